// Stand-in for the wheel picker library's view (com.super_rabbit.wheel_picker), which no registry
// here serves: a vertical wheel that shows its adapter's labels around the selected one and moves
// the selection a row per row-height dragged. The wheel stops only on positions with a label; it
// starts on the first such position from 0.
package com.super_rabbit.wheel_picker

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View

class WheelPicker @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    private var adapter: WheelAdapter? = null
    private var position = 0
    private var dragStartY = 0f
    private var dragStartPosition = 0

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textAlign = Paint.Align.CENTER
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 20f, resources.displayMetrics)
        color = Color.BLACK
    }
    private val rowHeight get() = (paint.fontSpacing * 1.6f)

    /** The label at the selected position. */
    val currentItem: String
        get() = adapter?.getValue(position).orEmpty()

    fun setAdapter(adapter: WheelAdapter?) {
        this.adapter = adapter
        position = 0
        if (adapter != null) {
            while (adapter.getValue(position).isEmpty() && position < MAX_SCAN) position++
        }
        requestLayout()
        invalidate()
    }

    /** Selects the position of the given label, if the wheel can stop there. */
    fun scrollToValue(value: String) {
        val adapter = adapter ?: return
        val target = adapter.getPosition(value)
        if (adapter.getValue(target).isNotEmpty()) {
            position = target
            invalidate()
        }
    }

    private fun selectable(target: Int) = adapter?.getValue(target)?.isNotEmpty() == true

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widest = paint.measureText(adapter?.getTextWithMaximumLength().orEmpty())
        val w = (widest + paint.textSize * 2).toInt() + paddingLeft + paddingRight
        val h = (rowHeight * VISIBLE_ROWS).toInt() + paddingTop + paddingBottom
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        val adapter = adapter ?: return
        val centerY = height / 2f - (paint.descent() + paint.ascent()) / 2
        for (offset in -(VISIBLE_ROWS / 2)..(VISIBLE_ROWS / 2)) {
            paint.alpha = if (offset == 0) 255 else 90
            canvas.drawText(adapter.getValue(position + offset), width / 2f, centerY + offset * rowHeight, paint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                dragStartY = event.y
                dragStartPosition = position
                parent?.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP -> {
                // Dragging up moves to later positions; the selection stays on labelled positions.
                val rows = ((dragStartY - event.y) / rowHeight).toInt()
                var target = dragStartPosition + rows
                val step = if (rows < 0) 1 else -1
                while (target != dragStartPosition && !selectable(target)) target += step
                if (target != position) {
                    position = target
                    invalidate()
                }
            }
        }
        return true
    }

    private companion object {
        const val VISIBLE_ROWS = 3
        const val MAX_SCAN = 1000
    }
}
