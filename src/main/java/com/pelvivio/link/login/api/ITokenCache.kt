/*
 * Token store that also serves as the network module's IToken; cacheRefreshToken defaults to true.
 */
package com.pelvivio.link.login.api

import com.pelvivio.networkmodule.network.IToken

interface ITokenCache: IToken {
    suspend fun cacheToken(
        accessToken: String,
        expiredIn: Long,
        refreshToken: String,
        cacheRefreshToken: Boolean = true
    )

    fun cleanTokenCache()
}
