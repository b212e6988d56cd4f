/*
 * Holds mutable display settings that are handed to each holder's constructor. Sizes written in dp
 * are converted to pixels once, at construction, using the density of the context's display.
 * Colours are packed ints from Color, and the text styles are Typeface style constants.
 */
package com.pelvivio.lib.chatkit.messages

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.util.Linkify

/**
 * Look of the message list: colours (ARGB), sizes and paddings (px), text styles (Typeface flags).
 * Defaults follow the chat screen; MessagesListAdapter makes one for its list.
 */
class MessagesListStyle(context: Context) {
    private val density = context.resources.displayMetrics.density
    /**
     * Truncates toward zero: 15 dp at density 2.625 is 39.375, so 39 px.
     */
    private fun px(dp: Int) = (dp * density).toInt()

    /**
     * A Linkify mask; by default only web URLs become links.
     */
    var textAutoLinkMask = Linkify.WEB_URLS
    var mentionMeTextColor = Color.rgb(0x6A, 0x00, 0x00)
    var mentionOthersTextColor = Color.rgb(0x1A, 0x23, 0x7E)

    /**
     * Paddings around a bubble, kept separate from the incomingDefault and outcomingDefault
     * paddings below.
     */
    var bubblePaddingLeft = px(16)
    var bubblePaddingTop = px(4)
    var bubblePaddingRight = px(16)
    var bubblePaddingBottom = px(4)

    var dateHeaderFormat: String? = null
    var dateHeaderPadding = px(16)
    var dateHeaderTextColor = Color.GRAY
    /**
     * Text sizes here are pixel values, not sp. Example: 12 dp at density 3 gives 36.
     */
    var dateHeaderTextSize = px(12)
    var dateHeaderTextStyle = Typeface.NORMAL

    var incomingAvatarWidth = px(40)
    var incomingAvatarHeight = px(40)
    var incomingAuthorTextColor = Color.DKGRAY
    var incomingAuthorTextSize = px(12)
    var incomingBubbleBackgroundColor = Color.rgb(0xF2, 0xF2, 0xF2)
    /**
     * The radius is truncated to whole pixels before becoming a float: at density 1.5, 12 dp gives
     * 18f.
     */
    var incomingBubbleCorner = px(12).toFloat()
    var incomingDefaultBubblePaddingLeft = px(12)
    var incomingDefaultBubblePaddingTop = px(8)
    var incomingDefaultBubblePaddingRight = px(12)
    var incomingDefaultBubblePaddingBottom = px(8)
    var incomingTextColor = Color.BLACK
    var incomingTextLinkColor = Color.BLUE
    var incomingTextSize = px(15)
    var incomingTextStyle = Typeface.NORMAL
    var incomingTimeTextColor = Color.GRAY
    var incomingTimeTextSize = px(11)
    var incomingTimeTextStyle = Typeface.NORMAL
    var incomingImageTimeTextColor = Color.WHITE
    var incomingImageTimeTextSize = px(11)
    var incomingImageTimeTextStyle = Typeface.NORMAL
    /**
     * Null until set, so no overlay is defined by default.
     */
    var incomingImageOverlayDrawable: Drawable? = null

    /**
     * Outgoing values differ from incoming only in colours (a blue background with white text and
     * links); all sizes and paddings are equal.
     */
    var outcomingBubbleBackgroundColor = Color.rgb(0x1E, 0x88, 0xE5)
    var outcomingBubbleCorner = px(12).toFloat()
    var outcomingDefaultBubblePaddingLeft = px(12)
    var outcomingDefaultBubblePaddingTop = px(8)
    var outcomingDefaultBubblePaddingRight = px(12)
    var outcomingDefaultBubblePaddingBottom = px(8)
    var outcomingTextColor = Color.WHITE
    var outcomingTextLinkColor = Color.WHITE
    var outcomingTextSize = px(15)
    var outcomingTextStyle = Typeface.NORMAL
    var outcomingTimeTextColor = Color.GRAY
    var outcomingTimeTextSize = px(11)
    var outcomingTimeTextStyle = Typeface.NORMAL
    var outcomingImageTimeTextColor = Color.WHITE
    var outcomingImageTimeTextSize = px(11)
    var outcomingImageTimeTextStyle = Typeface.NORMAL
    var outcomingImageOverlayDrawable: Drawable? = null
}
