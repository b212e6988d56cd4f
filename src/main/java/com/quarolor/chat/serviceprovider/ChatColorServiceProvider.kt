/*
 * Colour ints the host supplies to chat views; OutgoingMessageViewHolder applies the send-success
 * and send-fail ones through setTextColor and overrideColor.
 */
package com.quarolor.chat.serviceprovider

interface ChatColorServiceProvider {
    fun getChatWindowAvatarBgColor() : Int
    fun getChatWindowAvatarTextColor() : Int
    fun getChatWindowSendSuccessColor() : Int
    fun getChatWindowSendFailColor() : Int
    fun getChatWindowActionBarBackButtonColor() : Int
    fun getChatGroupSettingMuteOffColor() : Int
    fun getChatInputHighlightColor() : Int
}
