/*
 * Enables or disables Material buttons and cards and tints them with the theme's primary or
 * disabled-primary color, read from Theme.colorTheme on each call.
 */
package com.pelvivio.link.common.common.extentions

import androidx.databinding.BindingAdapter
import com.pelvivio.theme.Theme
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView

@BindingAdapter("primaryBgEnabled")
fun MaterialButton.setButtonBgEnabled(primaryButtonEnabled: Boolean) {
    isEnabled = primaryButtonEnabled
    // Tints the existing background drawable, so nothing is painted when the button has no
    // background.
    background?.setTint(if (isEnabled) Theme.colorTheme.btnBgPrimary else Theme.colorTheme.btnBgPrimaryDisabled)
}

@BindingAdapter("primaryColorEnabled")
fun MaterialButton.setButtonColorEnabled(primaryButtonEnabled: Boolean) {
    isEnabled = primaryButtonEnabled
    // Replaces the background with a plain color instead of tinting it.
    setBackgroundColor(if (isEnabled) Theme.colorTheme.btnBgPrimary else Theme.colorTheme.btnBgPrimaryDisabled)
}

fun MaterialCardView.setViewEnabled(enabled: Boolean) {
    this.isEnabled = enabled
    if (this.isEnabled) {
        background?.setTint(Theme.colorTheme.btnBgPrimary)
    } else {
        background?.setTint(Theme.colorTheme.btnBgPrimaryDisabled)
    }
}
