/*
 * Keeps one mixed list of messages and Date headers behind a RecyclerView and leaves view types
 * and holder creation to MessageHolders. New messages enter at position 0 through addToStart, and
 * older pages are appended by addToEnd. onBindViewHolder asks the load-more listener for more once
 * the last item is bound. Since a header sits at a higher index than its day's messages, any code
 * that inserts or removes messages must keep headers in step. One MessagesListStyle is made at the
 * first holder creation and shared by all later holders.
 */
package com.pelvivio.lib.chatkit.messages

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pelvivio.lib.chatkit.commons.ImageLoader
import com.pelvivio.lib.chatkit.commons.ViewHolder
import com.pelvivio.lib.chatkit.utils.DateFormatter
import java.util.Date

/**
 * The message list, newest first (position 0): each day's messages are followed by a header with
 * that day's date, so a reversed list shows the header above them.
 */
class MessagesListAdapter<MESSAGE : IMessage>(
    private val senderId: String,
    private val holders: MessageHolders,
    private val imageLoader: ImageLoader?
) : RecyclerView.Adapter<ViewHolder<*>>() {

    /**
     * Messages and Date headers mixed together; index 0 is the newest.
     */
    private val items = mutableListOf<Any>()
    private var style: MessagesListStyle? = null
    private var dateHeadersFormatter: DateFormatter.Formatter? = null
    private var loadMoreListener: OnLoadMoreListener? = null
    private var onMessageLongClickListener: OnMessageLongClickListener<MESSAGE>? = null

    /**
     * Counts messages only, leaving out headers; onLoadMore receives it as its page argument.
     */
    val messagesCount: Int
        get() = items.count { it is IMessage }

    fun addToStart(message: MESSAGE, scroll: Boolean) {
        val first = items.firstOrNull() as? IMessage
        // A new day starts when the list is empty, when index 0 is not a message, or when the
        // newest message falls on another calendar day.
        val newDay = first == null || !DateFormatter.isSameDay(first.createdAt, message.createdAt)
        // Inserted first, so the message added next at 0 pushes the header just after it.
        if (newDay) items.add(0, message.createdAt)
        items.add(0, message)
        // Example: [Tue msg, Tue header] plus a Wednesday message becomes [Wed msg, Wed header,
        // Tue msg, Tue header], inserting 2. A second Wednesday message inserts 1.
        notifyItemRangeInserted(0, if (newDay) 2 else 1)
        // recyclerView is set only once the adapter is attached; before that, nothing scrolls.
        if (scroll) recyclerView?.scrollToPosition(0)
    }

    /**
     * Adds older messages (newest first) after the ones shown, with a date header after each
     * day's messages. A message dated at epoch zero (a group's header row) gets no date header.
     */
    fun addToEnd(messages: List<MESSAGE>) {
        // Drops the trailing header of the oldest shown day, so that older messages of the same
        // day land before a header that is re-added at the end.
        if (items.lastOrNull() is Date) items.removeAt(items.size - 1)
        messages.forEach { message ->
            val last = items.lastOrNull() as? IMessage
            // Example: if the last message is from Monday and the next one is from Sunday, a
            // Monday header goes between them. None is added after a message dated at epoch zero.
            if (last != null && last.createdAt.time != 0L && !DateFormatter.isSameDay(last.createdAt, message.createdAt)) {
                items.add(last.createdAt)
            }
            items.add(message)
        }
        (items.lastOrNull() as? IMessage)?.createdAt?.takeIf { it.time != 0L }?.let { items.add(it) }
        // Full refresh, because the trailing header may have been removed before the appends.
        notifyDataSetChanged()
    }

    fun update(message: MESSAGE) {
        // Matches by id and skips headers; an unknown id leaves the list unchanged.
        val position = items.indexOfFirst { it is IMessage && it.id == message.id }
        if (position < 0) return
        items[position] = message
        notifyItemChanged(position)
    }

    /** A date header left with no message of its day goes too. */
    fun deleteById(id: String) {
        val position = items.indexOfFirst { it is IMessage && it.id == id }
        if (position < 0) return
        items.removeAt(position)
        notifyItemRemoved(position)
        // The item now at this position is the header of the removed message's day. It goes when
        // the item before it is not a message, or when there is none. Example: in [Wed msg, Wed
        // header, Tue msg, Tue header], removing Tue msg leaves Wed header before Tue header, so
        // Tue header goes too.
        if (items.getOrNull(position) is Date && items.getOrNull(position - 1) !is IMessage) {
            items.removeAt(position)
            notifyItemRemoved(position)
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun getItemMessage(position: Int): MESSAGE? = items.getOrNull(position) as? MESSAGE

    fun clear() {
        items.clear()
        notifyDataSetChanged()
    }

    fun setDateHeadersFormatter(formatter: DateFormatter.Formatter?) {
        dateHeadersFormatter = formatter
    }

    fun setLoadMoreListener(listener: OnLoadMoreListener?) {
        loadMoreListener = listener
    }

    fun setOnMessageLongClickListener(listener: OnMessageLongClickListener<MESSAGE>?) {
        onMessageLongClickListener = listener
    }

    /**
     * Set on attach and used only by addToStart to scroll.
     */
    private var recyclerView: RecyclerView? = null

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
    }

    override fun getItemCount() = items.size

    /**
     * MessageHolders gives headers their own code and outgoing messages negative codes.
     */
    override fun getItemViewType(position: Int) = holders.viewTypeOf(items[position], senderId)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder<*> =
        holders.createViewHolder(parent, viewType, style ?: MessagesListStyle(parent.context).also { style = it })

    /** Showing the last (oldest) item asks for the page before it. */
    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: ViewHolder<*>, position: Int) {
        val item = items[position]
        // The formatter is handed over on every bind, so a later setDateHeadersFormatter reaches
        // headers as they rebind.
        if (holder is DefaultDateHeaderViewHolder) holder.dateHeadersFormatter = dateHeadersFormatter
        if (holder is BaseMessageViewHolder<*>) {
            holder.imageLoader = imageLoader
            // The listener field is read at click time, not at bind time. The click counts as
            // consumed only when a listener is set.
            holder.itemView.setOnLongClickListener {
                onMessageLongClickListener?.onMessageLongClick(item as MESSAGE)
                onMessageLongClickListener != null
            }
        }
        (holder as ViewHolder<Any>).onBind(item)
        // Example: with 20 messages and 3 headers, binding position 22 calls onLoadMore(20, 23).
        // This happens on every bind of the last item, rebinds included.
        if (position == items.size - 1) loadMoreListener?.onLoadMore(messagesCount, items.size)
    }

    fun interface OnLoadMoreListener {
        fun onLoadMore(page: Int, totalItemsCount: Int)
    }

    fun interface OnMessageLongClickListener<MESSAGE : IMessage> {
        fun onMessageLongClick(message: MESSAGE)
    }

    companion object {
        /** Shared by every list; holders ignore link taps while it is on. */
        @JvmField
        var isSelectionModeEnabled = false
    }
}
