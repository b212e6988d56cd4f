/*
 * Lets the scroll listener work when the list is too short to scroll, because RecyclerView then
 * reports no scroll events. startListen installs a touch listener that passes events to a gesture
 * detector only while the view cannot scroll in either direction. Detected scrolls are forwarded
 * as onScrolled calls, and flings as an IDLE state change, so the pending load fires.
 */
package com.pelvivio.link.common.feature.view.loadbidirection

import android.view.GestureDetector
import android.view.MotionEvent
import androidx.core.view.GestureDetectorCompat
import androidx.recyclerview.widget.RecyclerView

/**
 * ClassName:      LoadBiDirectionShortContentScrollListener
 */
class LoadBiDirectionShortContentScrollListener(
        private val scrollListener: LoadBiDirectionScrollListener,
        private val recyclerView: RecyclerView
): GestureDetector.OnGestureListener {

    fun startListen() {
        val detectorCompat = GestureDetectorCompat(recyclerView.context, this)
        // This replaces any touch listener already set on the view. Both branches return false, so
        // RecyclerView still handles every touch itself.
        recyclerView.setOnTouchListener { _, event ->
            return@setOnTouchListener if (recyclerView.canScrollVertically(1) || recyclerView.canScrollVertically(-1)) {
                // can scroll up or down, ignore it.
                false
            } else {
                // can't scroll vertically, need add touch state because onScrollStateChanged won't work.
                detectorCompat.onTouchEvent(event)
                false
            }
        }
    }

    override fun onShowPress(e: MotionEvent) {
    }

    override fun onSingleTapUp(e: MotionEvent): Boolean {
        return false
    }

    override fun onDown(e: MotionEvent): Boolean {
        return false
    }

    override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
        // A fling acts as the end of a scroll; a slow drag that ends without a fling only updates
        // the pending action and loads nothing.
        scrollListener.onScrollStateChanged(recyclerView, RecyclerView.SCROLL_STATE_IDLE)
        return false
    }

    override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
        // onScrolled ignores these distances and reads positions from the layout manager.
        scrollListener.onScrolled(recyclerView, distanceX.toInt(), distanceY.toInt())
        return false
    }

    override fun onLongPress(e: MotionEvent) {
    }

}
