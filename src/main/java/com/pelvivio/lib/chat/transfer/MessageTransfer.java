package com.pelvivio.lib.chat.transfer;

/**
 * Transport-neutral sending API. Single and group sends take the same five strings and differ only
 * in whether receiver names a person or a group. What the boolean result means is left to each
 * implementation, so callers should not read more into it than that implementation defines.
 */
public interface MessageTransfer {

    /**
     * To set the receiver of the transfer listener
     *
     * @param transferListener
     *              The receiver of the transfer listener
     */
    void setMessageTransferListener(MessageTransferListener transferListener);

    /**
     * To send single message
     *
     * @param messageBody
     *              The text content of the message want to send
     *
     * @param messageId
     *              The id of the message
     *
     * @param threadId
     *              The thread of the message
     *
     * @param receiver
     *              The account name of the receiver
     *
     * @param messageExtensionJsonString
     *              The message's extension (its mentions) as JSON, or empty for none
     */
    boolean sendMessage(final String messageBody, final String messageId, final String threadId, final String receiver, final String messageExtensionJsonString);


    /**
     * To send group message
     *
     * @param messageBody
     *              The text content of the message want to send
     *
     * @param messageId
     *              The id of the message want to send
     *
     * @param threadId
     *              The thread of the message want to send
     *
     * @param receiver
     *              The account name of the receiver(group receiver)
     *
     * @param messageExtensionJsonString
     *              The message's extension (its mentions) as JSON, or empty for none
     */
    boolean sendGroupMessage(final String messageBody, final String messageId, final String threadId, final String receiver, final String messageExtensionJsonString);

}
