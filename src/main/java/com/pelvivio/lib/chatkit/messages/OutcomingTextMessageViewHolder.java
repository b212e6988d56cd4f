/*
 * Displays an outgoing text message. init finds the bubble card and the text view and styles both
 * once from MessagesListStyle. onBind, called for each message, only refreshes the bubble's
 * selected state and sets the text. Because styling lives in init, a recycled holder keeps its
 * padding, colors, corner radius and typeface without redoing that work for each message.
 */
package com.pelvivio.lib.chatkit.messages;

import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import com.pelvivio.lib.chatkit.R;
import com.google.android.material.card.MaterialCardView;

public class OutcomingTextMessageViewHolder<MESSAGE extends IMessage>
        extends BaseOutcomingMessageViewHolder<MESSAGE> {

    protected MaterialCardView bubble;
    protected TextView text;

    public OutcomingTextMessageViewHolder(View itemView, Object payload, MessagesListStyle style) {
        super(itemView, payload, style);
    }

    @Override
    @CallSuper
    protected void init(View itemView, MessagesListStyle style) {
        super.init(itemView, style);

        bubble = itemView.findViewById(R.id.bubble);
        text = itemView.findViewById(R.id.messageText);

        // Each style block is guarded, so a layout without a bubble or text view skips that
        // styling without failing.
        if (bubble != null) {
            bubble.setContentPadding(
                    style.getOutcomingDefaultBubblePaddingLeft(),
                    style.getOutcomingDefaultBubblePaddingTop(),
                    style.getOutcomingDefaultBubblePaddingRight(),
                    style.getOutcomingDefaultBubblePaddingBottom()
            );

            bubble.setCardBackgroundColor(style.getOutcomingBubbleBackgroundColor());

            // The corner radius comes straight from the style, so the card's shape follows
            // MessagesListStyle and not the layout.
            bubble.setRadius(style.getOutcomingBubbleCorner());
        }

        if (text != null) {
            text.setTextColor(style.getOutcomingTextColor());
            text.setTextSize(TypedValue.COMPLEX_UNIT_PX, style.getOutcomingTextSize());
            text.setTypeface(text.getTypeface(), style.getOutcomingTextStyle());
            // The mask is set here, ahead of every setText in onBind, so each bound text is
            // scanned for links of the configured kinds.
            text.setAutoLinkMask(style.getTextAutoLinkMask());
            text.setLinkTextColor(style.getOutcomingTextLinkColor());
            configureLinksBehavior(text);
        }
    }

    @Override
    @CallSuper
    public void onBind(MESSAGE message) {
        super.onBind(message);

        if (bubble != null) {
            // The selection is reapplied on every bind so that a recycled bubble reflects the
            // current message.
            bubble.setSelected(isSelected());
        }

        if (text != null) {
            // The shown text is the message's getDisplayText result, built with the style's two
            // mention colors, not a fixed string.
            text.setText(message.getDisplayText(style.getMentionMeTextColor(), style.getMentionOthersTextColor()));
        }
    }
}
