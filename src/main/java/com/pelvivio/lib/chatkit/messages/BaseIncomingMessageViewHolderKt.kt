/*
 * Tints a drawable resource and places it as the left compound drawable of a TextView. When
 * isVector is true the resource is inflated through VectorDrawableCompat, and otherwise through
 * AppCompatResources.
 */
@file:JvmName("BaseIncomingMessageViewHolderKt")

package com.pelvivio.lib.chatkit.messages

import android.graphics.drawable.Drawable
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.graphics.drawable.DrawableCompat
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat

fun TextView.bindDrawableTintValue(
    drawableTintValue: Int, @DrawableRes drawableStartValue: Int, isVector: Boolean
) {
    val drawable: Drawable? =
        if (isVector) {
            VectorDrawableCompat.create(resources, drawableStartValue, null)
        } else {
            AppCompatResources.getDrawable(context, drawableStartValue)
        }
    if (drawable != null) {
        // Wrapping lets setTint work on older platform drawables. If loading yields null, the view
        // is left unchanged.
        val wrapped = DrawableCompat.wrap(drawable)
        DrawableCompat.setTint(wrapped, drawableTintValue)
        // The top, right and bottom drawables are cleared to null.
        this.setCompoundDrawablesWithIntrinsicBounds(wrapped, null, null, null)
    }
}
