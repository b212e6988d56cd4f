/*
 * The four send states of an outgoing message in the queue.
 */
package com.pelvivio.lib.chat.transfer;

public enum MessageSendingStatus {
    IN_QUEUE_STATUS, SENDING_STATUS, SENT_STATUS, SEND_ERROR_STATUS
}
