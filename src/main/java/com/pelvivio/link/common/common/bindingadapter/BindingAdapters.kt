/*
 * Data-binding adapters let layout XML drive view state: visibility from strings, booleans or
 * resource ids, a dimmed look for disabled views, localized text through unify(), and tints for
 * progress bars, images, drawables and cards. Other adapters set up click and double-tap handling,
 * NumberPicker values and RecyclerView layout, and turn network exceptions into messages. Each is
 * a top-level extension that the binding library calls when its bound expression changes.
 * "customEnabled" and "android:text" each have two adapters, and data binding chooses one by the
 * view type or the argument type. Several adapters treat resource id 0 as nothing bound and then
 * return early or hide the view.
 */
package com.pelvivio.link.common.common.bindingadapter

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.text.method.LinkMovementMethod
import android.util.TypedValue
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.NumberPicker
import android.widget.ProgressBar
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.text.HtmlCompat
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat

import com.pelvivio.link.common.R
import com.pelvivio.link.common.common.extentions.loadAvatarByURL
import com.pelvivio.link.common.common.extentions.loadImageWithFullUrl
import com.pelvivio.link.common.common.extentions.setOnClickListener
import com.pelvivio.link.common.common.localization.unify
import com.pelvivio.link.common.common.utils.DateHelper
import com.pelvivio.link.common.common.views.anim.startTwinkleWave
import com.pelvivio.link.common.common.views.anim.stopTwinkleWave
import com.pelvivio.networkmodule.network.exception.BizException
import com.pelvivio.networkmodule.network.exception.EmptyDataException
import com.pelvivio.networkmodule.network.exception.JsonDecodeException
import com.pelvivio.networkmodule.network.exception.NetworkException
import com.pelvivio.networkmodule.network.exception.OtherHttpException
import com.pelvivio.networkmodule.network.exception.RequestException
import com.pelvivio.networkmodule.network.exception.ServerException
import com.pelvivio.networkmodule.network.exception.SessionOutException
import com.pelvivio.theme.alpha
import com.pelvivio.theme.colorDrawable
import com.pelvivio.theme.colorStateList
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.joanzapata.iconify.widget.IconTextView

@BindingAdapter("visibilityByText")
fun View.showTextIfNotBlank(t: String?) {
    // Null, empty and whitespace-only strings all hide the view with GONE, so it takes no layout
    // space. For a view that is not a TextView, only its visibility changes.
    if (t.isNullOrBlank()) {
        visibility = View.GONE
    } else {
        visibility = View.VISIBLE
        if (this is TextView) {
            text = t
        }
    }
}

/**
 * Because requireAll is true, this adapter runs only when the layout sets both attributes.
 */
@BindingAdapter(value = ["app:themeColor", "app:horizontal"], requireAll = true)
fun ProgressBar.themeColor(@ColorInt themeColor: Int, horizontal: Boolean) {
    // A horizontal bar gets a transparent track, and its primary and secondary progress both take
    // the theme color. Any other bar tints only its indeterminate drawable, through both a color
    // filter and a tint list.
    if (horizontal) {
        progressBackgroundTintList = Color.TRANSPARENT.colorStateList()
        progressTintList = themeColor.colorStateList()
        secondaryProgressTintList = themeColor.colorStateList()
    } else {
        indeterminateDrawable.setColorFilter(
            PorterDuffColorFilter(themeColor, PorterDuff.Mode.SRC_IN)
        )
        indeterminateTintList = themeColor.colorStateList()
    }
}

@BindingAdapter("customEnabled")
fun TextView.customEnabled(enabled: Boolean) {
    isEnabled = enabled
    if (isEnabled) {
        // withAlpha keeps every state's RGB and replaces only its alpha. 255 is fully opaque and
        // 75 is about 29% (75/255). Because it starts from the current textColors, passing false
        // and then true restores full opacity without losing the color.
        val color = this.textColors.withAlpha(255)
        setTextColor(color)
    } else {
        val color = this.textColors.withAlpha(75)
        setTextColor(color)
    }
}

