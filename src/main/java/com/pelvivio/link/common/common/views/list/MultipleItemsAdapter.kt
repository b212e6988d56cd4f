/*
 * Lays out rows as an optional header at position 0, then the items, then an optional footer in
 * the last position. When there are no items and an empty view is set, a single empty row stands
 * in for them. getItemViewType picks the row kind, and onCreateViewHolder either wraps the stored
 * header, footer or empty view, or inflates the layout the binder gives for that type. Item rows
 * are bound with positions shifted by the header through getRealItemPosition. headerCount and
 * notifyRemoved adjust the base adapter's move and remove notices to match.
 */
package com.pelvivio.link.common.common.views.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

/**
 *  Class for creating generic adapters and view holders.
 */
@Deprecated("This class is Deprecated")
class MultipleItemsAdapter<T>(
    items: List<T> = emptyList(),
    private val viewBinder: ItemViewBinder<T>
) :
    ItemRecyclerViewAdapter<T, RecyclerView.ViewHolder>(items) {



    /**
     * Adapts a single layout and a bind lambda into an ItemViewBinder; because getViewType keeps
     * its default of 0, every item uses that one layout.
     */
    constructor(
        @LayoutRes layoutRes: Int, items: List<T> = emptyList(),
        function: (View, T, Int) -> Unit
    ) : this(items,
        object :
            ItemViewBinder<T> {
            override val bindAction: (View, T, Int) -> Unit
                get() = function

            @LayoutRes
            override fun getLayout(viewType: Int): Int {
                return layoutRes
            }
        })

    /**
     * The special row types are negative, which keeps them apart from the default item type 0.
     */
    companion object {
        const val ITEM_TYPE_EMPTY = -3
        const val ITEM_TYPE_FOOTER = -2
        const val ITEM_TYPE_HEADER = -1
        const val ITEM_TYPE_NORMAL = 0
    }

    var footerView: View? = null
        private set
    /**
     * headerView and emptyView can be changed only through the setters, and each setter refreshes
     * the list.
     */
    private var headerView: View? = null
    private var emptyView: View? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder: RecyclerView.ViewHolder
        when (viewType) {
            ITEM_TYPE_HEADER -> {
                // These types are returned only while the matching view is non-null, so the !!
                // holds as long as no view changes between typing a row and creating its holder.
                viewHolder = object : RecyclerView.ViewHolder(headerView!!) {}
            }

            ITEM_TYPE_FOOTER -> {
                viewHolder = object : RecyclerView.ViewHolder(footerView!!) {}
            }

            ITEM_TYPE_EMPTY -> {
                viewHolder = object : RecyclerView.ViewHolder(emptyView!!) {}
            }

            else -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(viewBinder.getLayout(viewType), parent, false)
                viewHolder = object : RecyclerView.ViewHolder(view) {}
            }
        }
        return viewHolder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            ITEM_TYPE_FOOTER -> {}
            ITEM_TYPE_HEADER -> {}
            ITEM_TYPE_EMPTY -> {}

            else -> {
                // The base class receives the item index, not the row index; with a header,
                // adapter position 3 maps to item 2.
                super.onBindViewHolder(holder, getRealItemPosition(position))
                viewBinder.bindAction.invoke(holder.itemView, getItem(getRealItemPosition(position)), getRealItemPosition(position))
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The order of checks matters: with a header, a footer, an empty view and no items, the
        // count is 3, so position 0 is the header, 2 is the footer and 1 is the empty row.
        return if (headerView != null && position == 0) {
            ITEM_TYPE_HEADER
        } else if (footerView != null && position == itemCount - 1) {
            ITEM_TYPE_FOOTER
        } else if (emptyView != null && items.isEmpty()) {
            ITEM_TYPE_EMPTY
        } else {
            viewBinder.getViewType(getItem(getRealItemPosition(position)))
        }
    }

    override fun getItemCount(): Int {
        // Starts from the items and adds one row each for the empty view (only when there are no
        // items), the header and the footer.
        var count = items.size
        if (emptyView != null && count == 0) {
            count++
        }
        if (headerView != null) {
            count++
        }
        if (footerView != null) {
            count++
        }
        return count
    }

    fun setHeaderView(view: View?) {
        headerView = view
        // Refreshes all rows, since the header may be added, replaced or removed.
        notifyDataSetChanged()
    }

    fun setFooterView(view: View?) {
        footerView = view
        // Refreshes all rows, since the footer may be added, replaced or removed.
        notifyDataSetChanged()
    }

    fun removeFooterView() {
        footerView = null
        notifyDataSetChanged()
    }

    fun setEmptyView(view: View?) {
        emptyView = view
        notifyDataSetChanged()
    }

    /**
     * The base class adds this to item indexes in swapItems and notifyRemoved, so a header shifts
     * each notice by one row.
     */
    override val headerCount get() = if (headerView != null) 1 else 0

    // The empty view takes the row of the last item removed, so that row changes rather than goes.
    override fun notifyRemoved(position: Int) =
        if (emptyView != null && items.isEmpty()) notifyItemChanged(headerCount) else super.notifyRemoved(position)

    /**
     * The footer and the empty row need no shift, because they come after the header.
     */
    private fun getRealItemPosition(position: Int): Int {
        return if (headerView != null) position - 1 else position
    }

    interface ItemViewBinder<T> {

        /**
         *
         * android:layout="@layout/your_layout"
         */
        @LayoutRes
        fun getLayout(viewType: Int): Int

        /**
         * bind actions
         *
         */
        val bindAction: (View, T, position: Int) -> Unit

        /**
         * Defaults to 0, so a binder that does not override this uses a single layout for every
         * item.
         */
        fun getViewType(item: T): Int = 0
    }
}
