/*
 * Lets a text view in a LinearLayout row choose its width from how its text wrapped. The
 * constructor registers a one-time layout listener that reads lineCount once and rewrites the
 * layout params.
 */
package com.pelvivio.lib.chatkit.utils

import android.content.Context
import android.util.AttributeSet
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView

class ResizableTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0): AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        initLayoutObserver()
    }

    // After the first layout, multi-line text fills the remaining row width; single-line text wraps its content.
    private fun initLayoutObserver() {
        viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Removed first because setting layoutParams triggers another layout, which would
                // otherwise run this check again.
                viewTreeObserver.removeOnGlobalLayoutListener(this)
                if (lineCount > 1) {
                    // The cast throws unless the parent is a LinearLayout.
                    val params = layoutParams as LinearLayout.LayoutParams
                    params.width = 0
                    params.weight = 1f
                    layoutParams = params
                } else {
                    val params = layoutParams as LinearLayout.LayoutParams
                    params.width = LinearLayout.LayoutParams.WRAP_CONTENT
                    layoutParams = params
                }
            }
        })
    }
}
