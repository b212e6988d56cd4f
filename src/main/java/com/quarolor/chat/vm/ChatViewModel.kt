/*
 * Backs a single chat screen, either one-to-one or group, for the conversation the screen assigns
 * before using anything else. It registers itself as the shared transfer manager's listener and
 * drops callbacks that belong to other chats. It then republishes sends, status changes and
 * incoming messages through LiveData. Most other work follows one pattern: posting a value to an
 * event LiveData makes a switchMap start a new coroutine-backed source whose result observers
 * read. Properties derived from the conversation are lazy, so they keep the value they had when
 * first read.
 */
package com.quarolor.chat.vm

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.pelvivio.lib.chat.ChatManager
import com.pelvivio.lib.chat.common.Callback
import com.pelvivio.lib.chat.database.entities.MessageEntity
import com.pelvivio.lib.chat.database.entities.RecentMessageEntity
import com.pelvivio.lib.chat.group.GroupDestructionListener
import com.pelvivio.lib.chat.group.GroupMemberStatusListener
import com.pelvivio.lib.chat.group.GroupRepo
import com.pelvivio.lib.chat.history.IMessageRepo
import com.pelvivio.lib.chat.model.Conversation
import com.pelvivio.lib.chat.transfer.ACMessage
import com.pelvivio.lib.chat.transfer.ActiveMessage
import com.pelvivio.lib.chat.transfer.MessageStatus
import com.pelvivio.lib.chat.transfer.MessageTransferManagerListener
import com.pelvivio.lib.chat.utils.ChatSessionIdUtils
import com.pelvivio.lib.chatkit.messages.IMessage
import com.pelvivio.link.agency.api.IAgencyCache
import com.pelvivio.link.common.common.datasource.sp.ItemSharedPreferences
import com.pelvivio.networkmodule.network.data.Result
import com.quarolor.chat.repo.ChatRepo
import com.quarolor.chat.repo.IChatRepo
import com.quarolor.chat.repo.PrivacyPolicyRepo
import com.quarolor.chat.repo.model.ChatRoom
import java.util.Date
import java.util.Locale
import java.util.UUID
import kotlinx.coroutines.launch

/**
 * The itemSharedPreferences argument is used only to build privacyPolicyRepo.
 */
