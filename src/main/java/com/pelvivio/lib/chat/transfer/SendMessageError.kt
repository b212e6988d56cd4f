/*
 * An exception carrying a Code for failed sends. The unknown and connection errors are single
 * shared instances created once, while notEnterRoom builds a new error whose message is the room
 * jid.
 */
package com.pelvivio.lib.chat.transfer

class SendMessageError(private val code: Code, message: String) : Exception(message) {

    fun getCode() = this.code

    enum class Code(value: Int) {
        UNKNOWN(100000),
        NotEnterRoom(100001),
        CONNECTION_ERROR(100002)
    }

    companion object {

        val unknown: SendMessageError = SendMessageError(Code.UNKNOWN, "")

        fun notEnterRoom(roomJid: String): SendMessageError {
            return SendMessageError(Code.NotEnterRoom, roomJid)
        }

        val connection: com.pelvivio.lib.chat.transfer.SendMessageError =
            SendMessageError(Code.CONNECTION_ERROR, "")
    }
}
