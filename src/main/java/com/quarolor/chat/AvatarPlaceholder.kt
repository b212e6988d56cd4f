/*
 * Draws a filled circle fitted to the smaller side of its bounds and centres the name's initials
 * in it. The colours are read from the chat service provider when the drawable is constructed.
 */
package com.quarolor.chat

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import com.pelvivio.lib.chat.utils.nameInitial
import com.quarolor.chat.serviceprovider.chatServiceProvider

/**
 * A round avatar showing the initials of a name, in the chat window's avatar colours.
 */
class AvatarPlaceholder(context: Context, name: String) : Drawable() {
    private val initials = name.nameInitial()
    private val background = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = chatServiceProvider.getChatWindowAvatarBgColor()
    }
    private val text = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = chatServiceProvider.getChatWindowAvatarTextColor()
        textAlign = Paint.Align.CENTER
        textSize = 16 * context.resources.displayMetrics.scaledDensity
    }

    override fun draw(canvas: Canvas) {
        val b = bounds
        // Bounds of 48×40 give radius 20, so the circle touches the shorter sides.
        val radius = minOf(b.width(), b.height()) / 2f
        canvas.drawCircle(b.exactCenterX(), b.exactCenterY(), radius, background)
        // The text scales with the circle: radius 20 gives 16 px text, replacing the size set at
        // construction.
        text.textSize = radius * 0.8f
        // Ascent is negative and descent positive, so subtracting half their sum centres the
        // glyphs: ascent -12 and descent 4 put the baseline 4 px below centre.
        canvas.drawText(initials, b.exactCenterX(), b.exactCenterY() - (text.descent() + text.ascent()) / 2, text)
    }

    override fun setAlpha(alpha: Int) {
        background.alpha = alpha
        text.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        // Only the circle is filtered; the initials keep their colour.
        background.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
