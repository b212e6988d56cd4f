/*
 * Wraps a list of items in an adapter that adds one loading row before the data and one after it:
 * adapter position 0 is the head row, the last position is the tail row, and every other position
 * is shifted down by one before it reaches the subclass hooks for creating, binding and typing
 * cells. The two loading rows draw the state held by loadHeadStateView and loadTailStateView, and
 * a tap on their error text calls loadHead or loadTail on them. Both holders must be assigned
 * before any row is created or bound. addHead and addMore prepend or append a page, and an empty
 * page only rebinds one row.
 */
package com.pelvivio.link.common.feature.view.loadbidirection

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.pelvivio.link.common.common.localization.unify
import com.pelvivio.link.common.feature.R
import com.pelvivio.link.common.feature.view.loadbidirection.LoadBiDirectionRecyclerView.LoadViewState
import com.pelvivio.theme.Theme
import com.pelvivio.theme.overrideColor

/**
 * ClassName:      LoadBiDirectionAdapter
 */
abstract class LoadBiDirectionAdapter<T> : RecyclerView.Adapter<ViewHolder>() {

    /**
     * Cell view types must differ from these two values, because onCreateViewHolder and
     * onBindViewHolder treat any position whose type matches them as a loading row.
     */
    companion object {
        private const val VIEW_TYPE_LOAD_HEAD = 763
        private const val VIEW_TYPE_LOAD_TAIL = 888
    }

    /**
     * Created from the first parent's context and then reused for every later holder.
     */
    private lateinit var inflater: LayoutInflater
    /**
     * Holds only the real items, so data index i sits at adapter position i + 1.
     */
    private var dataList: List<T> = emptyList()

    /**
     * Accessing either holder before assignment throws; LoadBiDirectionRecyclerView.setAdapter
     * assigns itself to both.
     */
    lateinit var loadHeadStateView: ILoadHeadStateView

    lateinit var loadTailStateView: ILoadTailStateView

    /**
     * Keeps the given list reference and rebinds every row, including both loading rows.
     */
    fun setDataList(value: List<T>) {
        dataList = value
        notifyDataSetChanged()
    }

    /**
     * Takes a data index, not an adapter position.
     */
    fun getDataItem(position: Int): T {
        return dataList[position]
    }

    fun addMore(additionalList: List<T>) {
        val startPos = dataList.size
        // For 10 items and 5 new ones, dataList grows to 15 items (17 adapter rows) and
        // setDataList has already refreshed every row.
        if (additionalList.isNotEmpty()) {
            setDataList(dataList + additionalList)
            notifyItemRangeChanged(startPos, startPos + additionalList.size)
        } else {
            // 数据加载失败 或者数据不足全部加载，需要将loadMore item复原
            notifyItemChanged(startPos)
        }
    }

    /**
     * New items take data indices 0 to n-1 and existing items shift up by n; with an empty list
     * only position 0, the head row, is rebound.
     */
    fun addHead(additionalList: List<T>) {
        if (additionalList.isNotEmpty()) {
            setDataList(additionalList + dataList)
            notifyItemRangeChanged(0, additionalList.size)
        } else {
            // 数据加载失败 或者数据不足全部加载，需要将loadMore item复原
            notifyItemChanged(0)
        }
    }

