/*
 * Displays an outgoing image message. init runs once per holder: it looks up the image and overlay
 * views and applies the style values. onBind runs for each message: it hands the message's image
 * URL to the inherited imageLoader and copies the holder's selection state onto the overlay.
 * Subclasses can pass extra data to the loader by overriding getPayloadForImageLoader.
 */
package com.pelvivio.lib.chatkit.messages;

import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.core.view.ViewCompat;

import com.pelvivio.lib.chatkit.R;
import com.pelvivio.lib.chatkit.commons.models.MessageContentType;
import com.pelvivio.lib.chatkit.utils.RoundedImageView;

public class OutcomingImageMessageViewHolder<MESSAGE extends MessageContentType.Image>
        extends BaseOutcomingMessageViewHolder<MESSAGE> {

    protected ImageView image;
    protected View imageOverlay;

    public OutcomingImageMessageViewHolder(View itemView, Object payload, MessagesListStyle style) {
        super(itemView, payload, style);
    }

    @Override
    @CallSuper
    protected void init(View itemView, MessagesListStyle style) {
        super.init(itemView, style);

        image = itemView.findViewById(R.id.image);
        imageOverlay = itemView.findViewById(R.id.imageOverlay);

        // Custom corners are set only when the view is a RoundedImageView. Three corners get the
        // bubble radius dimension resource, and the third argument is 0.
        if(image instanceof RoundedImageView) {
            ((RoundedImageView)image).setCorners(
                    R.dimen.message_bubble_corners_radius,
                    R.dimen.message_bubble_corners_radius,
                    0,
                    R.dimen.message_bubble_corners_radius
            );
        }

        // The time view may be absent from a layout, so it is styled only when it was found.
        if (time != null) {
            time.setTextColor(style.getOutcomingImageTimeTextColor());
            time.setTextSize(TypedValue.COMPLEX_UNIT_PX, style.getOutcomingImageTimeTextSize());
            time.setTypeface(time.getTypeface(), style.getOutcomingImageTimeTextStyle());
        }
        if (imageOverlay != null) {
            ViewCompat.setBackground(imageOverlay, style.getOutcomingImageOverlayDrawable());
        }
    }

    @Override
    @CallSuper
    public void onBind(MESSAGE message) {
        super.onBind(message);

        // The image is loaded only when the layout has an image view and imageLoader is set. If
        // either is missing, the image is not loaded and no error is raised.
        if (image != null && imageLoader != null) {
            imageLoader.loadImage(image, message.getImageUrl(), getPayloadForImageLoader(message));
        }

        if (imageOverlay != null) {
            // Selection is set again on every bind, so a recycled holder does not keep the
            // previous message's selected state.
            imageOverlay.setSelected(isSelected());
        }
    }

    /**
     * Returns null unless a subclass overrides it, so by default the loader gets no extra data.
     */
    protected Object getPayloadForImageLoader(MESSAGE message) {
        return null;
    }
}
