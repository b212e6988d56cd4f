package com.pelvivio.link.common.common.extentions

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.os.SystemClock
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

/** Clicks closer together than this count as one when debounced. */
const val CLICK_DEBOUNCE_MS = 500L

/**
 * Sets a click listener; with [withDebounce] a click that comes within [CLICK_DEBOUNCE_MS] of the
 * last handled one is ignored, so a double tap runs the action once.
 */
fun View.setOnClickListener(withDebounce: Boolean, listener: (View) -> Unit) {
    if (!withDebounce) {
        setOnClickListener(View.OnClickListener { listener(it) })
        return
    }
    // Kept by this one listener; calling again installs a new listener with its own timestamp.
    var lastClickTime = 0L
    setOnClickListener(View.OnClickListener { view ->
        val now = SystemClock.elapsedRealtime()
        // 0 means no handled click yet. With 500 ms, clicks at 1000 and 1400 run once; a click at
        // 1500 runs again.
        if (lastClickTime == 0L || now - lastClickTime >= CLICK_DEBOUNCE_MS) {
            lastClickTime = now
            listener(view)
        }
    })
}

fun EditText.afterTextChanged(afterTextChanged: (String) -> Unit) {
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(editable: Editable?) {
            // A null editable gives the string "null".
            afterTextChanged(editable.toString())
        }
    })
}

fun View.forceHideKeyboard() {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(windowToken, 0)
}

fun View.forceShowKeyboard() {
    // Focus comes first, so the keyboard has a focused view to type into.
    requestFocus()
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.showSoftInput(this, InputMethodManager.SHOW_FORCED)
}

/** Fades [view]'s background from one colour to another. */
fun transitionBackgroundColor(view: View, fromColor: Int, toColor: Int, duration: Long = 300L) {
    ValueAnimator.ofObject(ArgbEvaluator(), fromColor, toColor).apply {
        this.duration = duration
        // ArgbEvaluator blends each channel, alpha included.
        addUpdateListener { view.setBackgroundColor(it.animatedValue as Int) }
        start()
    }
}

/** Slides the view up out of sight when [dismiss], back into place otherwise. */
fun View.translationUpDismiss(dismiss: Boolean) {
    // Moves by the view's height as measured now; before layout the height is 0, so the view does
    // not move.
    animate().translationY(if (dismiss) -height.toFloat() else 0f).start()
}

/** Slides the view down out of sight when [dismiss], back into place otherwise. */
fun View.translationDownDismiss(dismiss: Boolean) {
    animate().translationY(if (dismiss) height.toFloat() else 0f).start()
}
