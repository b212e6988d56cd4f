package com.pelvivio.lib.chat.login

/**
 * login status
 * NOT_LOGIN: user has not login
 * LOGGING: login request has been processing
 * LOCAL_LOGGED_IN: user has logged in with the locally cached login info
 * REMOTE_LOGGED_IN: user has logged in to the server
 * FAILED_LOGIN: login failed
 * LOGGED_OUT: user has logged out
 * FORCE_LOGGED_OUT: someone else logged in and forced this user logged out
 */
enum class MessageUserLoginStatus {
    /**
     * NOT_LOGIN and LOGGING count as neither logged in nor logged out, so both isLogIn and
     * isLogOut return false for them.
     */
    NOT_LOGIN, LOGGING, LOCAL_LOGGED_IN, REMOTE_LOGGED_IN, FAILED_LOGIN, LOGGED_OUT, FORCE_LOGGED_OUT;

    /**
     * Check if it has logged in.
     */
    fun isLogIn(): Boolean {
        // A local login counts as logged in even though the connection to the server may not be up
        // yet.
        return this == LOCAL_LOGGED_IN
                || this == REMOTE_LOGGED_IN
    }

    /**
     * Check if it has logged out.
     */
    fun isLogOut(): Boolean {
        // A failed login is grouped with the logged-out states, so callers treat it the same as a
        // logout.
        return this == FAILED_LOGIN
                || this == FORCE_LOGGED_OUT
                || this == LOGGED_OUT
    }

    /**
     * Check if it is logging in.
     */
    fun isLogging(): Boolean {
        return this == LOGGING
    }

}
