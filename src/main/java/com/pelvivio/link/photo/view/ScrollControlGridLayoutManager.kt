package com.pelvivio.link.photo.view

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager

class ScrollControlGridLayoutManager(
    context: Context,
    spanCount: Int,
    orientation:Int,
    reverseLayout:Boolean
) : GridLayoutManager(context, spanCount, orientation, reverseLayout) {

    /**
     * When false, both scroll directions are blocked whatever the orientation.
     */
    var enabled:Boolean = true

    /**
     * Scrolls only when enabled and the grid's own orientation allows it.
     */
    override fun canScrollHorizontally(): Boolean {
        // use this method to control scrolling horizontally
        return enabled && super.canScrollHorizontally()
    }


    override fun canScrollVertically(): Boolean {
        // use this method to control scrolling vertically
        return enabled && super.canScrollVertically()
    }
}
