/*
 * Shows a day separator in the message list, styling its text from MessagesListStyle in the
 * constructor. The date is formatted at bind time, first by an optional formatter and then by a
 * pattern string.
 */
package com.pelvivio.lib.chatkit.messages;

import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.pelvivio.lib.chatkit.R;
import com.pelvivio.lib.chatkit.commons.ViewHolder;
import com.pelvivio.lib.chatkit.utils.DateFormatter;

import java.util.Date;

/**
 * Default implementation of {@link ViewHolder} for {@link java.util.Date}
 */

public class DefaultDateHeaderViewHolder extends ViewHolder<Date> {
    protected TextView text;
    protected String dateFormat;
    /**
     * Not set in this class, so it stays null unless subclass or package code assigns it.
     */
    protected DateFormatter.Formatter dateHeadersFormatter;

    public DefaultDateHeaderViewHolder(View itemView, @Nullable Object payload, MessagesListStyle style) {
        super(itemView, payload, style);
        text = itemView.findViewById(R.id.messageText);
        if (text != null) {
            text.setTextColor(style.getDateHeaderTextColor());
            text.setTextSize(TypedValue.COMPLEX_UNIT_PX, style.getDateHeaderTextSize());
            text.setTypeface(text.getTypeface(), style.getDateHeaderTextStyle());
            text.setPadding(style.getDateHeaderPadding(), style.getDateHeaderPadding(),
                    style.getDateHeaderPadding(), style.getDateHeaderPadding());
        }
        // This local hides the field of the same name; only the next line writes the field.
        String dateFormat = style.getDateHeaderFormat();
        // A null style format falls back to the STRING_DAY_MONTH_YEAR template pattern.
        this.dateFormat = dateFormat == null ? DateFormatter.Template.STRING_DAY_MONTH_YEAR.get() : dateFormat;
        itemView.setPadding(style.getBubblePaddingLeft(), style.getBubblePaddingTop(),
                style.getBubblePaddingRight(), style.getBubblePaddingBottom());
    }

    @Override
    public void onBind(Date date) {
        if (text != null) {
            // A custom formatter takes priority, but if it returns null for a date, that date
            // falls back to the pattern.
            String formattedDate = dateHeadersFormatter != null ? dateHeadersFormatter.format(date) : null;
            text.setText(formattedDate == null ? DateFormatter.format(date, dateFormat) : formattedDate);
        }
    }
}
