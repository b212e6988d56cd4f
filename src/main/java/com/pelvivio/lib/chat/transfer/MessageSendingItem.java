/*
 * Holds one outgoing message and its receiver while it waits to be sent. The item also keeps a
 * public count of failed send attempts and a flag that marks it as a group send.
 */
package com.pelvivio.lib.chat.transfer;

public class MessageSendingItem {
    public static final int MAX_SEND_ERROR_TIME = 3;

    private ActiveMessage message;
    private String receiver;

    public MessageSendingItem(ActiveMessage message, String receiver) {
        this.message = message;
        this.receiver = receiver;
    }

    /**
     * Writes the status straight onto the wrapped message, so anyone holding that message sees the
     * change.
     */
    public void setSendingStatus(MessageStatus st) {
        message.setStatus(st);
    }

    public ActiveMessage getMessage() {
        return message;
    }

    public String getReceiver() {
        return receiver;
    }

    /**
     * Public and changed directly by callers; nothing here checks it against MAX_SEND_ERROR_TIME.
     */
    public int sendErrorTimes = 0;

    //group or single
    private boolean isGroupMessage = false;
    public boolean isGroupMessage() {
        return isGroupMessage;
    }
    /**
     * One-way setter: once an item is marked as a group send, it cannot be switched back to a
     * single send.
     */
    public void setGroupMessage() {
        isGroupMessage = true;
    }
}
