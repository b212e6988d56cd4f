package com.pelvivio.lib.chatkit.commons.models;

import com.pelvivio.lib.chatkit.messages.IMessage;

/**
 * Default message model contains text and author data. You can extend it with
 * other data(date, location, attachments, reading status)
 */

public interface MessageContentType extends IMessage {
    /**
     * Extends IMessage directly rather than MessageContentType, so an image message need not
     * implement the outer type.
     */
    interface Image extends IMessage {
        String getImageUrl();
    }
}
