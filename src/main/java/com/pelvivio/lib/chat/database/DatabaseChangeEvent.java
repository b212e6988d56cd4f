/*
 * Mutable holder for one chat database change: the conversations affected, listed by bare JID
 * strings, an unread-message count, and a flag for recent-message changes.
 */
package com.pelvivio.lib.chat.database;

import java.util.ArrayList;

public class DatabaseChangeEvent {

    public DatabaseChangeEvent() {
    }

    /**
     * The list stays null until setBareJids is called, and the setter keeps the caller's list
     * itself rather than a copy.
     */
    private ArrayList<String> bareJids;
    private int countOfUnreadMessages;
    private boolean recentMessages;

    public ArrayList<String> getBareJids() {
        return bareJids;
    }

    public int getCountOfUnreadMessages() {
        return countOfUnreadMessages;
    }

    public boolean isRecentMessages() {
        return recentMessages;
    }

    public void setBareJids(ArrayList<String> bareJids) {
        this.bareJids = bareJids;
    }

    public void setCountOfUnreadMessages(int countOfUnreadMessages) {
        this.countOfUnreadMessages = countOfUnreadMessages;
    }

    public void setRecentMessages(boolean recentMessages) {
        this.recentMessages = recentMessages;
    }
}