    fun cleanData() {
        setDataList(ArrayList())
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        if (!this::inflater.isInitialized) {
            inflater = LayoutInflater.from(parent.context)
        }
        return when (viewType) {
            VIEW_TYPE_LOAD_HEAD -> LoadMoreViewHolder(
                inflater.inflate(
                    R.layout.common_list_cell_load_more,
                    parent,
                    false
                )
            ) {
                // Retry tap on the head row's error text.
                loadHeadStateView.loadHead()
            }
            VIEW_TYPE_LOAD_TAIL -> LoadMoreViewHolder(
                inflater.inflate(
                    R.layout.common_list_cell_load_more,
                    parent,
                    false
                )
            ) {
                loadTailStateView.loadTail()
            }
            else -> onCreateCellViewHolder(inflater, parent, viewType)
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Cells receive the data index, so adapter position 3 binds data item 2.
        when (getItemViewType(position)) {
            VIEW_TYPE_LOAD_HEAD -> {
                (holder as LoadMoreViewHolder).bindState(loadHeadStateView.loadHeadState)
            }
            VIEW_TYPE_LOAD_TAIL -> {
                (holder as LoadMoreViewHolder).bindState(loadTailStateView.loadTailState)
            }
            else -> onBindCellViewHolder(holder, position - 1)
        }
    }

    /**
     * The two extra rows mean an empty list still has 2 rows: head at 0 and tail at 1.
     */
    override fun getItemCount() = dataList.size + 2

    abstract fun onBindCellViewHolder(holder: ViewHolder, position: Int)

    abstract fun onCreateCellViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder

    override fun getItemViewType(position: Int): Int {
        return when {
            // Checked first, so with an empty list position 0 is the head row and position 1 the
            // tail row.
            position == 0 -> VIEW_TYPE_LOAD_HEAD
            position == itemCount - 1 -> VIEW_TYPE_LOAD_TAIL
            else -> getCellViewType(position - 1)
        }
    }


    /**
     * Default gives every cell type 0; overrides receive a data index.
     */
    open fun getCellViewType(position: Int): Int {
        return 0
    }


    fun getDataList(): List<T> {
        return dataList
    }

    /**
     * Shows a progress bar or a message for the current state, and collapses to zero height when
     * dismissed.
     */
    class LoadMoreViewHolder : ViewHolder {

        /**
         * Property initializers run after super(itemView), so itemView is already set here.
         */
        private val progressBar = itemView.findViewById<ProgressBar>(R.id.progress_bar)
        private val titleView = itemView.findViewById<TextView>(R.id.title)

        private val retryLoadMore: () -> Unit

        constructor(itemView: View, retryLoadMore: () -> Unit) : super(itemView) {
            this.retryLoadMore = retryLoadMore
        }

        fun bindState(state: LoadViewState) {
            // The progress bar is tinted with the theme's primary color on every bind.
            progressBar.overrideColor(Theme.colorTheme.colorPrimary)
            when (state) {
                LoadViewState.STATE_LOADING -> showLoading()
                LoadViewState.STATE_IDLE -> showIdle()
                LoadViewState.STATE_NO_MORE -> showNoMore()
                LoadViewState.STATE_ERROR -> showError()
                LoadViewState.STATE_DISMISS -> showDismiss()
            }
        }

        private fun showLoading() {
            showItemView()
            progressBar.visibility = View.VISIBLE
            titleView.visibility = View.GONE
        }

        /**
         * Idle looks the same as loading: the progress bar is visible and the text is hidden.
         */
        private fun showIdle() {
            showItemView()
            progressBar.visibility = View.VISIBLE
            titleView.visibility = View.GONE
        }

        private fun showNoMore() {
            showItemView()
            progressBar.visibility = View.GONE
            titleView.visibility = View.VISIBLE
            titleView.text = ""
            titleView.isClickable = false
        }

        /**
         * Shows a clickable message; a tap switches to the loading look at once and then calls the
         * retry callback given at construction.
         */
        private fun showError() {
            showItemView()
            progressBar.visibility = View.GONE
            titleView.visibility = View.VISIBLE
            val failedStr = itemView.resources.getString(R.string.common_load_more_error).unify()
            titleView.text = failedStr
            titleView.isClickable = true
            titleView.setOnClickListener {
                showLoading()
                retryLoadMore()
            }
        }

        /**
         * Height comes from the item-height dimension, or 0 when hidden; the params are assigned
         * back so the new height is applied.
         */
        private fun showItemView(show: Boolean = true) {
            val layoutParams = itemView.layoutParams
            layoutParams.height = if (show) {
                itemView.context.resources.getDimension(R.dimen.common_load_more_item_height).toInt()
            } else {
                0
            }
            itemView.layoutParams = layoutParams
        }

        private fun showDismiss() {
            showItemView(false)
        }
    }

    interface ILoadHeadStateView {
        var loadHeadState: LoadViewState
        fun loadHead()
    }

    interface ILoadTailStateView {
        var loadTailState: LoadViewState
        fun loadTail()
    }
}
