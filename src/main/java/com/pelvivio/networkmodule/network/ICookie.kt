package com.pelvivio.networkmodule.network

/**
 * The passport cookie sent with each API request.
 */
interface ICookie {
    /**
     * An empty string means no Cookie header is sent.
     */
    fun passportCookie(): String
}
