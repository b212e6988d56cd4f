/*
 * Splits the spacing between neighbouring columns so the columns end up nearly the same width.
 */
package com.pelvivio.link.common.common.views.list

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Grid spacing: [spacing] pixels between columns and between rows, none at the outer edges. */
class CardListDecoration(private val spacing: Int, private val spanCount: Int) :
    RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position < 0) return
        val column = position % spanCount
        // Example with spacing 30 and spanCount 3: column 0 gets 0 and 20, column 1 gets 10 and
        // 10, and column 2 gets 20 and 0, so each gap is 30.
        outRect.left = column * spacing / spanCount
        outRect.right = spacing - (column + 1) * spacing / spanCount
        if (position >= spanCount) outRect.top = spacing
    }
}
