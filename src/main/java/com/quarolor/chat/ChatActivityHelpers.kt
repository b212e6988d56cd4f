package com.quarolor.chat

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.text.SpannableString
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelvivio.lib.chat.mention.BlockInfo
import com.pelvivio.lib.chat.transfer.ACGroupHeaderMessage
import com.pelvivio.lib.chat.utils.RoomBlockedBroadcastSender
import com.pelvivio.lib.chatkit.messages.IMessage
import com.pelvivio.link.common.common.localization.unify
import com.quarolor.chat.vm.ChatViewModel.LoadMessageResult
import kotlin.jvm.internal.Ref

/** Page size of the group message loads (MessageRepo loads at least 20 for groups). */
private const val GROUP_PAGE_SIZE = 20

/** A ban of this user from the room on screen (RoomBlockedBroadcastSender) blocks the input. */
internal fun chatBlockHandler(activity: ChatActivity): (Context, Intent) -> Unit = { _, intent ->
    val blockInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        // From API 33 the typed lookup is used; older versions only have the untyped, deprecated
        // form.
        intent.getParcelableExtra(RoomBlockedBroadcastSender.BLOCK_INFO, BlockInfo::class.java)
    } else {
        @Suppress("DEPRECATION") intent.getParcelableExtra(RoomBlockedBroadcastSender.BLOCK_INFO)
    }
    if (blockInfo?.roomJid == activity.viewModel.chatRoom.openfireRoomJid) activity.showBlockedAlert()
}

/**
 * Hides the unread badge once the oldest unread message (position unread - 1, newest first) has
 * been scrolled into view.
 */
internal class UnreadCountScrollListener(
    private val unreadCount: Ref.IntRef,
    private val activity: ChatActivity
) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        // Positions count from the newest message at 0, so with 5 unread the oldest unread one is
        // at position 4.
        if (unreadCount.element > 0 && layoutManager.findLastVisibleItemPosition() >= unreadCount.element - 1) {
            // Zeroing the count stops this check from firing on later scrolls.
            unreadCount.element = 0
            activity.binding.unreadCountLayout.visibility = View.GONE
        }
    }
}

/**
 * Shows a loaded page: a first page replaces the list and scrolls to the newest message; older
 * pages go after it. When the page is the last one (shorter than a full page) of a group chat,
 * the group's header row (welcome text, Leave) closes the list. The unread badge shows while
 * unread messages reach beyond the first page shown.
 */
internal fun loadMessagesHandler(activity: ChatActivity, unreadCount: Ref.IntRef, result: LoadMessageResult) {
    // Without an adapter the page is dropped.
    val adapter = activity.messageListAdapter ?: return
    val viewModel = activity.viewModel
    // A first page starts a new list, so the old header is forgotten and may be added again.
    if (result.scrollToBottom) {
        adapter.clear()
        activity.groupHeader = null
    }
    val messages = mutableListOf<IMessage>()
    messages.addAll(result.messages)
    // The header is added at most once per list, and only for a group page shorter than 20, which
    // is read as no older messages. A last page of exactly 20 gets its header only when the next,
    // shorter load arrives.
    if (viewModel.isGroupChat && activity.groupHeader == null && result.messages.size < GROUP_PAGE_SIZE) {
        // When the user is not among the members, me is null and the header treats the user as not
        // an admin.
        val me = viewModel.chatRoom.members.firstOrNull { it.userJid == viewModel.userJabberId }
        // Admins are not counted as participants; exactly 1 uses the singular string.
        val participants = viewModel.chatRoom.members.count { !it.isAdmin() }
        val header = ACGroupHeaderMessage(
            SpannableString("${viewModel.chatRoom.title()} · $participants ${
                unify(activity.getString(if (participants == 1) R.string.chat_participant else R.string.chat_participants))}"),
            unify(activity.getString(R.string.description)),
            me?.isAdmin() == true
        )
        activity.groupHeader = header
        messages.add(header)
    }
    // The header goes after the page's messages, so it sits at the oldest end.
    adapter.addToEnd(messages)
    // Only a first page can show the badge: e.g. 30 unread with 20 loaded shows it, 20 unread with
    // 20 loaded hides it.
    activity.binding.unreadCountLayout.visibility =
        if (unreadCount.element > result.messages.size && result.scrollToBottom) View.VISIBLE else View.GONE
    // Position 0 is the newest message.
    if (result.scrollToBottom) activity.binding.messagesList.scrollToPosition(0)
    // The last position is the oldest item, which is the header when one was added.
    if (result.scrollToTop) activity.binding.messagesList.scrollToPosition(adapter.itemCount - 1)
}

/** Dragging the list puts the keyboard away. */
internal fun ChatActivity.messageListScrollListener() = object : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        // Only a drag by the user hides the keyboard; flings and programmatic scrolls do not.
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) hideKeyboard(this@messageListScrollListener)
    }
}

/** "Copy" of the message options: the message text to the clipboard. */
internal fun copyMessageAction(context: Context, message: IMessage) {
    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    // Only the text is copied, under the label "message".
    clipboard.setPrimaryClip(ClipData.newPlainText("message", message.text))
}

internal fun leaveGroupConfirmedAction(activity: ChatActivity): () -> Unit = { activity.quitGroup() }

internal val LeaveGroupCancelledAction: () -> Unit = {}

/** Cancel on the privacy notice: nothing is sent and the text stays in the input. */
internal val cancelPrivacyPolicyAction: () -> Unit = {}

/**
 * The privacy-policy URL has been fetched (observing starts the fetch); the notice's layout reads
 * it from the view model and links to it, or names the policy without a link when it is empty.
 */
@Suppress("UNUSED_PARAMETER")
internal fun ChatActivity.privacyPolicyHandler(url: String) {
}

/** Acceptance is logged (locally even when the server call failed): the held-back message is sent. */
internal fun ChatActivity.privacyPolicyAcceptHandler(accepted: Boolean) {
    // Acceptance alone does not send; the send button is clicked again only once acceptance has
    // been logged.
    if (accepted && viewModel.isPrivacyPolicyLogged) binding.input.button.performClick()
}

/** The conversation has been marked read; the badge of unread messages goes with it. */
internal fun ChatActivity.clearUnreadHandler(previouslyUnread: Int) {
    if (previouslyUnread == 0) binding.unreadCountLayout.visibility = View.GONE
}
