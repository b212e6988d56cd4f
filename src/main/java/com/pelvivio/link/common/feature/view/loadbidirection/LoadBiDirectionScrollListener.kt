/*
 * Notes during onScrolled whether the list is near its start or its end, and fires that load only
 * when scrolling settles to IDLE, then clears the note. The head wins whenever the first row is
 * visible. The tail is chosen when the last visible row is within four rows of the end.
 */
package com.pelvivio.link.common.feature.view.loadbidirection

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * ClassName:      LoadBiDirectionScrollListener
 * LoadMore when scroll state changes from [RecyclerView.SCROLL_STATE_DRAGGING] to [RecyclerView.SCROLL_STATE_IDLE].
 */
class LoadBiDirectionScrollListener(private val layoutManager: LinearLayoutManager,
                                    private val loadBiDirection: IScrollLoadBiDirection) :
        RecyclerView.OnScrollListener() {

    /**
     * Shared by both callbacks and reset after every IDLE, so each settle fires at most one load.
     */
    private var pendingAction = PendingAction.None

    enum class PendingAction {
        LoadHead, LoadTail, None
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        val totalItemCount = layoutManager.itemCount
        val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
        val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()

        val aheadRows = 4

        pendingAction = when {
            // Checked first, so on a short list where both ends are visible the head load wins.
            totalItemCount > 0 && firstVisibleItemPosition == 0 -> {
                PendingAction.LoadHead
            }
            totalItemCount > 0 -> {
                // With 20 rows, last visible position 16 gives 20 <= 20, so LoadTail; position 15
                // gives 20 <= 19, so None.
                if (totalItemCount <= lastVisibleItemPosition + aheadRows) {
                    PendingAction.LoadTail
                } else {
                    PendingAction.None
                }
            }
            else -> {
                PendingAction.None
            }
        }
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        // Other scroll states keep the pending action until scrolling settles.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            if (pendingAction == PendingAction.LoadHead) {
                loadBiDirection.loadHeadOnScroll()
            } else if (pendingAction == PendingAction.LoadTail) {
                loadBiDirection.loadTailOnScroll()
            }
            pendingAction = PendingAction.None
        }
    }

    interface IScrollLoadBiDirection {
        fun loadHeadOnScroll()
        fun loadTailOnScroll()
    }
}
