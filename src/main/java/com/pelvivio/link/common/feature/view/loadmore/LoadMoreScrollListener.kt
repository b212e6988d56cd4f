/*
 * Scroll listener that arms a load when the list nears its end and fires it only after scrolling
 * stops. onScrolled records the pending action. When onScrollStateChanged reaches IDLE, it calls
 * loadMoreOnScroll once and clears the flag.
 */
package com.pelvivio.link.common.feature.view.loadmore

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class LoadMoreScrollListener(
    private val layoutManager: LinearLayoutManager,
    private val loadMore: IScrollLoadMore
) : RecyclerView.OnScrollListener() {

    private var pendingAction = PendingAction.None

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val totalItemCount = layoutManager.itemCount
        // Mark a pending load once the last visible item is within a few items of the end
        if (totalItemCount > 0 && totalItemCount <= layoutManager.findLastVisibleItemPosition() + 4) {
            pendingAction = PendingAction.LoadMore
        }
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        when (newState) {
            RecyclerView.SCROLL_STATE_IDLE -> {
                when (pendingAction) {
                    PendingAction.LoadMore -> loadMore.loadMoreOnScroll()
                    else -> {}
                }
                // Cleared on every idle state, so each scroll gesture makes at most one request.
                pendingAction = PendingAction.None
            }
        }
    }

    interface IScrollLoadMore {
        fun loadMoreOnScroll()
    }

    enum class PendingAction {
        LoadMore,
        None
    }
}
