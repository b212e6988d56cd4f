package com.pelvivio.link.common.common.views.list

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.pelvivio.link.common.common.extentions.setOnClickListener
import java.util.Collections

@Deprecated("This class is deprecated")
abstract class ItemRecyclerViewAdapter<T, VH : RecyclerView.ViewHolder>(_items: List<T>) :
    RecyclerView.Adapter<VH>() {

    private var _items = _items

    override fun onBindViewHolder(holder: VH, position: Int) {
        // Positions past the list, such as extra header or footer rows in subclasses, get no tag
        // or click listener.
        if (position >= items.size) {
            return
        }

        val view = holder.itemView
        val item = getItem(position)
        view.tag = item

        // The listener looks up the item's current index when clicked, so removals or moves
        // without a rebind still report where the item is now.
        view.setOnClickListener(true) {
            val current = _items.indexOfFirst { it === item }
            if (item != null && current >= 0) itemClicked?.invoke(current, item)
        }
    }

    override fun getItemCount(): Int {
        return _items.size
    }

    fun getItem(position: Int): T {
        return _items[position]
    }

    fun addItems(items: List<T>) {
        // A new list is built and the reference replaced, so the list passed in is never modified.
        this._items = _items + items
        notifyDataSetChanged()
    }

    fun setItems(items: List<T>) {
        this._items = items
        notifyDataSetChanged()
    }

    fun removeItem(position: Int) {
        val list = _items.toMutableList()
        list.removeAt(position)
        _items = list
        notifyRemoved(position)
    }

    fun removeItem(item: T) {
        val list = _items.toMutableList()
        // The index is taken before removal; if the item is absent it is -1 and is still passed to
        // notifyRemoved.
        val position = list.indexOf(item)
        list.remove(item)
        _items = list
        notifyRemoved(position)
    }

    fun swapItems(fromPosition: Int, toPosition: Int) {
        val list = _items.toMutableList()
        // Adjacent swaps shift the in-between items by one, so the list matches the single move
        // that notifyItemMoved reports.
        if (fromPosition < toPosition) {
            for (i in fromPosition until toPosition) {
                Collections.swap(list, i, i + 1)
            }
        } else {
            for (i in fromPosition downTo toPosition + 1) {
                Collections.swap(list, i, i - 1)
            }
        }
        _items = list
        notifyItemMoved(fromPosition + headerCount, toPosition + headerCount)
    }

    /** Rows a subclass shows before the items, such as its header. */
    protected open val headerCount: Int get() = 0

    /** Reports the removal of the item that stood at [position] of items, after the header rows. */
    protected open fun notifyRemoved(position: Int) = notifyItemRemoved(position + headerCount)

    val items: List<T>
        get() = _items

    private var itemClicked: ((Int, T) -> Unit)? = null

    fun onItemClick(listener: (Int, T) -> Unit) {
        itemClicked = listener
    }
}
