/*
 * Kotlin extensions that apply colours to drawables, progress bars, image views, buttons and
 * dialogs, and build state lists from the palette in Theme. Functions reading Theme.colorTheme
 * require Theme.updateTheme to have run first. The hPlus and lPlus helpers shift a colour's hue or
 * lightness in HSL space, wrapping values that pass the top of their range.
 */
package com.pelvivio.theme

import android.R.attr.state_checked
import android.R.attr.state_enabled
import android.R.attr.state_pressed
import android.R.attr.state_selected
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.StateListDrawable
import android.util.Log
import android.util.StateSet
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.annotation.ColorInt
import androidx.appcompat.app.AlertDialog
import androidx.core.graphics.ColorUtils
import androidx.databinding.BindingAdapter
import com.google.android.material.button.MaterialButton

fun Int.colorDrawable() = ColorDrawable(this)

fun Int.colorStateList(): ColorStateList = ColorStateList.valueOf(this)

/**
 * Replaces the alpha byte (0–255) while keeping the RGB channels, e.g. alpha(26) gives about 10%
 * opacity.
 */
fun Int.alpha(alpha: Int) = ColorUtils.setAlphaComponent(this, alpha)

fun Drawable.overrideColor(colorInt: Int) {
    color(colorInt)
}

/**
 * Mutates this drawable in place and returns it: shape, gradient and plain colour drawables get
 * their fill colour replaced, anything else is tinted with an SRC_IN filter, which keeps the
 * drawable's own alpha mask.
 */
fun Drawable.color(colorInt: Int): Drawable {
    return when (this) {
        is ShapeDrawable -> {
            paint.color = colorInt
            this
        }
        is GradientDrawable -> {
            setColor(colorInt)
            this
        }
        is ColorDrawable -> {
            color = colorInt
            this
        }
        else -> {
            colorFilter = PorterDuffColorFilter(
                colorInt,
                PorterDuff.Mode.SRC_IN
            )
            return this
        }
    }
}


fun ProgressBar.overrideColor(color: Int, isHorizontal: Boolean = false) {
    if (isHorizontal) {
        // Zero is a fully transparent colour, so the track behind the progress is hidden.
        progressBackgroundTintList = 0.colorStateList()  //progress background
        progressTintList = color.colorStateList() //progress color
    } else {
        //set indeterminateDrawable if indeterminate
        indeterminateDrawable.colorFilter = PorterDuffColorFilter(
            color,
            PorterDuff.Mode.SRC_IN
        )
        indeterminateTintList = color.colorStateList()
    }
}

@BindingAdapter("filterColor")
fun ImageView.overrideTintColor(@ColorInt filterColor: Int) {
    setColorFilter(filterColor, PorterDuff.Mode.SRC_IN);
}


//description:  "背景白色，描边和字体颜色主题色"
fun MaterialButton.themeColorOutlineStyle() {
    //描边 主题色
    strokeColor = Theme.colorTheme.colorPrimary.colorStateList()
    //背景白色
    backgroundTintList = context.getColor(
        android.R.color.white
    ).colorStateList()
    //字体颜色 textColor 主题色
    setTextColor(Theme.colorTheme.colorPrimary)
}

/**
 * Theme Color State List, grey when disabled
 */
fun themeColorStateList(): ColorStateList {
    // Order matters: a state set with -state_enabled matches only disabled views, and must precede
    // the wildcard that matches every state.
    return ColorStateListBuilder()
        .addState(listOf(-state_enabled), Color.parseColor("#CC979797"))
        .addState(StateSet.WILD_CARD.toList(), Theme.colorTheme.bgPrimary)
        .build()
}

/**
 * Theme Color State List for material cards
 */
fun themeMaterialCardColorStateList(): ColorStateList {
    // Pressed and checked share the lighter 80 shade; all other states fall through to the 110
    // shade.
    return ColorStateListBuilder()
        .addState(listOf(state_pressed), Theme.colorTheme.colorPrimaryLightness80)
        .addState(listOf(state_checked), Theme.colorTheme.colorPrimaryLightness80)
        .addState(StateSet.WILD_CARD.toList(), Theme.colorTheme.colorPrimaryLightness110)
        .build()
}

/**
 * description: bottom nav view color state list
 */
fun bottomNavColorStateList(): ColorStateList {
    return ColorStateListBuilder()
        .addState(listOf(state_selected), Theme.colorTheme.bgPrimary)
        .addState(StateSet.WILD_CARD.toList(), Color.parseColor("#313741"))
        .build()
}

/**
 * description: top nav state list drawable
 */
fun topNavColorStateList(): StateListDrawable {
    val stateListDrawable = StateListDrawable()
    stateListDrawable.addState(
        intArrayOf(state_pressed),
        ColorDrawable(Theme.colorTheme.colorPrimaryLightness80)
    )
    stateListDrawable.addState(
        intArrayOf(state_checked),
        ColorDrawable(Theme.colorTheme.colorPrimaryLightness80)
    )
    // An empty state array matches any state, so it is added last as the transparent fallback.
    stateListDrawable.addState(intArrayOf(), ColorDrawable(Color.TRANSPARENT))
    return stateListDrawable
}

/**
 * description: override dialog color for material alert dialog
 */
fun AlertDialog.overrideColor(colorInt: Int): AlertDialog {
    // Buttons exist only once the dialog is shown, so the colour is applied in the show listener;
    // this replaces any listener set earlier.
    setOnShowListener {
        getButton(AlertDialog.BUTTON_NEGATIVE)?.setTextColor(colorInt)
        getButton(AlertDialog.BUTTON_POSITIVE)?.setTextColor(colorInt)
    }
    return this
}


/**
 * Alpha is ignored, so the result is opaque. Hue lies in 0 to 360 and wraps once past the top: 350
 * plus 20 gives 370, stored as 10.
 */
inline fun Int.hPlus(n: Float): Int {
    val floatArr = FloatArray(3)
    ColorUtils.RGBToHSL(
        (this shr 16) and 0xFF,
        (this shr 8) and 0xFF,
        this and 0xFF,
        floatArr
    )

    val h = floatArr[0]
    val s = floatArr[1]
    val b = floatArr[2]
    Log.d("hPlus", "get hsv h:$h,s:$s,b:$b")

    return ColorUtils.HSLToColor(
        floatArrayOf(
            if (h + n < 360F) h + n else (h + n) - 360,
            s, b
        )
    )
}


/**
 * Same as hPlus but on lightness, which runs from 0 to 1 and is held in b: 0.9 plus 0.2 gives 1.1,
 * which wraps to about 0.1.
 */
inline fun Int.lPlus(n: Float): Int {
    val floatArr = FloatArray(3)
    ColorUtils.RGBToHSL(
        (this shr 16) and 0xFF,
        (this shr 8) and 0xFF,
        this and 0xFF,
        floatArr
    )

    val h = floatArr[0]
    val s = floatArr[1]
    val b = floatArr[2]
    Log.d("hPlus", "get hsv h:$h,s:$s,b:$b")

    return ColorUtils.HSLToColor(
        floatArrayOf(
            h,
            s,
            if (b + n < 1F) b + n else (b + n) - 1

        )
    )
}