@BindingAdapter("customEnabled")
fun View.customEnabled(enabled: Boolean) {
    isEnabled = enabled
}

@BindingAdapter("customIconEnabled")
fun IconTextView.customIconEnabled(enabled: Boolean) {
    isEnabled = enabled
    if (isEnabled) {
        val color = this.textColors.withAlpha(255)
        setTextColor(color)
    } else {
        val color = this.textColors.withAlpha(75)
        setTextColor(color)
    }
}

/**
 * With several attribute names and no requireAll, both attributes must be set for this adapter to
 * run.
 */
@BindingAdapter("customImageEnabled", "filterColor")
fun ImageView.customImageEnabled(customImageEnabled: Boolean, @ColorInt filterColor: Int) {
    this.isEnabled = customImageEnabled
    val color: Int
    if (isEnabled) {
        color = filterColor.alpha(255)
    } else {
        color = filterColor.alpha(75)
    }
    // SRC_IN keeps the image's alpha mask and paints it in the filter color. The alpha passed to
    // alpha() is 255 when enabled and 75 when disabled, the same levels the text adapters use.
    this.setColorFilter(color, PorterDuff.Mode.SRC_IN)
}

@BindingAdapter("app:showSkeletonLoading")
fun LinearLayout.showSkeletonLoading(showSkeletonLoading: Boolean) {
    // Each branch sets the visibility and starts or stops the twinkle wave together.
    if (showSkeletonLoading) {
        this.visibility = View.VISIBLE
        this.startTwinkleWave()
    } else {
        this.visibility = View.GONE
        this.stopTwinkleWave()
    }
}

/**
 * 根据所选时区转换时戳文字
 */
@BindingAdapter("timezone", "timestamp", "dateFormat")
fun TextView.bindDateTextByTimezone(timezone: String, timestamp: Long, dateFormat: String) {
    text = DateHelper.orgDateStringFromTimestamp(timezone, timestamp, dateFormat)
}

/**
 * 根据所选时区计算跨天天文字
 */
@BindingAdapter("app:timezone", "app:crossDayStartTime", "app:crossDayEndTime")
fun TextView.bindCrossDaysByTimezone(timezone: String, crossDayStartTime: Long, crossDayEndTime: Long) {
    // Only a positive day count is shown. For example, 2 gives "+2", while 0 or a negative count
    // hides the view with GONE and leaves the old text in place.
    val crossDays = DateHelper.crossDays(timezone, crossDayStartTime, crossDayEndTime)
    if (crossDays > 0) {
        text = "+$crossDays"
        visibility = View.VISIBLE
    } else {
        visibility = View.GONE
    }
}

@BindingAdapter("throttleFirstClicked")
fun View.bindThrottleFirstClicked(throttleFirstClicked: View.OnClickListener?) {
    // The wrapper is installed even when the listener is null; its body then calls nothing. The
    // true argument goes to the project's setOnClickListener extension.
    setOnClickListener(true) {
        throttleFirstClicked?.onClick(it)
    }
}

@BindingAdapter("avatarUrl", "round")
fun ImageView.bindUserAvatarUrl(avatarUrl: String?, round: Boolean) {
    // A null URL is passed on as an empty string.
    loadAvatarByURL(avatarUrl ?: "", isRound = round)
}

/**
 * With requireAll false, a layout that omits placeholderRes makes data binding pass 0 for it.
 */
@BindingAdapter(value = ["app:fullUrl", "app:placeholderRes"], requireAll = false)
fun ImageView.bindImageFullUrl(fullUrl: String?, placeholderRes: Int) {
    loadImageWithFullUrl(fullUrl ?: "", placeholderRes)
}

@BindingAdapter("android:text")
fun TextView.bindTextResource(@StringRes stringRes: Int) {
    // Id 0 means no string. Clearing the text and returning keeps getString from being called with
    // an invalid id.
    if (stringRes == 0) {
        text = ""
        return
    }

    // Resource strings go through unify() the same way bound strings do in bindText, so both
    // android:text adapters produce the same kind of text.
    text = context.getString(stringRes).unify()
}

