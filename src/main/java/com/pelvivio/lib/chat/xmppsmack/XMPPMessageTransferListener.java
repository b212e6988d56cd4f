/*
 * XMPP-level callbacks. A single-chat receive passes the sender's bare JID and the Smack Message,
 * a send is reported by its message id only, and a group receive passes only the Message.
 */
package com.pelvivio.lib.chat.xmppsmack;

import org.jivesoftware.smack.packet.Message;
import org.jxmpp.jid.EntityBareJid;

public interface XMPPMessageTransferListener {
    void didReceiveMessage(EntityBareJid from, Message message);

    void didSendMessage(String messageId);

    void didReceiveGroupMessage(Message message);
}
