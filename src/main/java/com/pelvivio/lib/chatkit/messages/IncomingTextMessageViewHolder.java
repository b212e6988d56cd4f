/*
 * Binds incoming text messages into a card bubble. init styles the bubble and the text from the
 * incoming values in MessagesListStyle and sets up link handling. onBind shows the selection state
 * on the bubble and sets the mention-coloured text.
 */
package com.pelvivio.lib.chatkit.messages;

import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.pelvivio.lib.chatkit.R;
import com.google.android.material.card.MaterialCardView;

public class IncomingTextMessageViewHolder<MESSAGE extends IMessage>
        extends BaseIncomingMessageViewHolder<MESSAGE> {
    protected TextView text;
    protected MaterialCardView bubble;

    public IncomingTextMessageViewHolder(View itemView, Object payload, MessagesListStyle style) {
        super(itemView, payload, style);
    }

    @Override
    protected void init(View itemView, MessagesListStyle style) {
        // The superclass styling runs first, and the bubble and text set-up follows it.
        super.init(itemView, style);
        bubble = itemView.findViewById(R.id.bubble);
        text = itemView.findViewById(R.id.messageText);

        if (bubble != null) {
            // Content padding goes inside the card; the base outgoing class, by contrast, pads the
            // whole row view.
            bubble.setContentPadding(style.getIncomingDefaultBubblePaddingLeft(),
                    style.getIncomingDefaultBubblePaddingTop(),
                    style.getIncomingDefaultBubblePaddingRight(),
                    style.getIncomingDefaultBubblePaddingBottom());
            bubble.setCardBackgroundColor(style.getIncomingBubbleBackgroundColor());
            bubble.setRadius(style.getIncomingBubbleCorner());
        }

        if (text != null) {
            text.setTextColor(style.getIncomingTextColor());
            text.setTextSize(TypedValue.COMPLEX_UNIT_PX, style.getIncomingTextSize());
            text.setTypeface(text.getTypeface(), style.getIncomingTextStyle());
            // The mask must be in place before onBind calls setText, because TextView applies
            // autolinking when text is set.
            text.setAutoLinkMask(style.getTextAutoLinkMask());
            text.setLinkTextColor(style.getIncomingTextLinkColor());
            // Sets up link handling only after the link mask and link colour are set.
            configureLinksBehavior(text);
        }
    }

    @Override
    public void onBind(MESSAGE message) {
        super.onBind(message);

        // Uses selected state so a selector background on the card can show selection.
        if (bubble != null) bubble.setSelected(isSelected());
        if (text != null)
            text.setText(message.getDisplayText(style.getMentionMeTextColor(), style.getMentionOthersTextColor()));
    }
}
