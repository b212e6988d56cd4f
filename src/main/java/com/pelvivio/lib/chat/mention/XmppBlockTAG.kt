/*
 * String constants for the MUC user namespace and the outcast and none affiliation values.
 */
package com.pelvivio.lib.chat.mention

class XmppBlockTAG {
    companion object {
        const val MUC_USER: String = "http://jabber.org/protocol/muc#user"
        const val OUTCAST: String = "outcast"
        const val NONE = "none"
    }
}
