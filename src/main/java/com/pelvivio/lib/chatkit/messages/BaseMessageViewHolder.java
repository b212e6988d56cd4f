/*
 * Base for message row holders that keeps shared selection state and styles the row through init.
 * Each subclass finds and styles its views in init, which runs inside this constructor.
 * configureLinksBehavior makes link taps inside message text depend on the adapter-wide selection
 * mode.
 */
package com.pelvivio.lib.chatkit.messages;

import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.pelvivio.lib.chatkit.commons.ImageLoader;
import com.pelvivio.lib.chatkit.commons.ViewHolder;

public abstract class BaseMessageViewHolder<MESSAGE extends IMessage> extends ViewHolder<MESSAGE> {
    protected boolean isSelected;
    protected ImageLoader imageLoader;

    public BaseMessageViewHolder(View itemView, @Nullable Object payload, MessagesListStyle style) {
        super(itemView, payload, style);
        // init runs before any subclass field initializers do, so a subclass field given an
        // explicit initializer would overwrite the value init put there.
        init(itemView, style);
    }

    public boolean isSelected() {
        return isSelected;
    }

    public boolean isSelectionModeEnabled() {
        // Reads a static flag, so every holder sees the same selection mode at once.
        return MessagesListAdapter.isSelectionModeEnabled;
    }

    protected abstract void init(View itemView, MessagesListStyle style);

    protected void configureLinksBehavior(final TextView text) {
        // With links marked not clickable, TextView's autolinking in setText does not put in its
        // own LinkMovementMethod, so the custom one set below stays in place.
        text.setLinksClickable(false);
        text.setMovementMethod(
                new LinkMovementMethod() {
                    @Override
                    public boolean onTouchEvent(TextView view, Spannable buffer,
                                                MotionEvent event) {
                        // itemView's selection mode enabled -> skip url clicks
                        boolean result =
                                !isSelectionModeEnabled() ? super.onTouchEvent(view, buffer, event) : false;
                        // The event is always passed on to the row, so taps and long presses on
                        // linked text still reach the item's listeners while URL handling is
                        // skipped.
                        itemView.onTouchEvent(event);
                        return result;
                    }
                });
    }
}
