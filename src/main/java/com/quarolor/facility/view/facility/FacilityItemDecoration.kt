package com.quarolor.facility.view.facility

import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spaces the facility cards apart: a gap above every card but the first, and one below the last.
 */
class FacilityItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // The 8 dp gap is turned into pixels with this view's display metrics on every call, so
        // each density gets the same visual spacing.
        val gap = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, view.resources.displayMetrics).toInt()
        // A view being removed can report NO_POSITION (-1): it then gets the top gap, and also a
        // bottom gap when the item count is zero.
        val position = parent.getChildAdapterPosition(view)
        outRect.top = if (position == 0) 0 else gap
        if (position == state.itemCount - 1) outRect.bottom = gap
    }
}
