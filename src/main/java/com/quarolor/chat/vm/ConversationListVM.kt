package com.quarolor.chat.vm

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.pelvivio.lib.chat.AccountSignedOutAlertService
import com.pelvivio.lib.chat.ChatManager
import com.pelvivio.lib.chat.error.ACError
import com.pelvivio.lib.chat.group.GroupRepo
import com.pelvivio.lib.chat.login.ActiveChatLoginListener
import com.pelvivio.lib.chat.login.repo.model.LoginEssentials
import com.pelvivio.lib.chat.transfer.ActiveMessage
import com.pelvivio.lib.chat.transfer.MessageTransferManagerListener
import com.pelvivio.link.common.common.viewmodel.PageLoadingType
import com.pelvivio.link.common.common.viewmodel.SwipePageViewModel
import com.pelvivio.networkmodule.network.data.Result
import com.quarolor.chat.R
import com.quarolor.chat.repo.ChatRepo
import com.quarolor.chat.repo.GroupRepoFilterImpl
import com.quarolor.chat.repo.IChatRepo
import com.quarolor.chat.repo.model.ChatRoom
import com.quarolor.chat.repo.model.roomToGroup
import kotlinx.coroutines.launch

/**
 * The chat room list (Messages tab). It fetches the rooms, signs in to the chat server with the
 * open-fire info the backend gives for the user (the only place ChatManager is created and logged
 * in), hands the rooms to the chat library (saved and joined), and shows each room with the unread
 * count and last message of its local recent-message entry. While the list is on screen it is the
 * chat's login and message listener, so new messages update the rows.
 */
class ConversationListVM(
    private val context: Context,
    private val userId: Long,
    private val chatRepo: IChatRepo = ChatRepo()
) : SwipePageViewModel(), ActiveChatLoginListener, MessageTransferManagerListener {

    private val _rooms = MutableLiveData<List<ChatRoom>>()
    val rooms: LiveData<List<ChatRoom>> get() = _rooms

    /** Non-empty while the chat server can't be reached; the list shows it with a Connect button. */
    private val _messageError = MutableLiveData<String>()
    val messageError: LiveData<String> get() = _messageError

    private val mainThread = Handler(Looper.getMainLooper())

    init {
        // The filter is a static shared by the chat library, and is set again each time this view
        // model is created.
        GroupRepo.groupRepoFilter = GroupRepoFilterImpl()
    }

    override fun initializeRequest() {
        // Initial load and refresh differ only in which loading indicator shows.
        showLoading(PageLoadingType.CONTENT_LOADING)
        loadRooms()
    }

    override fun doOnRefresh() {
        showLoading(PageLoadingType.SWIPE_LOADING)
        loadRooms()
    }

    /** The Connect button: signs in to chat again. */
    fun reconnect() {
        viewModelScope.launch { login() }
    }

    /** Makes this list the chat's listener again (a chat room screen takes it while open). */
    fun attach() {
        ChatManager.instance?.let {
            it.loginListener = this
            // A null target means no conversation is open, so every message counts toward the
            // list.
            it.messageTransferManager.targetJidStr = null
            it.messageTransferManager.setMessageTransferManagerListener(this)
        }
        refreshRecentMessages()
    }

    private fun loadRooms() {
        viewModelScope.launch {
            when (val result = chatRepo.requestChatRooms()) {
                is Result.Error -> showContentError(result.throwable)
                is Result.Success -> {
                    // With no ChatManager yet, status is null and login runs. It also runs when
                    // signed in neither fully nor partly.
                    val status = ChatManager.instance?.loginStatus()
                    if (status?.isLogIn() != true && status?.isLogging() != true) login()
                    val rooms = result.data
                    // Rooms are handed to the chat library only when a ChatManager exists;
                    // otherwise they are shown without being saved.
                    ChatManager.instance?.groupRepo?.saveRemoteGroups(rooms.map { roomToGroup(it) })
                    showRooms(rooms)
                }
            }
        }
    }

    private suspend fun login() {
        when (val info = chatRepo.requestOpenfireInfo()) {
            is Result.Error -> _messageError.postValue(context.getString(R.string.chat_you_are_disconnected_from_messages))
            is Result.Success -> {
                // The manager is created before the instance is read; if it is still null, login
                // stops here.
                ChatManager.init(context.applicationContext, userId.toString())
                val chat = ChatManager.instance ?: return
                val data = info.data
                chat.login(
                    LoginEssentials(userId, data.openfireUserName, data.passportAccessToken,
                        data.openfireXmppDomain, data.openfireHostName, data.openfireHostPort),
                    this
                )
                // Set after login is called, so messages go to this list from then on.
                chat.messageTransferManager.setMessageTransferManagerListener(this)
            }
        }
    }

    /** Rows show the local unread count and last message where the chat has a recent entry. */
    private suspend fun showRooms(rooms: List<ChatRoom>) {
        // Without a ChatManager the rows keep the values from the server.
        val recentRepo = ChatManager.instance?.recentMessageRepo
        rooms.forEach { room ->
            recentRepo?.findRecentMessageBy(room.openfireRoomJid)?.let { recent ->
                room.unreadCount = recent.unreadMessageCount
                // An entry always replaces the unread count. An empty body keeps the server's last
                // message and date.
                if (recent.recentMessageBody.isNotEmpty()) {
                    room.recentMessage = recent.recentMessageBody
                    room.recentMessageDate = recent.recentMessageTimestamp
                }
            }
        }
        // postValue because this may run off the main thread. An empty list shows the empty state
        // instead of content.
        _rooms.postValue(rooms)
        showContent(rooms.isNotEmpty())
    }

    private fun refreshRecentMessages() {
        // Before the first load there are no rooms to refresh.
        val rooms = _rooms.value ?: return
        viewModelScope.launch { showRooms(rooms) }
    }

    // ----- chat login -----

    override fun loginSuccessful(loginEssentials: LoginEssentials) {
        // An empty string clears the disconnected message.
        _messageError.postValue("")
    }

    override fun loginFailed(error: ACError?) {
        _messageError.postValue(error?.message ?: context.getString(R.string.chat_you_are_disconnected_from_messages))
    }

    /** Another device signed in with this chat account: the library's alert tells the user. */
    override fun forceLogout() {
        _messageError.postValue(context.getString(R.string.chat_you_are_disconnected_from_messages))
        // The service is started on the main thread, as the callback may arrive on another.
        mainThread.post {
            context.startService(Intent(context, AccountSignedOutAlertService::class.java))
        }
    }

    // ----- messages while the list is on screen -----

    override fun didReceiveMessage(message: ActiveMessage?) = refreshRecentMessages()

    override fun didReceiveGroupMessage(message: ActiveMessage?) = refreshRecentMessages()

    override fun didSendMessage(message: ActiveMessage?) = refreshRecentMessages()

    /**
     * A failed or pending send does not change any row.
     */
    override fun didSendMessageError(message: ActiveMessage?) {}

    override fun isSendingMessage(message: ActiveMessage?) {}

    override fun onCleared() {
        super.onCleared()
        ChatManager.instance?.let {
            // The login listener is cleared only if it is still this list, so a listener set by
            // another screen stays.
            if (it.loginListener === this) it.loginListener = null
            it.messageTransferManager.setMessageTransferManagerListener(null)
        }
    }

    /**
     * modelClass is ignored; this always builds a ConversationListVM with the default ChatRepo.
     */
    class Factory(private val context: Context, private val userId: Long) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = ConversationListVM(context, userId) as T
    }
}
