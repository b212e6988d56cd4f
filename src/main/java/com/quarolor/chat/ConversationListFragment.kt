package com.quarolor.chat

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.pelvivio.lib.chat.ChatManager
import com.pelvivio.lib.chat.model.Conversation
import com.pelvivio.lib.chat.utils.RoomUpdatedBroadcastReceiver
import com.pelvivio.link.user.repo.IUserCache
import com.quarolor.chat.databinding.ChatFragmentConversationsListBinding
import com.quarolor.chat.repo.model.ChatRoom
import com.quarolor.chat.repo.model.roomToGroup
import com.quarolor.chat.vm.ConversationListVM
import org.kodein.di.DIAware
import org.kodein.di.android.x.closestDI
import org.kodein.di.instance

/**
 * The Messages tab: the user's chat rooms. A tap opens the room in ChatActivity; a room named by a
 * chat notification (ChatManager.pendingChatRoomJid) opens once the list has it. The list reloads
 * when the chat library reports a room change (RoomUpdatedBroadcastSender).
 */
class ConversationListFragment : Fragment(), DIAware {

    companion object {
        fun newInstance() = ConversationListFragment()
    }

    override val di by closestDI()
    private val userCache: IUserCache by instance()

    private val viewModel by viewModels<ConversationListVM> {
        // The application context keeps the view model from holding the fragment's context.
        ConversationListVM.Factory(requireContext().applicationContext, userCache.customerId())
    }
    private lateinit var binding: ChatFragmentConversationsListBinding
    private lateinit var adapter: ChatRoomListAdapter
    /**
     * Any room change reloads the whole list.
     */
    private val roomUpdatedReceiver = RoomUpdatedBroadcastReceiver { _, _ -> viewModel.doOnRefresh() }

    /**
     * Registered as a field so it exists before the fragment starts, as activity result
     * registration requires.
     */
    private val openChat = registerForActivityResult(ChatActivityContract()) { error ->
        // A chat room closed because chat was signed out or disconnected: the list says so.
        if (error != null) viewModel.loginFailed(error)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ChatFragmentConversationsListBinding.inflate(inflater, container, false)
        // Without a lifecycle owner, LiveData in the layout would not update the views.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        adapter = ChatRoomListAdapter(inflater) { openRoom(it) }
        binding.listView.adapter = adapter
        binding.btnConnect.setOnClickListener { viewModel.reconnect() }
        binding.btnReload.setOnClickListener { viewModel.initializeRequest() }
        viewModel.rooms.observe(viewLifecycleOwner) { rooms ->
            adapter.dataList = rooms
            // The pending room stays pending until a loaded list contains it. It is cleared before
            // opening, so a later list update does not open it again.
            ChatManager.pendingChatRoomJid?.let { jid ->
                rooms.firstOrNull { it.openfireRoomJid == jid }?.let {
                    ChatManager.pendingChatRoomJid = null
                    openRoom(it)
                }
            }
        }
        // Each new view loads the rooms again.
        viewModel.initializeRequest()
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Room changes are received only between onStart and onStop.
        roomUpdatedReceiver.register(requireContext())
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so returning from a chat room takes the listeners back.
        viewModel.attach()
    }

    override fun onStop() {
        super.onStop()
        roomUpdatedReceiver.unregister(requireContext())
    }

    /** Reloads the rooms, e.g. when a chat notification names a room. */
    fun refreshRoomList() {
        viewModel.doOnRefresh()
    }

    private fun openRoom(room: ChatRoom) {
        openChat.launch(Conversation.fromGroup(roomToGroup(room)))
    }
}
