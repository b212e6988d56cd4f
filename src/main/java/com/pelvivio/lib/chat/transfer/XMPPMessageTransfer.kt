/*
 * Sends one-to-one and group chat messages over the Smack connection and reports each outcome by
 * message id to a MessageTransferListener, and forwards incoming messages to that listener. The
 * constructor registers the object with smackConnection as its transfer listener, so incoming chat
 * and room messages arrive through didReceiveMessage and didReceiveGroupMessage. One-to-one sends
 * are confirmed by the server's stream-management ack when it is enabled, and right after
 * sendStanza otherwise. Group sends use the connection of a room cached by saveXMPPRoom. For those
 * sends the object registers itself as listener and filter on that connection, so returned stanzas
 * turn into success or error callbacks in processStanza.
 */
package com.pelvivio.lib.chat.transfer

import android.util.Log
import com.pelvivio.lib.chat.connections.ConnectionObservable
import com.pelvivio.lib.chat.mention.MessageExtension
import com.pelvivio.lib.chat.mention.addMentions
import com.pelvivio.lib.chat.xmppsmack.XMPPMessageTransferListener
import com.pelvivio.lib.chat.xmppsmack.XMPPSmackConnection
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.HashMap
import org.jivesoftware.smack.StanzaListener
import org.jivesoftware.smack.filter.StanzaFilter
import org.jivesoftware.smack.packet.Message
import org.jivesoftware.smack.packet.Stanza
import org.jivesoftware.smack.tcp.XMPPTCPConnection
import org.jivesoftware.smackx.muc.MultiUserChat
import org.jxmpp.jid.EntityBareJid

class XMPPMessageTransfer(private val smackConnection: XMPPSmackConnection):MessageTransfer, XMPPMessageTransferListener, StanzaListener, StanzaFilter {
    /**
     * Must be set through setMessageTransferListener before any send or incoming message, because
     * every callback dereferences it with !! and throws while it is null.
     */
    protected var listener: MessageTransferListener? = null

    private val TAG = "ActiveChat: ${this.javaClass.simpleName}"
    // multi userchat cache
    private val multiUserChats:MutableMap<String, MultiUserChat> = HashMap<String, MultiUserChat>()

    init {
        Log.d(TAG, "smackConnection: $smackConnection")
        smackConnection.setXMPPMessageTransferListener(this)
    }


	override fun sendMessage(
        messageBody: String, messageId: String, threadId: String, receiver: String, messageExtensionJsonString: String
    ): Boolean {
		Log.d(TAG, "sendMessage");
		val smackConnection = smackConnection.connection;
		// Any connection that is not a XMPPTCPConnection becomes null here, so checkConnection
		// reports a connection error and the send returns false.
		val connection: XMPPTCPConnection? = if (smackConnection is XMPPTCPConnection) smackConnection else null
		if (!checkConnection(connection, messageId)) {
			return false;
		}
		try {
			val message = Message(receiver, messageBody)
			message.type = Message.Type.chat
			message.stanzaId = messageId
			message.thread = threadId
			// An empty extension string skips parsing; malformed JSON throws, which the catch
			// below reports as an unknown error.
			if (messageExtensionJsonString.isNotEmpty()) {
				val messageExtension  = Gson().fromJson<MessageExtension>(messageExtensionJsonString, object:
					TypeToken<MessageExtension>() {}.type)
				if (messageExtension.mentions.isNotEmpty()) {
					message.addMentions(messageExtension.mentions)
				}
			}
			// The !! cannot fail here because checkConnection already rejected a null connection.
			val smEnabled = connection!!.isSmEnabled
			// With stream management on, success waits for the server to ack this stanza id; the
			// ack listener is added before sendStanza so an early ack is not missed.
			if (smEnabled) {
				connection.addStanzaIdAcknowledgedListener(messageId) { stanza ->
					Log.d(TAG, "did send message: " + stanza.toXML())
					val message = stanza as Message
					if (message.stanzaId != null) {
						val messageId = message.stanzaId.toString()
						this.didSendMessage(messageId)
					}
				}
			}
            connection.sendStanza(message)
			Log.d(TAG, "sending message: " + message);
			// Without stream management there is no ack, so the message counts as sent as soon as
			// sendStanza returns.
			if (!smEnabled) {
				didSendMessage(messageId)
			}

		} catch (e: Exception) {
			Log.d(TAG, "sendMessage caught exception: " + e.message);
			listener!!.didSendMessageError(messageId, SendMessageError.unknown);
			return false;
		}
		return true;
	}

