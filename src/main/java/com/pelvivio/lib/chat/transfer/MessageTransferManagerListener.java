/*
 * Callbacks for send progress, send failure and incoming single and group messages, each carrying
 * an ActiveMessage.
 */
package com.pelvivio.lib.chat.transfer;

public interface MessageTransferManagerListener {
    void isSendingMessage(ActiveMessage mesageInfo);

    void didSendMessage(ActiveMessage message);

    void didSendMessageError(ActiveMessage message);

    void didReceiveMessage(ActiveMessage message);

    void didReceiveGroupMessage(ActiveMessage message);
}
