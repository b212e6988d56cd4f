/*
 * Keeps outgoing items in an unsynchronized ArrayList. addMessage puts an item at the tail, and
 * addMessageToHead puts one at the front so it is taken next. getNextMessage takes items from the
 * front.
 */
package com.pelvivio.lib.chat.transfer;

import java.util.ArrayList;

public class MessageSendingQueue {
    private ArrayList<MessageSendingItem> messageQueue = new ArrayList<MessageSendingItem>(10);

    public void addMessage(MessageSendingItem message) {
        messageQueue.add(message);
    }

    /**
     * On an empty list, adding at index 0 and appending give the same result.
     */
    public void addMessageToHead(MessageSendingItem message) {
        if (messageQueue.size() > 0) {
            messageQueue.add(0, message);
        }
        else {
            messageQueue.add(message);
        }
    }

    /**
     * Removes and returns the front item, or returns null when the queue is empty.
     */
    public MessageSendingItem getNextMessage() {
        if (messageQueue.size() > 0) {
            MessageSendingItem message = messageQueue.get(0);
            // remove(Object) deletes the first equal element, and because equality is reflexive
            // that is the front item.
            messageQueue.remove(message);
            return message;
        }
        return null;
    }
}