@BindingAdapter("android:text")
fun TextView.bindText(t: String?) {
    // A null string stays null, which TextView shows as empty text.
    text = t?.unify()
}

/**
 * 为 TextView 设置 HTML 文本
 * @param htmlText HTML 文本
 * @param supportLink 是否支持链接点击
 */
@BindingAdapter(value = ["htmlText", "supportLink"], requireAll = false)
fun TextView.bindHtmlText(htmlText: String?, supportLink: Boolean = false) {
    // The movement method is only ever set, never reset. Once a binding passes true, links stay
    // clickable even if a later value is false.
    if (supportLink) movementMethod = LinkMovementMethod.getInstance()
    // unify() runs on the raw HTML before it is parsed. COMPACT mode separates block elements with
    // one line break. Null gives empty text.
    text = htmlText?.let { HtmlCompat.fromHtml(it.unify(), HtmlCompat.FROM_HTML_MODE_COMPACT) } ?: ""
}

@BindingAdapter("app:textColorValue")
fun TextView.bindTextColorValue(@ColorInt color: Int) {
    setTextColor(color)
}

@BindingAdapter("app:textColorRes")
fun TextView.bindTextColorRes(@ColorRes colorRes: Int?) {
    // A null or 0 id leaves the current color unchanged rather than clearing it.
    colorRes ?: return
    if (colorRes == 0) return

    setTextColor(resources.getColor(colorRes, null))
}

@BindingAdapter("app:backgroundColorValue")
fun View.bindBackgroundColorValue(@ColorInt color: Int) {
    background = color.colorDrawable()
}

@BindingAdapter("android:hint")
fun EditText.bindHint(text: String?) {
    hint = text?.unify()
}

@BindingAdapter("android:visibility")
fun View.bindVisibility(visible: Boolean) {
    // false gives GONE, not INVISIBLE, so the view gives up its space; bindHidden is the adapter
    // that keeps the space.
    visibility = if (visible) View.VISIBLE else View.GONE
}

@BindingAdapter("app:hidden")
fun View.bindHidden(hidden: Boolean) {
    // Hiding keeps the layout space with INVISIBLE and also disables the view, so it cannot be
    // used while it is invisible.
    visibility = if (hidden) View.INVISIBLE else View.VISIBLE
    isEnabled = !hidden
}

@BindingAdapter("android:imeActionLabel")
fun EditText.bindEditTextImeActionLabel(imeActionLabel: String?) {
    setImeActionLabel(imeActionLabel?.unify(), 0)
}

@BindingAdapter("app:colorSchemeColors")
fun SwipeRefreshLayout.bingSwipeRefreshSchemaColor(@ColorInt colorSchemeColors: Int) {
    setColorSchemeColors(colorSchemeColors)
}

@BindingAdapter("android:src")
fun ImageView.bindImageResource(@DrawableRes imageRes: Int) {
    // Id 0 hides the image and returns before setImageResource, so the old drawable stays set
    // while the view is hidden.
    val newImageView = when (imageRes) {
        0 -> View.GONE
        else -> View.VISIBLE
    }
    visibility = newImageView
    if (imageRes == 0) return
    setImageResource(imageRes)
}

/**
 *  view 的双击事件
 */
@BindingAdapter("onDoubleTab")
fun bindOnDoubleTabListener(view: View, onDoubleTab: View.OnClickListener?) {
    // This replaces any touch listener set earlier on the view.
    view.setOnTouchListener(object : View.OnTouchListener {
        private val gestureDetector = GestureDetector(view.context, object : GestureDetector.SimpleOnGestureListener() {
            override fun onDoubleTap(e: MotionEvent): Boolean {
                onDoubleTab?.onClick(view)
                // The callback receives the bound view rather than the MotionEvent.
                return super.onDoubleTap(e)
            }
        })

        override fun onTouch(v: View?, event: MotionEvent): Boolean {
            gestureDetector.onTouchEvent(event)
            // Returning true consumes every event before the view's own onTouchEvent runs.
            // Ordinary click and long-click handling on this view therefore stops working.
            return true
        }
    })
}

