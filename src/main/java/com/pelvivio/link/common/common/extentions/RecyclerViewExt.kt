/*
 * Runs a callback from scroll events whenever the list's last item is fully visible.
 */
package com.pelvivio.link.common.common.extentions

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

fun RecyclerView.setOnLoadMoreListener(listener: () -> Unit) {
    // The layout manager is read only once, so it must be set before this is called.
    val linearLayoutManager = layoutManager as? LinearLayoutManager
    addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            val lastVisibleItemPosition = linearLayoutManager?.findLastCompletelyVisibleItemPosition() ?: 0
            // With 20 items, this fires on every scroll event while position 19 is fully visible.
            if (lastVisibleItemPosition == (adapter?.itemCount ?: 0) - 1) {
                listener()
            }
        }
    })
}
