/*
 * Contract for fetching what login needs for real or virtual agencies, and for logging out;
 * isSwitchAuthorization defaults to false.
 */
package com.pelvivio.link.login.api

import com.pelvivio.networkmodule.network.data.Result

interface IBaseLoginInternalRepo {
    suspend fun requestRealAgencyLoginRequiredInfo(
        loginUser: LoginUserEntity,
        isSwitchAuthorization: Boolean = false,
    ): Result<Boolean>

    suspend fun requestVirtualAgencyLoginRequiredInfo(loginUser: LoginUserEntity): Result<Boolean>

    fun logout()
}
