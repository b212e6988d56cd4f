/*
 * Message sending states with integer codes; fromInt returns null for codes outside 0 to 3.
 */
package com.pelvivio.lib.chat.transfer

enum class MessageStatus(val rawValue: Int) {
    UNSEND(0),
    SENDING(1),
    FAILED(2),
    SENT(3);

    companion object {
        private val map: Map<Int, MessageStatus> = MessageStatus.values().associateBy { it.rawValue }

        fun fromInt(type: Int): MessageStatus? = map[type]
    }
}
