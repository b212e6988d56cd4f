package com.pelvivio.lib.chat.transfer;

/**
 * Transport-neutral sending API. Single and group sends take the same five strings and differ only
 * in whether account names a person or a group. What the boolean result means is left to each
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
     * @param account
     *              The account name of the receiver
     *
     * @param text
     *              The text content of the message want to send
     *
     * @param msgId
     *              The id of the message
     *
     * @param msgType
     *              The type of the message
     *
     * @param action
     *              The action parameter of message sending or receiving
     */
    boolean sendMessage(final String account, final String text, final String msgId, final String msgType, final String action);


    /**
     * To send group message
     *
     * @param account
     *              The account name of the receiver(group receiver)
     *
     * @param text
     *              The text content of the message want to send
     *
     * @param msgId
     *              The id of the message want to send
     *
     * @param msgType
     *              The type of the message want to send
     *
     * @param action
     *              The action parameter of message sending or receiving
     */
    boolean sendGroupMessage(final String account, final String text, final String msgId, final String msgType, final String action);

}