class ChatViewModel(
    private val agencyCache: IAgencyCache,
    itemSharedPreferences: ItemSharedPreferences
) : ViewModel(), MessageTransferManagerListener {
    /**
     * Must be assigned before any lazy property, send or listener callback is used, otherwise
     * Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var conversation: Conversation
    lateinit var chatRoom: ChatRoom
    /**
     * Holds the id of the message that last showed a send-failure prompt and when it was shown,
     * and didSendMessageError reads it to throttle prompts.
     */
    internal var lastMessageShownFailurePrompt: Pair<String, Date>? = null

    internal val chatRepo: IChatRepo = ChatRepo()
    internal val privacyPolicyRepo: PrivacyPolicyRepo = PrivacyPolicyRepo(itemSharedPreferences)

    /**
     * Reads the singleton on every access, and the !! throws NullPointerException if it is null at
     * that moment.
     */
    internal val chatManager: ChatManager
        get() = ChatManager.instance!!

    val userJabberId: String
        get() = chatManager.loginManager.getJabberId()

    internal val messageRepo: IMessageRepo
        get() = chatManager.messageRepo

    private val groupRepo: GroupRepo
        get() = chatManager.groupRepo

    /**
     * Fixed at first read, so a later reassignment of conversation in reloadGroupConversation does
     * not change it.
     */
    internal val targetJid: String by lazy {
        conversation.barJidStr
    }

    /**
     * A group id depends only on the room jid, while a one-to-one id combines the current user's
     * jid with the peer's jid; like targetJid, it is frozen at first read.
     */
    internal val chatThreadId: String by lazy {
        if (isGroupChat)
            ChatSessionIdUtils.buildGroupChatSessionId(conversation.barJidStr)
        else
            ChatSessionIdUtils.buildChatSessionId(userJabberId, conversation.barJidStr)
    }

    /**
     * Detaches from the shared transfer manager so it stops calling back into a cleared model; the
     * safe calls tolerate a missing singleton.
     */
    override fun onCleared() {
        super.onCleared()
        ChatManager.instance?.messageTransferManager?.targetJidStr = null
        ChatManager.instance?.messageTransferManager?.setMessageTransferManagerListener(null)
    }

    /**
     * Call only after conversation is set; this makes the transfer manager report to this instance
     * for the current peer.
     */
    fun bindTransferManager() {
        this.chatManager.messageTransferManager.setMessageTransferManagerListener(this)
        this.chatManager.messageTransferManager.targetJidStr = conversation.barJidStr
    }

    /**
     * Replaces whatever destruction handler the shared group manager had, and only a destroyed
     * room equal to targetJid reaches the listener; a null listener still installs a handler that
     * does nothing.
     */
    fun setGroupDismissListener(listener: GroupDestructionListener?) {
        ChatManager.instance?.groupManager
            ?.groupDestructionListener = { destroyedGroupOpenfireRoomJid ->
                if (destroyedGroupOpenfireRoomJid == targetJid)
                    viewModelScope.launch {
                        listener?.groupDismissed(destroyedGroupOpenfireRoomJid)
                    }
            }
    }

    /**
     * Unlike the destruction handler, this compares against conversation.barJidStr read when the
     * callback fires, so it follows a reloaded conversation.
     */
    fun setGroupMemberStatusListener(listener: GroupMemberStatusListener?) {
        ChatManager.instance?.groupManager
            ?.groupMemberStatusListener = { groupOpenfireRoomJid ->
                if (groupOpenfireRoomJid == conversation.barJidStr)
                    viewModelScope.launch {
                        listener?.memberRemoved(groupOpenfireRoomJid)
                    }
        }
    }

    private val sentMessageHolder: SingleLiveEvent<ActiveMessage> by lazy {
        SingleLiveEvent()
    }

    val sentMessage: SingleLiveEvent<ActiveMessage>
        get() = sentMessageHolder

    private val changedMessageStatusHolder: MutableLiveData<ActiveMessage> by lazy {
        MutableLiveData<ActiveMessage>()
    }

    val changedMessageStatus: LiveData<ActiveMessage>
        get() = changedMessageStatusHolder

    private val incomingMessageHolder: SingleLiveEvent<ActiveMessage> by lazy {
        SingleLiveEvent()
    }

    val incomingMessage: SingleLiveEvent<ActiveMessage>
        get() = incomingMessageHolder

    data class LoadMessageParam(
        val currentDataCount: Int,
        val pageSize: Int,
        val scrollToTop: Boolean = false
    )

    data class LoadMessageResult(
        val messages: List<ActiveMessage>,
        val scrollToTop: Boolean = false,
        val scrollToBottom: Boolean
    )

    private val loadMessagesHolder: MutableLiveData<LoadMessageParam> = MutableLiveData()

    /**
     * switchMap drops the previous source when a new param arrives, so only the latest load
     * request's results reach observers.
     */
    val loadMessages: LiveData<LoadMessageResult> =
        loadMessagesHolder.switchMap { param ->
            liveData {
                loadMessagesBlock(param, this)
            }
        }

    fun loadHistoryMessage(
        totalDataCount: Int,
        pageSize: Int = 20,
        scrollToTop: Boolean = false
    ) {
        // postValue means several calls made before the main thread runs collapse into the last
        // one.
        loadMessagesHolder.postValue(LoadMessageParam(totalDataCount, pageSize , scrollToTop))
    }

    private val messageNeedToRemoveHolder: MutableLiveData<String> by lazy {
        MutableLiveData<String>()
    }


    val messageNeedToRemove: LiveData<String>
        get() = messageNeedToRemoveHolder

    internal var viewLaunchDate: Date = Date()

    private val mainThreadHandler: Handler by lazy {
        Handler(Looper.getMainLooper())
    }

    /**
     * Builds the message locally with an upper-cased random UUID as id and the current user as
     * author, with the text passed as two of the fields. It shows the message on the main thread
     * through sentMessage and hands delivery to the transfer manager, whose outcome arrives
     * through the listener callbacks below.
     */
    fun send(msgStr: String, messageExtensionJsonString: String) {
        val message: ActiveMessage =
            ActiveMessage(
                ACMessage(
                    UUID.randomUUID().toString().uppercase(Locale.ROOT),
                    userJabberId,
                    conversation.barJidStr,
                    userJabberId,
                    msgStr,
                    msgStr,
                    Date(),
                    isGroupChat,
                    messageExtensionJsonString
                ),
                chatThreadId
            )
        mainThreadHandler.post {
            sentMessageHolder.value = message
        }
        viewModelScope.launch {
            chatManager.messageTransferManager.sendMessage(message, targetJid, isGroupChat)
        }
    }

    /**
     * Used for an already built message, such as a retry, and delegates to sendMessageSource
     * inside viewModelScope.
     */
    fun send(message: ActiveMessage) {
        viewModelScope.launch {
            sendMessageSource(message, this@ChatViewModel)
        }
    }

    /**
     * Keeps SENT as it is and turns every other known stored status into FAILED; if fromInt
     * returns null, the new ActiveMessage keeps its own default status.
     */
    internal fun toActiveMessage(msg: MessageEntity): ActiveMessage {
        val messageToSend = ActiveMessage(msg)
        // We never send a message with status different from SENT and FAILED
        MessageStatus.fromInt(msg.status)?.let { status ->
            messageToSend.status =
                if (status == MessageStatus.SENT) MessageStatus.SENT else MessageStatus.FAILED
        }
        return messageToSend
    }


    /**
     * Status updates for other chats are ignored.
     */
    override fun didSendMessage(message: ActiveMessage?) {
        message?.let {
            if (shouldHandle(it)) {
                changedMessageStatusHolder.postValue(it)
            }
        }
    }

    /**
     * An incoming message is forwarded only while incomingMessage has an active observer,
     * otherwise it is dropped rather than queued. The result of userAuthor() is not used.
     */
    override fun didReceiveMessage(message: ActiveMessage?) {
        message?.let {
            if (shouldHandle(message)) {
                conversation.userAuthor()
                if (incomingMessage.hasActiveObservers())
                    mainThreadHandler.post {
                        incomingMessage.value = it
                    }
            }
        }
    }

    /**
     * For example, say message A prompted at 0 s. A failure of B at 60 s gets no prompt, because
     * it is within 120000 ms and has a different id. B failing at 130 s prompts and becomes the
     * new record. A failing again inside the window also prompts and refreshes the time. A
     * negative interval, from a clock set back, allows the prompt.
     */
    override fun didSendMessageError(message: ActiveMessage?) {
        message?.apply {
            showFailedPrompt = true
            // within two minutes of the last prompt, only that same message may prompt again
            if (lastMessageShownFailurePrompt != null) {
                val timePassedSinceLastShown =
                    Date().time - lastMessageShownFailurePrompt!!.second.time
                if (timePassedSinceLastShown in 0..120000 && lastMessageShownFailurePrompt!!.first != id)
                    showFailedPrompt = false
            }
            if (showFailedPrompt)
                lastMessageShownFailurePrompt = Pair(id, Date())
            changedMessageStatusHolder.postValue(this)
        }
    }

    /**
     * Skips the user's own messages echoed back by the group. The author lookup runs in a
     * coroutine, and the observer check happens after it, so a message that arrives while nothing
     * observes is dropped without being enriched. If no chatRoom member matches the author,
     * additionalInformation becomes null.
     */
    override fun didReceiveGroupMessage(message: ActiveMessage?) {
        message?.let {
            val myMsg = userJabberId == message.authorJidString

            if (shouldHandle(it) && !myMsg) {
                viewModelScope.launch {
                    val groupAuthor = conversation.groupAuthor(message.authorJidString)
                    if (incomingMessage.hasActiveObservers()) {
                        it.author.displayName = groupAuthor.displayName
                        it.author.avatarUrl = groupAuthor.avatarUrl
                        // 补充additionalInformation
                        ChatManager.instance?.context?.let { context ->
                            it.author.additionalInformation =
                                chatRoom.members.firstOrNull { member ->
                                    member.userJid == message.authorJidString
                                }?.additionalInfo(
                                    context,
                                    chatRoom.canViewMemberFamilyRelationship(userJabberId)   //查看成员详情权限
                                )
                        }
                        mainThreadHandler.post {
                            incomingMessage.value = it
                        }
                    }
                }
            }
        }

    }

    override fun isSendingMessage(message: ActiveMessage?) {
        // Unlike the other callbacks, this posts without shouldHandle filtering and even when
        // message is null.
        changedMessageStatusHolder.postValue(message)
    }

    /**
     * A group message matches on either the room jid or the thread id, while a one-to-one message
     * must match the thread id.
     */
    private fun shouldHandle(message: ActiveMessage) =
        if (isGroupChat) message.barJidString == targetJid || message.threadId == chatThreadId
        else message.threadId == chatThreadId

    /**
     * Frozen at first read from the conversation type.
     */
    val isGroupChat: Boolean by lazy {
        conversation.type == Conversation.ConversationType.GROUP
    }

    fun onGroupMemberNickNameChanged(roomJId: String, memberJId: String, nickName: String) {
    }

    /**
     * Combines room and user so different accounts on one device keep separate visit flags.
     */
    private val groupChatHasVisitedStateKey: String by lazy {
        "${conversation.barJidStr}:${userJabberId}"
    }

    fun hasVisitedThisGroupChat(ctx: Context): Boolean {
        // One-to-one chats always report not visited.
        if (!isGroupChat) return false
        return ctx.getSharedPreferences(
            "GroupChatVisitState",
            Context.MODE_PRIVATE
        )
            .getBoolean(groupChatHasVisitedStateKey, false)
    }

    fun setGroupChatHasBeenVisited(ctx: Context) {
        if (!isGroupChat) return
        return ctx.getSharedPreferences(
            "GroupChatVisitState",
            Context.MODE_PRIVATE
        )
            .edit()
            .putBoolean(groupChatHasVisitedStateKey, true)
            .apply()
    }

    /**
     * Does nothing, and never invokes callback, for one-to-one chats or when the conversation has
     * no group.
     */
    fun leaveGroup(callback: Callback) {
        if (!isGroupChat) return
        if (conversation.group != null) {
            conversation.group?.group?.let { groupRepo.quitGroup(it, callback) }
        }
    }

    fun cleanGroupInDB() {
        conversation.group?.let {
            viewModelScope.launch {
                this@ChatViewModel.groupRepo.cleanGroupInDB(it.group)
            }
        }
    }

    /**
     * On success it swaps in a conversation rebuilt from the stored group and signals
     * conversationUpdatedResult; nothing is posted when the room is not found, and the lazy ids
     * above are not recomputed.
     */
    fun reloadGroupConversation() {
        viewModelScope.launch {
            groupRepo.getGroupByRoomId(conversation.barJidStr)?.let { groupChat ->
                conversation = Conversation.fromGroup(groupChat)
                conversationUpdatedResult.postValue(true)
            }
        }
    }

    val updateChatRoomEvent: MutableLiveData<ChatRoom> = MutableLiveData()

    /**
     * Each posted ChatRoom starts a new update source, replacing the previous one.
     */
    val updateChatRoomResult: LiveData<ChatRoom> =
        updateChatRoomEvent.switchMap {
            updateChatRoomSource(it)
        }

    val getRecentMessageEvent: MutableLiveData<String> = MutableLiveData()

    val getRecentMessageResult: LiveData<RecentMessageEntity?> =
        getRecentMessageEvent.switchMap {
            getRecentMessageSource(it)
        }

    val clearUnreadMessageEvent: MutableLiveData<String> = MutableLiveData()

    val clearUnreadMessageResult: LiveData<Int> =
        clearUnreadMessageEvent.switchMap {
            clearUnreadMessageSource(it)
        }

    val conversationUpdatedResult: MutableLiveData<Boolean> = MutableLiveData()

    internal val _privacyPolicyLoading: MutableLiveData<Boolean> = MutableLiveData(false)

    val privacyPolicyLoading: LiveData<Boolean> = _privacyPolicyLoading

    private val _privacyPolicy: MutableLiveData<Void> = MutableLiveData()

    /**
     * The loading flag is raised when the request arrives, before the liveData block runs.
     */
    val privacyPolicy: LiveData<String> = _privacyPolicy.switchMap {
        _privacyPolicyLoading.postValue(true)
        liveData {
            loadPrivacyPolicyBlock(this)
        }
    }

    fun requestPrivacyPolicy() {
        // The Void holder carries only null, so each post triggers a reload, though posts made
        // before the main thread runs collapse into one.
        _privacyPolicy.postValue(null)
    }

    val agencyName: String
        get() {
            // Falls back to an empty string when no agency is selected or it has no display name.
            return agencyCache.getSelectRealAgency()?.getDisplayName() ?: ""
        }

    private val _privacyPolicyAcceptAnceLogs: MutableLiveData<Void> = MutableLiveData()

    val privacyPolicyAcceptAnceLogs: LiveData<Boolean> = _privacyPolicyAcceptAnceLogs.switchMap {
        liveData {
            acceptPrivacyPolicyLogsBlock(this)
        }
    }

    fun requestPrivacyPolicyAcceptAnceLogs() {
        _privacyPolicyAcceptAnceLogs.postValue(null)
    }

    val isPrivacyPolicyLogged: Boolean
        get() {
            return privacyPolicyRepo.isPrivacyPolicyLogged()
        }

    internal var displayedMessages: MutableList<IMessage> = ArrayList();

    val hasNewArrivedMessagesSinceEvent: MutableLiveData<Date> = MutableLiveData()

    /**
     * Each posted Date starts a new check for messages that arrived since that time, with this
     * instance passed in as context.
     */
    val hasNewArrivedMessagesSinceResult: LiveData<Boolean> =
        hasNewArrivedMessagesSinceEvent.switchMap {
            liveData {
                hasNewArrivedMessagesSinceSource(this@ChatViewModel, it)
            }
        }

    val reloadChatRoomMemberListEvent: MutableLiveData<String> = MutableLiveData()

    val reloadChatRoomMemberListResult: LiveData<Result<ChatRoom>> =
        reloadChatRoomMemberListEvent.switchMap {
            liveData {
                reloadChatRoomMemberListBlock(this, it)
            }
        }

    /**
     * Requires chatRoom to be set, and it posts the room's jid as the reload key.
     */
    fun reloadChatRoomMemberList() {
        reloadChatRoomMemberListEvent.postValue(chatRoom.openfireRoomJid)
    }

    class ChatViewModelFactory(
        private val agencyCache: IAgencyCache,
        private val itemSharedPreferences: ItemSharedPreferences
    ) : ViewModelProvider.Factory {
        /**
         * Looks up a constructor taking exactly (IAgencyCache, ItemSharedPreferences) by
         * reflection; a class without one throws NoSuchMethodException, and a constructor that is
         * not accessible makes newInstance throw IllegalAccessException.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {

            return modelClass.getDeclaredConstructor(
                IAgencyCache::class.java,
                ItemSharedPreferences::class.java
            ).newInstance(agencyCache, itemSharedPreferences)
        }
    }
}
