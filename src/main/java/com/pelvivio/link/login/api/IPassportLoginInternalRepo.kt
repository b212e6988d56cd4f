/*
 * Adds login by passport code and switching authorization with an access token and orgCode.
 */
package com.pelvivio.link.login.api

import com.pelvivio.networkmodule.network.data.Result

interface IPassportLoginInternalRepo : IBaseLoginInternalRepo {
    suspend fun login(passportCode: String): Result<Boolean>
    suspend fun switchAuthorization(accessToken: String, orgCode: String): Result<Boolean>

}