@BindingAdapter(value = ["app:data"])
fun NumberPicker.bindData(data: Array<String>) {
    // Clearing displayedValues first matters because NumberPicker rejects a maxValue larger than
    // the current array allows. For example, moving from 3 entries to 5 would fail if maxValue
    // were set to 4 while the old array was still set.
    this.displayedValues = null
    this.minValue = 0
    // An empty array keeps maxValue at 0 with no displayed values, since NumberPicker does not accept -1.
    this.maxValue = maxOf(data.size - 1, 0)
    this.displayedValues = if (data.isEmpty()) null else data
    this.wrapSelectorWheel = false
}

/**
 *  recyclerView 常用列表
 */
@BindingAdapter(value = ["app:bindDivider"])
fun RecyclerView.bindDivider(orientation: Int) {
    // Orientation 0 sets up a vertical list with a vertical divider; any other value sets up a
    // horizontal one.
    if (orientation == 0) {
        addVerticalDivider()
    } else {
        addHorizontalDivider()
    }
}

/**
 * recyclerView 列表
 * @param res 分割线背景
 */
fun RecyclerView.addVerticalDivider(@DrawableRes res: Int? = null) {
    // A new LinearLayoutManager is built here, so any layout manager set earlier is replaced.
    val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
    val dividerItemDecoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)

    if (res == null) {
        // A null res uses the module's default vertical divider drawable.
        dividerItemDecoration.setDrawable(resources.getDrawable(R.drawable.common_recycler_divider_vertical))
    } else {
        dividerItemDecoration.setDrawable(resources.getDrawable(res))
    }

    addItemDecoration(dividerItemDecoration)
    this.layoutManager = layoutManager
}

/**
 * Unlike the vertical variant, this always uses the module's horizontal divider drawable.
 */
fun RecyclerView.addHorizontalDivider() {
    val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    val dividerItemDecoration = DividerItemDecoration(context, DividerItemDecoration.HORIZONTAL)
    dividerItemDecoration.setDrawable(resources.getDrawable(R.drawable.common_recycler_divider_horizontal))
    addItemDecoration(dividerItemDecoration)
    this.layoutManager = layoutManager
}

@BindingAdapter(value = ["app:contentError", "app:defaultEmptyResId"], requireAll = false)
fun TextView.errorText(
    contentError: Throwable?,
    @StringRes defaultEmptyResId: Int = R.string.network_error_no_data
) {
    // With no error the empty-state text is shown. That is defaultEmptyResId, or the generic
    // no-data string when the id is 0, which data binding passes when the attribute is absent.
    text = if (contentError == null) {
        resources.getString(
            if (defaultEmptyResId == 0) {
                R.string.network_error_no_data
            } else {
                defaultEmptyResId
            }
        ).unify()
    } else {
        // Branches are tested top to bottom and the first match wins, so a subclass placed after
        // its superclass would never reach its own branch. Server, request and other-HTTP errors
        // put their code into the format string. A BizException shows its message as is, and a
        // null message gives empty text. A session-out error falls back to the default string only
        // for a blank message. The final branch falls back only for a null or empty message, so a
        // whitespace-only message is still shown.
        when (contentError) {
            is BizException -> contentError.message
            is ServerException -> resources.getString(R.string.network_error_server, contentError.code).unify()
            is RequestException -> resources.getString(R.string.network_error_request, contentError.code).unify()
            is OtherHttpException -> resources.getString(R.string.network_error_other_http, contentError.code).unify()
            is JsonDecodeException -> resources.getString(R.string.network_error_json_decode).unify()
            is SessionOutException -> contentError.message.takeUnless { m -> m.isNullOrBlank() }
                ?: resources.getString(R.string.network_error_session_out).unify()

            is NetworkException -> resources.getString(R.string.network_error_no_connection).unify()
            is EmptyDataException -> resources.getString(
                if (defaultEmptyResId == 0) R.string.network_error_no_data else defaultEmptyResId
            ).unify()
            else -> contentError.message.takeUnless { m -> m.isNullOrEmpty() }
                ?: resources.getString(R.string.network_error_no_connection).unify()
        }
    }
}

