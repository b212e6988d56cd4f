/*
 * Custom list that holds the load-more state for a LoadMoreAdapter and turns scroll or retry
 * signals into requests to a parent view. setAdapter links the adapter back to this view, and a
 * LinearLayoutManager gets a scroll listener. loadMore forwards to the ILoadMoreParentView only
 * from the error or idle state, and it marks the state as loading first.
 */
package com.pelvivio.link.common.feature.view.loadmore

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class LoadMoreRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr), LoadMoreAdapter.ILoadMoreStateView, LoadMoreScrollListener.IScrollLoadMore {

    private var loadMoreAdapter: LoadMoreAdapter<*>? = null
    private var enableLoadMore: Boolean = false

    /**
     * Starts as loading, so scroll-triggered loads stay off until something sets STATE_IDLE.
     */
    override var loadMoreState: LoadMoreViewState = LoadMoreViewState.STATE_LOADING
        set(value) {
            field = value
            // Refresh the footer item to reflect the new state
            post {
                adapter?.notifyItemChanged(adapter!!.itemCount - 1)
            }
        }

    fun setAdapter(adapter: LoadMoreAdapter<*>, enableLoadMore: Boolean = true) {
        this.enableLoadMore = enableLoadMore
        // Set before super.setAdapter so the footer can read the state and retry as soon as it is
        // bound.
        adapter.loadMoreStateView = this
        this.loadMoreAdapter = adapter
        super.setAdapter(adapter)
    }

    override fun loadMoreOnScroll() {
        // Scrolling loads only from idle, while loadMore also retries from the error state.
        if (loadMoreState == LoadMoreViewState.STATE_IDLE && enableLoadMore) {
            loadMore()
        }
    }

    private var parentView: ILoadMoreParentView? = null
    override fun loadMore() {
        if (parentView != null && loadMoreState != LoadMoreViewState.STATE_LOADING && loadMoreState != LoadMoreViewState.STATE_NO_MORE) {
            // Switching to loading before calling the parent blocks repeat calls until a new state
            // is set.
            loadMoreState = LoadMoreViewState.STATE_LOADING
            parentView!!.loadMore()
        }
    }


    override fun setLayoutManager(layout: LayoutManager?) {
        super.setLayoutManager(layout)
        if (layout is LinearLayoutManager) {
            // Only linear layouts get automatic loading, and each call adds another listener.
            addOnScrollListener(LoadMoreScrollListener(layout, this))
        }
    }

    fun enableLoadMore(enable: Boolean) {
        this.enableLoadMore = enable
    }

    fun setParentView(parentView: ILoadMoreParentView) {
        this.parentView = parentView
    }

    interface ILoadMoreParentView {
        fun loadMore()
    }

    enum class LoadMoreViewState {
        STATE_LOADING, STATE_NO_MORE, STATE_ERROR, STATE_IDLE
    }
}
