/*
 * Base for outgoing message rows. init styles an optional time label with the outgoing colours and
 * pads the whole row with the bubble padding. onBind fills the label with the message's creation
 * time.
 */
package com.pelvivio.lib.chatkit.messages;

import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.pelvivio.lib.chatkit.R;
import com.pelvivio.lib.chatkit.utils.DateFormatter;

public abstract class BaseOutcomingMessageViewHolder<MESSAGE extends IMessage> extends BaseMessageViewHolder<MESSAGE> {
    protected TextView time;

    public BaseOutcomingMessageViewHolder(View itemView, Object payload, MessagesListStyle style) {
        super(itemView, payload, style);
    }

    @Override
    protected void init(View view, MessagesListStyle style) {
        // A layout may leave out the time view, so every use of it checks for null.
        time = view.findViewById(R.id.messageTime);

        if (time != null) {
            time.setTextColor(style.getOutcomingTimeTextColor());
            time.setTextSize(TypedValue.COMPLEX_UNIT_PX, style.getOutcomingTimeTextSize());
            time.setTypeface(time.getTypeface(), style.getOutcomingTimeTextStyle());
        }
        // Applied to the row view itself, not the bubble, and it happens even when there is no
        // time view.
        view.setPadding(style.getBubblePaddingLeft(), style.getBubblePaddingTop(),
                style.getBubblePaddingRight(), style.getBubblePaddingBottom());
    }

    @Override
    public void onBind(final MESSAGE message) {
        if (time != null) {
            // Uses the fixed TIME template on getCreatedAt and does not use the date-header
            // format.
            time.setText(DateFormatter.format(message.getCreatedAt(), DateFormatter.Template.TIME));
        }
    }

    private void init(View itemView) {
    }

}
