package com.pelvivio.lib.chat.connections

/**
 * Message connection states which are tracked and reported by [MessageConnectionListener].
 */
enum class MessageConnectionStatus {
    /**
     * Reached on forced close as well as on lost connection.
     */
    DISCONNECTED,
    CONNECTING,
    CONNECTED,
    CONNECT_ERROR,
}
