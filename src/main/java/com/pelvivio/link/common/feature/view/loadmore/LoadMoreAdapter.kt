/*
 * Adapter base that shows the caller's items followed by one footer row, and the footer's look
 * follows a shared load-more state. Subclasses supply cell holders and binding through the
 * abstract hooks. The footer is created and bound here from loadMoreStateView, which the owning
 * list must assign before binding. Replacing or appending to dataList redraws the list, and the
 * footer's retry click calls back into loadMoreStateView.loadMore.
 */
package com.pelvivio.link.common.feature.view.loadmore

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pelvivio.link.common.common.localization.unify
import com.pelvivio.link.common.feature.R
import com.pelvivio.theme.Theme
import com.pelvivio.theme.overrideColor

abstract class LoadMoreAdapter<T> : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        /**
         * Footer view type. getCellViewType must not return this value, or that cell would be
         * created and bound as the footer.
         */
        private const val VIEW_TYPE_LOAD_MORE = 763
    }

    /**
     * Must be assigned before the footer is created or bound, or the lateinit read throws;
     * LoadMoreRecyclerView.setAdapter sets it.
     */
    lateinit var loadMoreStateView: ILoadMoreStateView

    var dataList: List<T> = listOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Valid only for cell positions below dataList.size, because the footer position equals
     * dataList.size and would be out of range.
     */
    protected fun getDataItem(position: Int): T {
        return dataList[position]
    }

    fun addMore(additionalList: List<T>) {
        // Read before appending, so it is the old footer position: with 10 items, itemCount is 11
        // and oldCount is 10.
        val oldCount = itemCount - 1
        if (additionalList.isNotEmpty()) {
            dataList = dataList + additionalList
            notifyItemRangeChanged(oldCount, oldCount + additionalList.size)
        } else {
            // When there is nothing to add, only the footer row is refreshed.
            notifyItemChanged(oldCount)
        }
    }

    fun cleanData() {
        dataList = mutableListOf()
        notifyDataSetChanged()
    }

    private var inflater: LayoutInflater? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Built once from the first parent's context and reused for every later holder.
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.context)
        }
        return if (viewType == VIEW_TYPE_LOAD_MORE) {
            val view = inflater!!.inflate(R.layout.common_list_cell_load_more, parent, false)
            // Retry goes through loadMoreStateView, so the footer's error click restarts loading
            // through the owning list.
            LoadMoreViewHolder(view) { loadMoreStateView.loadMore() }
        } else {
            onCreateCellViewHolder(inflater!!, parent, viewType)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (getItemViewType(position) == VIEW_TYPE_LOAD_MORE) {
            (holder as LoadMoreViewHolder).bindState(loadMoreStateView.loadMoreState)
        } else {
            onBindCellViewHolder(holder, position)
        }
    }

    // One extra item for the load-more footer at the end of the list
    override fun getItemCount(): Int {
        return dataList.size + 1
    }

    override fun getItemViewType(position: Int): Int {
        // The last position is always the footer, so cells keep positions 0 to dataList.size - 1.
        return if (position == itemCount - 1) VIEW_TYPE_LOAD_MORE else getCellViewType(position)
    }

    open fun getCellViewType(position: Int): Int {
        return 0
    }

    abstract fun onCreateCellViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder

    abstract fun onBindCellViewHolder(holder: RecyclerView.ViewHolder, position: Int)

    interface ILoadMoreStateView {
        var loadMoreState: LoadMoreRecyclerView.LoadMoreViewState
        fun loadMore()
    }

    class LoadMoreViewHolder(itemView: View, private val retryLoadMore: () -> Unit) : RecyclerView.ViewHolder(itemView) {

        private val progressBar: ProgressBar = itemView.findViewById(R.id.progress_bar)
        private val titleView: TextView = itemView.findViewById(R.id.title)

        /**
         * The tint is reapplied on every bind because holders are reused. STATE_IDLE shows the
         * spinner just like STATE_LOADING.
         */
        fun bindState(state: LoadMoreRecyclerView.LoadMoreViewState) {
            progressBar.overrideColor(Theme.colorTheme.colorPrimary)
            when (state) {
                LoadMoreRecyclerView.LoadMoreViewState.STATE_LOADING -> showLoading()
                LoadMoreRecyclerView.LoadMoreViewState.STATE_IDLE -> showLoading()
                LoadMoreRecyclerView.LoadMoreViewState.STATE_NO_MORE -> showNoMore()
                LoadMoreRecyclerView.LoadMoreViewState.STATE_ERROR -> showError()
            }
        }

        private fun showLoading() {
            progressBar.visibility = View.VISIBLE
            titleView.visibility = View.GONE
        }

        private fun showNoMore() {
            progressBar.visibility = View.GONE
            titleView.visibility = View.VISIBLE
            titleView.text = ""
            // Clears the clickable flag that showError may have set on this reused holder.
            titleView.isClickable = false
        }

        private fun showError() {
            progressBar.visibility = View.GONE
            titleView.visibility = View.VISIBLE
            titleView.text = itemView.resources.getString(R.string.common_load_more_error).unify()
            titleView.isClickable = true
            // The spinner is shown at once, ahead of any rebind caused by the state change.
            titleView.setOnClickListener {
                showLoading()
                retryLoadMore()
            }
        }
    }
}
