package com.pelvivio.networkmodule.network

/**
 * The signed-in user's token, as the network module reads it.
 */
interface IToken {
    /**
     * Empty means signed out: requests carry no Authorization, and a 401 isn't retried.
     */
    var accessToken: String

    /**
     * Asks the server for a new access token; null when it can't be had.
     */
    suspend fun refreshToken(): String?
}
