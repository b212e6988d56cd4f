/*
 * Adapts a list of items to RecyclerView rows, with an optional header row on top, an optional
 * footer row at the bottom and an optional empty row used only when there are no items.
 * getItemCount adds one row for each extra view that is set. getItemViewType maps an adapter
 * position to one of the negative special types or to the binder's type. onCreateViewHolder wraps
 * the stored view or inflates the binder's layout, and onBindViewHolder shifts past the header
 * before binding an item.
 */
package com.pelvivio.link.common.common.views.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

class SimpleItemAdapter<T>(
    items: List<T> = emptyList(),
    private val mViewBinder: ItemViewBinder<T>
) : ItemRecyclerViewAdapter<T,RecyclerView.ViewHolder>(items) {

    private var mHeaderView: View? = null
    private var mFooterView: View? = null
    private var mEmptyView: View? = null

    companion object {
        /**
         * The binder's own view types must stay clear of -1, -2 and -3, or item rows would be
         * routed to the stored views.
         */
        const val ITEM_TYPE_HEADER = -1 // 头布局
        const val ITEM_TYPE_FOOTER = -2 // 尾布局
        const val ITEM_TYPE_NORMAL = 0  // 普通条目布局
        const val ITEM_TYPE_EMPTY = -3  // 空条目布局
    }

    /**
     * Single-layout form: every item type inflates layoutRes, and the binder keeps the default
     * type 0.
     */
    constructor(@LayoutRes layoutRes: Int,
                items: List<T> = emptyList(),
                bindAction: (view: View, self: ItemRecyclerViewAdapter<T,RecyclerView.ViewHolder>, item: T, position: Int) -> Unit
    ) : this(items, object : ItemViewBinder<T> {
        override val bindAction = bindAction
        override fun getLayout(viewType: Int) = layoutRes
    })

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return when (viewType) {
                ITEM_TYPE_EMPTY -> {
                    // This type is only reported while an empty view is set, so the view is
                    // present when a holder is requested for it.
                    object: RecyclerView.ViewHolder(mEmptyView!!){}
                }
                ITEM_TYPE_FOOTER -> {
                    object: RecyclerView.ViewHolder(mFooterView!!){}
                }
                ITEM_TYPE_HEADER -> {
                    object: RecyclerView.ViewHolder(mHeaderView!!){}
                }
                else -> {
                    val layout = mViewBinder.getLayout(viewType)
                    val view = LayoutInflater.from(parent.context).inflate(layout, parent, false)
                    object: RecyclerView.ViewHolder(view){}
                }
            }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            // Header, footer and empty rows show fixed views, so nothing is bound to them.
            ITEM_TYPE_FOOTER, ITEM_TYPE_EMPTY, ITEM_TYPE_HEADER -> {
            }
            else -> {
                // The base adapter gets the item index rather than the adapter position, so the
                // header row is not counted.
                super.onBindViewHolder(holder, getRealItemPosition(position))
                mViewBinder.bindAction(
                    holder.itemView,
                    this,
                    getItem(getRealItemPosition(position)),
                    getRealItemPosition(position)
                )
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when {
            // The header is checked first, so with a header, a footer, an empty view and no items
            // the three rows come out as 0 header, 1 empty, 2 footer.
            mHeaderView != null && position == 0 -> ITEM_TYPE_HEADER
            mFooterView != null && position == itemCount - 1 -> ITEM_TYPE_FOOTER
            // With no items, any row that is not the header or footer is the empty row.
            mEmptyView != null && items.isEmpty() -> ITEM_TYPE_EMPTY
            else -> mViewBinder.getViewType(getItem(getRealItemPosition(position)))
        }
    }

    /**
     * For example, 5 items with a header and a footer give 7 rows, and 0 items with an empty view
     * and a header give 2.
     */
    override fun getItemCount(): Int {
        var count = items.size
        if (mEmptyView != null && count == 0) {
            count++ // 如果数据为空，且EmptyView存在，列表的长度就是1
        }
        if (mHeaderView != null) {
            count++
        }
        if (mFooterView != null) {
            count++
        }
        return count
    }

    fun setHeaderView(view: View?) {
        mHeaderView = view
        // Refreshes all rows, since the header may be added, replaced or removed.
        notifyDataSetChanged()
    }

    fun setFooterView(view: View?) {
        mFooterView = view
        // Refreshes all rows, since the footer may be added, replaced or removed.
        notifyDataSetChanged()
    }

    /**
     * Has the same effect as setFooterView(null).
     */
    fun removeFooterView() {
        mFooterView = null
        notifyDataSetChanged()
    }

    fun getFooterView(): View? {
        return mFooterView
    }

    fun setEmptyView(view: View?) {
        mEmptyView = view
        notifyDataSetChanged()
    }

    /**
     * This is 0 or 1, and it is the index of the first item row.
     */
    override val headerCount get() = if (mHeaderView != null) 1 else 0

    // The empty view takes the row of the last item removed, so that row changes rather than goes.
    override fun notifyRemoved(position: Int) =
        if (mEmptyView != null && items.isEmpty()) notifyItemChanged(headerCount) else super.notifyRemoved(position)

    /**
     * The footer is not subtracted, because footer positions return before item lookup; with a
     * header, position 3 is item 2.
     */
    private fun getRealItemPosition(position: Int): Int {
        return if (mHeaderView != null)
            position - 1
        else
            position
    }

    interface ItemViewBinder<T> {
        /**
         * The default 0 equals ITEM_TYPE_NORMAL.
         */
        fun getViewType(item: T): Int { return 0 }
        fun getLayout(viewType: Int): Int
        val bindAction : (view: View, self: ItemRecyclerViewAdapter<T,RecyclerView.ViewHolder>, item: T, position: Int) -> Unit
    }
}
