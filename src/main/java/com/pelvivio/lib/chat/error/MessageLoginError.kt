package com.pelvivio.lib.chat.error

/**
 * Login error codes, numbered 1000 to 1008; the numbers are what ACError stores and compares, so
 * keep them stable and distinct from network codes.
 */
enum class MessageLoginError(val value : Int) {
    /**
     * there are some parameter is null or empty
     */
    ERROR_INCORRECT_PARAMETERS (1000),

    /**
     * service network error
     */
    ERROR_SERVICE_NETWORK (1001),

    /**
     * error when get user info
     */
    ERROR_GET_USER_INFO (1002),

    /**
     * error when get XMPP setting
     */
    ERROR_GET_XMPP_SETTING (1003),

    /**
     * incorrect username or password
     */
    ERROR_INCORRECT_USERNAME_PASSWORD (1004),

    /**
     * some error when login, should retry
     */
    ERROR_NEED_TO_RETRY (1005),

    /**
     * receive username not match
     */
    ERROR_USERNAME_NOT_MATCH (1006),

    /**
     * force logout
     */
    ERROR_FORCE_LOGOUT (1007),

    /**
     * unknown error
     */
    ERROR_UNKNOWN (1008)
}