	private fun checkConnection(connection: XMPPTCPConnection?, messageId: String): Boolean {
		if (connection == null || !connection.isConnected || !connection.isAuthenticated) {
			Log.e(TAG, "sendMessage: connection not available " +
					connection.toString() + " , " + connection?.isConnected + " " + connection?.isAuthenticated);
			listener!!.didSendMessageError(messageId, SendMessageError.connection);
			return false;
		}
		return true;
	}

    override fun sendGroupMessage(
        messageBody: String,
        messageId: String,
        threadId: String,
        receiver: String,
        messageExtensionJsonString: String
    ): Boolean {
        val multiUserChat = multiUserChats[receiver]
        // An uncached receiver or a non-TCP room connection returns false without calling the
        // listener, unlike the other failure paths.
        val connection = multiUserChat?.xmppConnection as? XMPPTCPConnection ?: return false
        if (!checkConnection(connection, messageId)) {
            return false
        }
        try {
            val message = Message(receiver, messageBody)
            message.type = Message.Type.groupchat
            message.stanzaId = messageId
            message.thread = threadId
            if (messageExtensionJsonString.isNotEmpty()) {
                val messageExtension  = Gson().fromJson<MessageExtension>(messageExtensionJsonString,
                    object:TypeToken<MessageExtension>() {}.type)
                if (messageExtension.mentions.isNotEmpty()) {
                    message.addMentions(messageExtension.mentions)
                }
            }

            // Removing before adding keeps a single registration of this object per connection
            // across repeated group sends; the object is both the listener and the filter.
            connection.removeAsyncStanzaListener(this)
            connection.addAsyncStanzaListener(this, this)
            connection.sendStanza(message)
        } catch (e: Exception) {
            Log.d(TAG, "send message caught exception: " + e.message);
			listener!!.didSendMessageError(messageId, SendMessageError.unknown);
            return false;
        }
        return true
    }

	override fun didSendMessage(messageId: String) {
		listener!!.didSendMessage(messageId);
	}

	override fun didReceiveMessage(from: EntityBareJid, message: Message) {
		listener!!.didReceiveMessage(from.toString(), message);
	}

	override fun didReceiveGroupMessage(message: Message) {
        // The room is the bare part of the sender JID, and the resource (the sender's room
        // nickname in a MUC) is passed separately and may be empty.
        val from = message.from.asBareJid().toString()
        val resource = message.from.resourceOrEmpty.toString()
        listener!!.didReceiveGroupMessage(from, resource, message)
	}

    // xmpp multi user chat
    fun saveXMPPRoom(roomJidStr: String, muc: MultiUserChat) {
        // Messages from this room are delivered to smackConnection's message listener, which is
        // where incoming group traffic starts.
        muc.addMessageListener(smackConnection)
        multiUserChats[roomJidStr] = muc
    }

    fun getXMPPRoom(roomJidStr: String): MultiUserChat? {
        return multiUserChats[roomJidStr]
    }

	// StanzaListener
	override fun processStanza(packet: Stanza) {
		Log.d("test" + TAG, "did send packet: " + packet.toXML())
		// Stanzas without an id cannot be matched to a sent message, so they are dropped.
		val messageId = packet.stanzaId ?: return
		val roomJid = packet.from.asBareJid().toString()
		val error = packet.error
		// An error stanza counts as a failed send to the room named by the sender JID; a
		// connection-changed notice is also raised before the listener is told.
		if (error != null) {
			val errorText = error.descriptiveText
			ConnectionObservable.getInstance()!!.notifyConnectionChanged(true)
			Log.e("test" + TAG,"send message failed by : ${errorText}")
			listener!!.didSendMessageError(messageId, SendMessageError.notEnterRoom(roomJid))
		} else {
			didSendMessage(messageId)
		}
	}

	//StanzaFilter
	override fun accept(stanza: Stanza): Boolean {
		Log.d("test" + TAG, "did send stanza: " + stanza.toXML())
		// Every stanza carrying an id on that connection passes, so processStanza sees more than
		// replies to this class's own messages.
		return stanza.stanzaId != null
	}

    override fun setMessageTransferListener(listener: MessageTransferListener) {
        this.listener = listener
    }
}
