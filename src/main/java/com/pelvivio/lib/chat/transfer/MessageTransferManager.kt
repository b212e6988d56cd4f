/*
 * Joins the network transfer to the local store. A send is recorded as SENDING, held in the
 * sending map by messageId, then handed to the transfer; the transfer's acknowledgement or error,
 * or a false return from the send, removes it from the map, stores SENT or FAILED and tells the
 * listener. Received messages are stored, counted as unread unless their conversation is on
 * screen, and passed on only after they are recorded. The instance registers itself with the
 * transfer as soon as it is built.
 */
package com.pelvivio.lib.chat.transfer

import com.pelvivio.lib.chat.connections.ConnectionManager
import com.pelvivio.lib.chat.contacts.repo.ContactRepo
import com.pelvivio.lib.chat.group.GroupRepo
import com.pelvivio.lib.chat.history.MessageHistoryRepo
import com.pelvivio.lib.chat.history.MessageRepo
import com.pelvivio.lib.chat.login.repo.LoginManager
import com.pelvivio.lib.chat.utils.ChatSessionIdUtils
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.jivesoftware.smack.packet.Message

/**
 * Sends ActiveMessages through the transfer, stores every message sent or received, and sets the
 * stored status when the server acknowledges (SENT) or rejects (FAILED) a send.
 */
class MessageTransferManager(
    private val messageTransfer: MessageTransfer,
    private val connectionManager: ConnectionManager,
    private val messageHistoryRepo: MessageHistoryRepo,
    private val contactRepo: ContactRepo,
    private val groupRepo: GroupRepo,
    private val loginManager: LoginManager,
    private val messageRepo: MessageRepo
) : MessageTransferListener {

    /** The conversation on screen: its incoming messages are not counted as unread. */
    var targetJidStr: String? = null
    private var listener: MessageTransferManagerListener? = null
    /**
     * Messages awaiting an acknowledgement, keyed by messageId; concurrent, since callbacks can
     * come from the transfer's threads while sends are running.
     */
    private val sending = ConcurrentHashMap<String, ActiveMessage>()
    /**
     * SupervisorJob: one failing store or listener call does not cancel the other launched jobs.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    init {
        messageTransfer.setMessageTransferListener(this)
    }

    fun setMessageTransferManagerListener(listener: MessageTransferManagerListener?) {
        this.listener = listener
    }

    suspend fun sendMessage(message: ActiveMessage, targetJid: String, isGroup: Boolean) {
        message.status = MessageStatus.SENDING
        messageHistoryRepo.recordMessage(message, isSent = true)
        // Added before the transfer is called, so an acknowledgement arriving while the send call
        // is running still finds the message.
        sending[message.messageId] = message
        listener?.isSendingMessage(message)
        val sent = if (isGroup) messageTransfer.sendGroupMessage(message.messageBody, message.messageId,
            message.threadId, targetJid, message.messageExtensionJsonString)
        else messageTransfer.sendMessage(message.messageBody, message.messageId, message.threadId, targetJid,
            message.messageExtensionJsonString)
        // A send the transfer rejects at once follows the same path as a server error, so the
        // message ends FAILED.
        if (!sent) didSendMessageError(message.messageId, SendMessageError.unknown)
    }

    /** Stanza ids that are not pending sends (other traffic the transfer sees) are ignored. */
    override fun didSendMessage(messageId: String) = finish(messageId, MessageStatus.SENT)

    override fun didSendMessageError(messageId: String, error: SendMessageError) = finish(messageId, MessageStatus.FAILED)

    private fun finish(messageId: String, status: MessageStatus) {
        // Removing first makes the outcome apply once: a repeated acknowledgement, or an error
        // after success, finds nothing and is ignored.
        val message = sending.remove(messageId) ?: return
        message.status = status
        // The stored status and the listener call run on an IO thread, so listeners must move UI
        // work to the main thread themselves.
        scope.launch {
            messageHistoryRepo.updateStatus(messageId, status)
            if (status == MessageStatus.SENT) listener?.didSendMessage(message) else listener?.didSendMessageError(message)
        }
    }

    override fun didReceiveMessage(from: String, message: Message) {
        // A message without a thread gets the one-to-one session id built from the user's own JID
        // and the sender, so it joins the same thread as the user's own sends.
        if (message.thread == null) message.thread = ChatSessionIdUtils.buildChatSessionId(loginManager.getJabberId(), from)
        receive(message, from) { listener?.didReceiveMessage(it) }
    }

    /** The room's copy of the user's own message is its acknowledgement, not a new message. */
    override fun didReceiveGroupMessage(from: String, source: String, message: Message) {
        if (message.thread == null) message.thread = ChatSessionIdUtils.buildGroupChatSessionId(from)
        receive(message, from) { listener?.didReceiveGroupMessage(it) }
    }

    private fun receive(message: Message, from: String, notify: (ActiveMessage) -> Unit) {
        // A message without body or stanza id is neither stored nor passed on.
        if (message.body == null || message.stanzaId == null) return
        val activeMessage = ActiveMessage(message)
        if (activeMessage.authorJidString == loginManager.getJabberId()) return
        scope.launch {
            // The listener hears only of messages recordMessage actually stored; a message from
            // the conversation in targetJidStr is stored without raising the unread count.
            if (messageHistoryRepo.recordMessage(activeMessage, isSent = false, isOnScreen = from == targetJidStr)) {
                notify(activeMessage)
            }
        }
    }
}
