package com.pelvivio.link.photo.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spaces the photo grid: cells carry their column (0 until spanCount) as the view tag, and the
 * space is shared between the gaps of a row with none at the outer edges; untagged rows (date
 * titles, the load-more footer) get no offsets.
 */
class DateGroupListAlbumDecoration(private val spacePx: Int, private val spanCount: Int) :
    RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // A missing, non-Int or negative tag leaves all offsets at zero.
        val column = (view.tag as? Int)?.takeIf { it >= 0 } ?: return
        // With spacePx 12 and spanCount 3, columns get left/right 0/8, 4/4, 8/0, so every gap is
        // 12.
        outRect.left = column * spacePx / spanCount
        outRect.right = spacePx - (column + 1) * spacePx / spanCount
        outRect.bottom = spacePx
    }
}
