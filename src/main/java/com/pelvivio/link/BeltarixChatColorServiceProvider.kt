/*
 * Supplies the chat library with its colors. Most come from the shared app theme, so the chat
 * screens follow the current palette, while the send-failure and input-highlight colors are fixed
 * hex values.
 */
package com.pelvivio.link

import android.graphics.Color
import com.pelvivio.theme.Theme
import com.pelvivio.theme.alpha
import com.quarolor.chat.serviceprovider.ChatColorServiceProvider

class BeltarixChatColorServiceProvider : ChatColorServiceProvider {
    override fun getChatWindowActionBarBackButtonColor(): Int {
        return Theme.colorTheme.colorPrimary
    }

    override fun getChatWindowAvatarBgColor(): Int {
        return Theme.colorTheme.colorPrimaryLightness90.alpha(25)
    }

    override fun getChatWindowAvatarTextColor(): Int {
        return Theme.colorTheme.colorPrimaryLightness110
    }

    override fun getChatWindowSendFailColor(): Int {
        // This color is parsed from a constant, so it stays the same whatever theme is active.
        return Color.parseColor("#D63D1F")
    }

    override fun getChatWindowSendSuccessColor(): Int {
        return Theme.colorTheme.colorPrimaryLightness90
    }

    override fun getChatInputHighlightColor(): Int {
        return Color.parseColor("#138DFE").alpha(75)
    }

    override fun getChatGroupSettingMuteOffColor(): Int {
        return Theme.colorTheme.colorPrimary
    }
}
