/*
 * Adds a picture body to the incoming message holder. init calls super for the shared views, then
 * finds the image and its overlay, rounds the image corners and restyles the time text. onBind
 * loads the image URL through the inherited imageLoader and copies the selection state onto the
 * overlay.
 */
package com.pelvivio.lib.chatkit.messages

import android.util.TypedValue
import android.view.View
import android.widget.ImageView

import androidx.core.view.ViewCompat

import com.pelvivio.lib.chatkit.R
import com.pelvivio.lib.chatkit.commons.models.MessageContentType
import com.pelvivio.lib.chatkit.utils.RoundedImageView

/**
 * For more details, see [BaseIncomingMessageViewHolder]
 */
open class IncomingImageMessageViewHolder<MESSAGE : MessageContentType.Image>(
        itemView: View,
        payload: Any?,
        style: MessagesListStyle) : BaseIncomingMessageViewHolder<MESSAGE>(itemView, payload, style) {

    protected var image: ImageView? = null
    protected var imageOverlay: View? = null

    override fun init(itemView: View, style: MessagesListStyle) {
        // super runs first so the image-specific time styling below replaces what it set.
        super.init(itemView, style)

        image = itemView.findViewById<View>(R.id.image) as ImageView
        imageOverlay = itemView.findViewById(R.id.imageOverlay)

        // Only a RoundedImageView gets radii: the first three corner arguments use the bubble
        // radius resource and the last is 0.
        if (image is RoundedImageView) {
            (image as RoundedImageView).setCorners(
                    R.dimen.message_bubble_corners_radius,
                    R.dimen.message_bubble_corners_radius,
                    R.dimen.message_bubble_corners_radius,
                    0)
        }

        if (time != null) {
            time?.apply {
                setTextColor(style.incomingImageTimeTextColor)
                setTextSize(TypedValue.COMPLEX_UNIT_PX, style.incomingImageTimeTextSize.toFloat())
                setTypeface(typeface, style.incomingImageTimeTextStyle)
            }
        }
        imageOverlay?.apply {
            ViewCompat.setBackground(this, style.incomingImageOverlayDrawable)
        }
    }

    override fun onBind(message: MESSAGE?) {
        super.onBind(message)

        // Copied to a local val so Kotlin can smart-cast it to non-null after the check.
        val imageLoader = imageLoader

        if (image != null && imageLoader != null) {
            imageLoader.loadImage(image, message!!.imageUrl, getPayloadForImageLoader(message))
        }

        if (imageOverlay != null) {
            // Lets a state-dependent overlay drawable reflect the holder's selection.
            imageOverlay?.isSelected = isSelected
        }
    }

    /**
     * Always returns null, so the loader receives no payload.
     */
    protected fun getPayloadForImageLoader(message: MESSAGE?): Any? {
        return null
    }
}
