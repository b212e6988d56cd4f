package com.quarolor.chat

import android.view.View
import android.view.Window

/** Status-bar look of the chat screens. */
object StatusBarUtil {
    /** Dark status-bar icons on a light status bar. */
    fun lightMode(window: Window) {
        val decor = window.decorView
        // OR-ing keeps every other system UI flag that is already set.
        decor.systemUiVisibility = decor.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }
}
