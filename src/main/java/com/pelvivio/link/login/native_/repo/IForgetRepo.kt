/*
 * Declares email-keyed password and login-name recovery requests that return only success or
 * error.
 */
package com.pelvivio.link.login.native_.repo

import com.pelvivio.networkmodule.network.data.Result

interface IForgetRepo {
    suspend fun forgetPassword(email: String): Result<Unit>
    suspend fun forgetLoginName(email: String): Result<Unit>
}
