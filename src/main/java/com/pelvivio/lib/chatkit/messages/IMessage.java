package com.pelvivio.lib.chatkit.messages;

import android.text.Spannable;

import androidx.annotation.ColorInt;

import com.pelvivio.lib.chatkit.commons.models.IUser;

import java.util.Date;

/*
 * The model interface which your message should implement. Override it if
 * default model {@link MessageContentType} don't have enough
 * features.
 */

public interface IMessage {

    /**
     * Returns message id
     */
    String getId();

    /**
     * Returns message text
     */
    String getText();

    /**
     * Returns message creation date
     */
    Date getCreatedAt();

    /**
     * Returns message author
     */
    IUser getUser();

    /**
     * Used for generate text and apply mentioned text format according by current user.
     * If you using mentions, implement this method.
     *
     * @param mentionMeColor     color which will be used for mention to current user.
     * @param mentionOthersColor color which will be used for mention to all users except current.
     */
    Spannable getDisplayText(@ColorInt int mentionMeColor, @ColorInt int mentionOthersColor);
}
