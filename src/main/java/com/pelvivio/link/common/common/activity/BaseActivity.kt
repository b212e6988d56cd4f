/*
 * Base activity that wraps its context with LocalizationManager before attachment and sets the
 * status bar to the theme's primary color on creation. It also records whether it is between
 * onResume and onPause. Subclasses can call displayLightMode to get a white status bar with dark
 * icons.
 */
package com.pelvivio.link.common.common.activity

import android.content.Context
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowInsetsController

import androidx.appcompat.app.AppCompatActivity

import com.pelvivio.link.common.common.localization.LocalizationManager
import com.pelvivio.theme.Theme

open class BaseActivity : AppCompatActivity() {

    private var _isActivityVisible = false

    /**
     * newBase is asserted non-null, so a null context throws before localization.
     */
    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(
            LocalizationManager.localize(newBase!!)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        window.statusBarColor = Theme.colorTheme.colorPrimary
    }

    override fun onResume() {
        super.onResume()
        _isActivityVisible = true
    }

    override fun onPause() {
        super.onPause()
        _isActivityVisible = false
    }

    fun displayLightMode() {
        window.statusBarColor = Color.WHITE
        // The check is strictly greater than R, so API 30 itself takes the deprecated
        // systemUiVisibility branch.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R) {
            window.insetsController?.setSystemBarsAppearance(WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS)
        } else {
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
    }

    val isActivityVisible get() = _isActivityVisible
}
