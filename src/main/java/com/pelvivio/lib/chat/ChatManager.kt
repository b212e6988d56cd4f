/*
 * Builds the whole chat stack for one user on a single XMPP Smack connection and exposes it
 * through a process-wide instance. The constructor creates one connection, one database and shared
 * repos. The contact, group, history and transfer components all receive the same recent-message
 * repo, message repo and login manager. ChatManager registers itself as the login manager's
 * listener and passes each login event on to the listener given to login, running group setup
 * first on success. The companion init must run before instance is read, and later calls are
 * ignored even with another user id.
 */
package com.pelvivio.lib.chat

import android.content.Context
import android.util.Log

import com.pelvivio.lib.chat.connections.ConnectionManager
import com.pelvivio.lib.chat.contacts.ContactApi
import com.pelvivio.lib.chat.contacts.repo.ContactRepo
import com.pelvivio.lib.chat.database.ChatDatabase
import com.pelvivio.lib.chat.error.ACError
import com.pelvivio.lib.chat.group.GroupApi
import com.pelvivio.lib.chat.group.GroupManager
import com.pelvivio.lib.chat.group.GroupRepo
import com.pelvivio.lib.chat.group.xmpp.XMPPChatRoomManager
import com.pelvivio.lib.chat.history.IMessageRepo
import com.pelvivio.lib.chat.history.MessageHistoryRepo
import com.pelvivio.lib.chat.history.MessageRepo
import com.pelvivio.lib.chat.history.RecentMessageRepo
import com.pelvivio.lib.chat.login.ActiveChatLoginListener
import com.pelvivio.lib.chat.login.MessageUserLoginStatus
import com.pelvivio.lib.chat.login.repo.LoginManager
import com.pelvivio.lib.chat.login.repo.XMPPLoginRepo
import com.pelvivio.lib.chat.login.repo.model.LoginEssentials
import com.pelvivio.lib.chat.transfer.MessageTransferManager
import com.pelvivio.lib.chat.transfer.XMPPMessageTransfer
import com.pelvivio.lib.chat.xmppsmack.XMPPSmackConnection

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class ChatManager(context: Context, userId: String) : ActiveChatLoginListener {
    val context: Context
    private val connectionManager: ConnectionManager
    val recentMessageRepo: RecentMessageRepo
    val messageRepo: IMessageRepo
    val loginManager: LoginManager
    val contactRepo: ContactRepo
    val groupRepo: GroupRepo
    val groupManager: GroupManager
    val messageHistoryRepo: MessageHistoryRepo
    val messageTransferManager: MessageTransferManager
    var loginListener: ActiveChatLoginListener? = null

    init {
        this.context = context
        val connection = XMPPSmackConnection(context)
        connectionManager = ConnectionManager(connection, context = context)
        // Runs with userId before the database is first fetched on the next line.
        ChatDatabase.configureDbNameId(userId)
        val chatDb: ChatDatabase = ChatDatabase.getInstance(context.applicationContext)
        // One transfer object, built on the same connection, is shared by the chat room manager
        // and by MessageTransferManager below.
        val messageTransfer = XMPPMessageTransfer(connection)
        val chatRoomManager =
            XMPPChatRoomManager(context, connection, messageTransfer)
        val loginRepo = XMPPLoginRepo(context, connectionManager)
        recentMessageRepo = RecentMessageRepo(chatDb)
        messageRepo = MessageRepo(chatDb, recentMessageRepo)
        // Passing this as the listener sends every login result through loginSuccessful,
        // loginFailed and forceLogout below.
        loginManager = LoginManager(
            loginRepo = loginRepo ,
            connectionManager = connectionManager ,
            listener = this)
        contactRepo = ContactRepo(db = chatDb ,
            contactApi = ContactApi(context = context) ,
            recentMessageRepo = recentMessageRepo ,
            messageRepo = messageRepo ,
            loginManager = loginManager)
        groupRepo = GroupRepo(
            daoSession = chatDb ,
            loginManager = loginManager ,
            groupApi = GroupApi(context = context) ,
            xmppChatRoomManager = chatRoomManager ,
            recentMessageRepo = recentMessageRepo ,
            messageRepo = messageRepo ,
            contactRepo = contactRepo
        )
        groupManager = GroupManager(
            groupRepo = groupRepo ,
            xmppChatRoomManager = chatRoomManager
        )
        // The cast to MessageRepo holds only because messageRepo is built as a MessageRepo a few
        // lines above. Changing that line would make this cast throw.
        messageHistoryRepo = MessageHistoryRepo(
            recentMessageRepo = recentMessageRepo ,
            messageRepo = messageRepo as MessageRepo ,
            loginManager = loginManager ,
            groupRepo = groupRepo ,
            contactRepo = contactRepo,
            currentUserId = userId
        )
        messageTransferManager = MessageTransferManager(
            messageTransfer = messageTransfer ,
            connectionManager = connectionManager ,
            messageHistoryRepo = messageHistoryRepo ,
            contactRepo = contactRepo ,
            groupRepo = groupRepo ,
            loginManager = loginManager ,
            messageRepo = messageRepo as MessageRepo
        )
    }

    /**
     * The listener is stored before login starts so that callbacks from loginManager can reach it.
     * Here isColdLogin is always false.
     */
    fun login(loginEssentials: LoginEssentials, listener: ActiveChatLoginListener) {
        loginListener = listener
        loginManager.login(loginEssentials = loginEssentials, isColdLogin = false)
    }

    fun logout() {
        // Logout runs on a coroutine, so this method returns before it finishes. The inner launch
        // is a child of the outer coroutine. The database is cleared only after
        // loginManager.logout returns.
        GlobalScope.launch {
            CoroutineScope(coroutineContext).launch {
                loginManager.logout()
                Log.i("ChatManager", "Chat disconnect")
                ChatDatabase.clear()
            }
        }
    }

    /**
     * Groups are set up before the caller hears of the success. This also happens after detach,
     * when no listener is left.
     */
    override fun loginSuccessful(loginEssentials: LoginEssentials) {
        groupManager.setup()
        loginListener?.loginSuccessful(loginEssentials = loginEssentials)
    }

    override fun loginFailed(error: ACError?) {
        loginListener?.loginFailed(error = error)
    }

    /**
     * Drops any chat room jid held in the companion before telling the listener.
     */
    override fun forceLogout() {
        pendingChatRoomJid = null
        loginListener?.forceLogout()
    }


    fun loginStatus(): MessageUserLoginStatus? {
        return loginManager.loginStatus
    }

    /**
     * A null status passes the check, since null compared with true is false. Entering rooms runs
     * on a background coroutine with forceJoin, while leaving runs on the caller's thread.
     */
    fun publishChatAvailable(available: Boolean) {
        val status = loginStatus()
        if (status?.isLogOut() == true) return
        if (available) {
            GlobalScope.launch {
                groupRepo.tryEnterRooms(forceJoin = true)
            }
        } else {
            groupRepo.tryLeaveRooms()
        }
    }

    /**
     * Later login callbacks still run here, but nothing is passed on to a caller.
     */
    fun detach() {
        pendingChatRoomJid = null
        loginListener = null
    }

    companion object {
        const val TAG_DELETE_ROOM = "TAG_DELETE_ROOM"
        const val KEY_CHAT_ROOM_JID = "chat_room_jid"
        const val KEY_CHAT_ROOM_JID_SHA256 = "chat_room_jid_sha256"

        /**
         * Lives in the companion, so it outlives any one ChatManager. forceLogout and detach reset
         * it to null.
         */
        var pendingChatRoomJid: String? = null
        var instance: ChatManager? = null

        /**
         * Only the first call builds the instance, so its context and userId stay in use until
         * instance is reset.
         */
        fun init(context: Context, userId: String) {
            if (instance == null) {
                instance = ChatManager(context, userId)
            }
        }
    }
}
