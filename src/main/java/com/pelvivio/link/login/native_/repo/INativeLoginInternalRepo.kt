/*
 * Extends the base login contract with credential login; guest login defaults to calling login
 * with fixed credentials and isGuest set to 1.
 */
package com.pelvivio.link.login.native_.repo

import com.pelvivio.link.login.api.IBaseLoginInternalRepo
import com.pelvivio.networkmodule.network.data.Result

interface INativeLoginInternalRepo : IBaseLoginInternalRepo {
    suspend fun guestLogin(): Result<Boolean> {
        return login(username = "userName", password = "password", isGuest = 1)
    }

    suspend fun login(username: String, password: String, isGuest: Int = 0): Result<Boolean>
}
