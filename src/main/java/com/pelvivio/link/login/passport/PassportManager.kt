/*
 * Builds the passport sign-in URL from the server's passport config and the current locale, and
 * passes the returned authorization code to the login repository.
 */
package com.pelvivio.link.login.passport

import com.pelvivio.link.common.common.localization.LocalizationManager
import com.pelvivio.link.login.api.IPassportLoginInternalRepo
import com.pelvivio.networkmodule.network.NetworkConfig
import com.pelvivio.networkmodule.network.data.Result

class PassportManager(private val loginRepo: IPassportLoginInternalRepo) {
    fun getPassportUrl(): String = NetworkConfig.server.passportServerConfig().run {
        // Parts are joined in this order: base URL, path and client_id key, client id, fixed query
        // parameters, then the locale parameter last.
        baseUrl() + URL_PREFIX + clientId() + URL_SUFFIX + getLocale()
    }

    private fun getLocale(): String = "&locale=${LocalizationManager.currentLangAndCountry()}"

    suspend fun handlePassportAuthCode(code: String): Result<Boolean> = loginRepo.login(code)

    companion object {
        const val URL_PREFIX = "/v5/auth/realms/active/protocol/openid-connect/auth?client_id="
        // These parameters ask for an authorization code returned in the URL fragment to the app's
        // callback scheme.
        const val URL_SUFFIX = "&redirect_uri=com.pelvivio.beltarix:/callback&response_mode=fragment&response_type=code&scope=openid%20offline_access&prompt=login&expireUserSession=true"
    }
}
