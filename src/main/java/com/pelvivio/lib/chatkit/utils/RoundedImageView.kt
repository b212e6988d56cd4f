/*
 * Clips the image to a rounded rectangle covering the view's bounds, rebuilding the clip path on
 * every draw so that size changes are followed. setCorners turns four dimension resources into the
 * eight-value radii array that Path.addRoundRect takes, then redraws.
 */
package com.pelvivio.lib.chatkit.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.annotation.DimenRes
import androidx.appcompat.widget.AppCompatImageView

/**
 * An image clipped to rounded corners; each corner's radius is a dimension resource (0 = square).
 */
class RoundedImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {

    /**
     * All zero until setCorners is called, so the corners stay square.
     */
    private var radii = FloatArray(8)
    private val path = Path()

    fun setCorners(@DimenRes leftTop: Int, @DimenRes rightTop: Int, @DimenRes rightBottom: Int, @DimenRes leftBottom: Int) {
        // Order is top-left, top-right, bottom-right, bottom-left, each value duplicated into its
        // x and y radius. Example: corners of 8, 8, 0, 0 px give [8,8,8,8,0,0,0,0].
        radii = listOf(leftTop, rightTop, rightBottom, leftBottom)
            .map { if (it == 0) 0f else resources.getDimension(it) }
            .flatMap { listOf(it, it) }.toFloatArray()
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        path.reset()
        path.addRoundRect(RectF(0f, 0f, width.toFloat(), height.toFloat()), radii, Path.Direction.CW)
        // Clipping before super.onDraw keeps everything the image view draws inside the rounded
        // shape.
        canvas.clipPath(path)
        super.onDraw(canvas)
    }
}
