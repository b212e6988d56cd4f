/*
 * Fetches passport cookies through the service and turns any outcome into a Result. It stores a
 * response that has a non-empty cookie list in preferences under one key. passportCookie later
 * reads that stored value, parses it as JSON and joins the cookies, so it returns a non-empty
 * string only after a successful request has been cached.
 */
package com.pelvivio.link.common.cookie

import com.pelvivio.link.common.common.datasource.sp.ItemSharedPreferences
import com.pelvivio.networkmodule.network.CommonResultHandler
import com.pelvivio.networkmodule.network.GsonInstance
import com.pelvivio.networkmodule.network.data.Result
import com.pelvivio.networkmodule.network.data.handleException
import com.pelvivio.networkmodule.network.data.handleSuccess
import com.google.gson.JsonSyntaxException

class CookieRepo(
    private val service: ICookieService,
    private val preferences: ItemSharedPreferences,
): ICookieRepo {
    companion object {
        const val PASSPORT_KEY = "passport.v4.cookie"
    }
    override suspend fun requestV4Cookies(): Result<PassportV4CookiesEntity> =
        try {
            val entity = service.getPassportV4Cookies()
            // The optional handler sees the raw response first, and anything it throws falls into
            // the catch below.
            CommonResultHandler.handler?.handleResult(entity)
            entity.handleSuccess()
        } catch (e: Throwable) {
            handleException(e)
        }.also { result ->
            // cache the cookies when the request succeeded with a non-empty list
            result.map {
                if (!it.v4cookies.isNullOrEmpty()) {
                    preferences.saveItem(PASSPORT_KEY, it)
                }
            }
        }

    override fun passportCookie(): String {
        val cookiesEntityStr = preferences.getItem(PASSPORT_KEY, "")
        // Stored text that is not valid JSON yields null here, so the method returns "".
        val cookiesEntity = try {
            GsonInstance.gson.fromJson(cookiesEntityStr,
                PassportV4CookiesEntity::class.java
            )
        }catch (e: JsonSyntaxException) {
            null
        }
        // For example, ["a=1", "b=2"] becomes "a=1;b=2", while a null or empty list gives "".
        return cookiesEntity?.v4cookies?.takeIf { it.isNotEmpty() }
            ?.joinToString(";") ?: ""
    }
}
