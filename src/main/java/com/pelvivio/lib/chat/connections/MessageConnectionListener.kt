package com.pelvivio.lib.chat.connections

import com.pelvivio.lib.chat.error.ACError

/**
 * Delegate for when the [MessageConnectionStatus] state of the [XMPPSmackConnection] changes.
 */
interface MessageConnectionListener {
    /**
     * Error is non-null only for error states such as CONNECT_ERROR.
     */
    fun didConnectionStatusChanged(status: MessageConnectionStatus, error: ACError?)
}
