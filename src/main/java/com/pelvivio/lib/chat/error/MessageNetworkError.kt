/*
 * Network and connection failure codes in the 2000 range, separate from the 1000-range login
 * codes.
 */
package com.pelvivio.lib.chat.error

enum class MessageNetworkError(val value: Int) {
    ERROR_COMMON (2000),
    ERROR_EMPTY_DATA (2001),
    ERROR_SESSION_EXPIRED (2002),
    ERROR_RESPONSE_NOT_JSON (2003),
    ERROR_CONNECTION_ESTABLISH (2004),
    ERROR_CONNECTION_CLOSED_BY_REMOTE_PEER (2005),
    ERROR_CONNECTION_CLOSED_BY_ACCIDENT (2006),
    ERROR_CONNECTION_CLOSED (2007)
}