@BindingAdapter("android:progressBackgroundTint")
fun ProgressBar.bindBackgroundColorTint(@ColorInt color: Int) {
    progressBackgroundTintList = ColorStateList.valueOf(color)
}

/**
 * ImageView 变色
 * @param color #color
 */
@BindingAdapter("app:tintValue")
fun ImageView.bindTintValue(@ColorInt color: Int) {
    imageTintList = ColorStateList.valueOf(color)
}

/**
 * textView drawable 变色
 * @param drawableTintValue tint
 * @param drawableStartValue start
 */
@BindingAdapter(value = ["drawableTintValue", "drawableStartValue", "isVector"], requireAll = true)
fun AppCompatTextView.bindDrawableTintValue(@ColorInt drawableTintValue: Int, @DrawableRes drawableStartValue: Int, isVector: Boolean) {
    // isVector chooses between VectorDrawableCompat and AppCompatResources. If the drawable cannot
    // be loaded, the compound drawables stay unchanged.
    val drawable: Drawable? = if (isVector) {
        VectorDrawableCompat.create(resources, drawableStartValue, null)
    } else {
        AppCompatResources.getDrawable(context, drawableStartValue)
    }
    if (drawable != null) {
        // The drawable is wrapped before tinting so the tint also applies on older platform
        // versions. Setting it replaces all four compound drawables, leaving only the left one.
        val wrappedDrawable = DrawableCompat.wrap(drawable)
        DrawableCompat.setTint(wrappedDrawable, drawableTintValue)
        setCompoundDrawablesWithIntrinsicBounds(wrappedDrawable, null, null, null)
    }
}

/**
 * 设置背景颜色
 */
@BindingAdapter("app:cardBackgroundColorValue")
fun MaterialCardView.bindCardBackgroundColorValue(@ColorInt color: Int) {
    setCardBackgroundColor(color)
}

/**
 * 设置水波纹颜色
 */
@BindingAdapter("app:rippleColorValue")
fun MaterialCardView.bindRippleColorValue(@ColorInt color: Int) {
    rippleColor = ColorStateList.valueOf(color)
}

@BindingAdapter("app:strokeColorRes")
fun MaterialButton.bindStrokeColorRes(@ColorRes colorRes: Int?) {
    colorRes ?: return
    if (colorRes == 0) return
    // As in bindTextColorRes, a null or 0 id leaves the stroke color unchanged.
    strokeColor = ColorStateList.valueOf(resources.getColor(colorRes, null))
}

@BindingAdapter("app:layout_marginStartBind")
fun View.bindLayoutMarginStart(dimen: Float) {
    // This requires the parent to give the view MarginLayoutParams, or the cast throws. The value
    // is truncated to whole pixels, so 12.7 becomes 12. Assigning layoutParams back requests a
    // layout, which applies the new margin.
    val params = layoutParams as ViewGroup.MarginLayoutParams
    params.marginStart = dimen.toInt()
    layoutParams = params
}

@BindingAdapter("boldFont")
fun TextView.bindBoldFont(boldFont: Boolean) {
    val font = if (boldFont) {
        R.font.active_semibold
    } else {
        R.font.active_regular
    }
    // The font resource is loaded synchronously on the calling thread.
    typeface = ResourcesCompat.getFont(context, font)
}

@BindingAdapter("app:textSizeValue")
fun TextView.bindTextSize(size: Float) {
    // The size is read as sp, so 14f means 14sp scaled by the user's font-size setting.
    setTextSize(TypedValue.COMPLEX_UNIT_SP, size)
}
