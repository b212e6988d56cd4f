/*
 * Splits a semicolon-separated cookie string into separate cookie strings, one for each name=value
 * segment, and appends a locale cookie and an access cookie. extractCookies walks the segments in
 * order and keeps one open AlkCookieItemBuilder. Each non-attribute segment closes it and opens
 * the next one. The first Domain value seen becomes localDomain, which both appended cookies use.
 */
package com.pelvivio.link.common.feature.view.webview

import android.util.Log
import com.pelvivio.link.common.common.localization.LocalizationManager

class AnetCookieExtractor(val cookieString: String) {

    companion object {
        const val KEY_LOGGED_JSESSIONID = "LOGGED_JSESSIONID"
        const val CUI_DOMAIN = ".apm.activecommunities.com"

        const val COOKIE_ACAP_ACCESS = "external_access_from=ACAP_APP"
    }

    /**
     * Re-read from LocalizationManager on every access rather than cached.
     */
    private val locale: String
        get() = LocalizationManager.currentLangAndCountry()

    /**
     * Overwritten at the end of every extractCookies call, and set back to CUI_DOMAIN when no
     * usable Domain segment was found.
     */
    var localDomain: String = CUI_DOMAIN

    private fun isPath(key: String): Boolean {
        return key.lowercase().startsWith("path=")
    }

    private fun isDomain(key: String): Boolean {
        return key.lowercase().startsWith("domain=")
    }

    private fun isSameSite(key: String): Boolean {
        return key.lowercase().startsWith("samesite=")
    }

    private fun isExpires(key: String): Boolean {
        return key.lowercase().startsWith("expires=")
    }

    private fun isSecure(key: String): Boolean {
        return key.lowercase().startsWith("secure")
    }

    private fun isHttponly(key: String): Boolean {
        return key.lowercase().startsWith("httponly")
    }

    /**
     * Anything without a known attribute prefix (case-insensitive) counts as a cookie's
     * name=value. This includes an empty segment left by a trailing ";".
     */
    private fun isNewCookieProperty(key: String): Boolean {
        return !isPath(key) &&
            !isDomain(key) &&
            !isSameSite(key) &&
            !isExpires(key) &&
            !isSecure(key) &&
            !isHttponly(key)
    }

    fun extractCookies(): List<String> {
        val result = mutableListOf<String>()

        var cookieItemBuilder: AlkCookieItemBuilder? = null
        var propertyName: String? = null
        var domain: String? = null

        // Trimming turns " Path=/" from "a=1; Path=/" into "Path=/", so the prefix checks match.
        val cookieItems = cookieString.split(";").map { it.trim() }
        cookieItems.forEach { keyword ->
            if (isNewCookieProperty(keyword)) {
                Log.d("jdoe", "newProperty = ${keyword.substringBefore("=")}")
                // Closes the previous cookie before starting a new one. An empty segment gets a
                // builder whose build returns null, so it adds nothing.
                cookieItemBuilder?.build()?.let { result.add(it) }

                propertyName = keyword

                cookieItemBuilder = AlkCookieItemBuilder()
                cookieItemBuilder?.setPropertyKey(keyword)
            } else {
                Log.d("jdoe", "${propertyName?.substringBefore("=") ?: "unkonw property"}'s keyword:[$keyword]")
                // Attributes that come before any name=value segment are dropped, because the
                // builder is still null.
                when {
                    isPath(keyword) -> {
                        cookieItemBuilder?.setPath(keyword)
                    }

                    isDomain(keyword) -> {
                        cookieItemBuilder?.setDomain(keyword)
                        // Only the first domain found is kept and used for the added cookies
                        if (domain == null) {
                            // Keeps the text after the first "=", so "Domain=.example.com" gives
                            // ".example.com". A bare "Domain" gives null, and a later segment may
                            // still set the value.
                            domain = keyword.split("=", limit = 2).takeIf { it.size >= 2 }?.get(1)
                        }
                    }

                    isExpires(keyword) -> {
                    }

                    isSecure(keyword) -> {
                    }

                    isHttponly(keyword) -> {
                    }

                    else -> {
                        // remaining attributes are ignored
                    }
                }
            }
        }

        cookieItemBuilder?.build()?.let { result.add(it) }
        // Both appended cookies get Path=/ and this domain. Their names are never empty, so the
        // result always ends with these two entries.
        localDomain = domain ?: CUI_DOMAIN

        // add key_locale
        AlkCookieItemBuilder().setPropertyKey(extractLocaleCookieItems(cookieItems))
            .setPath("Path=/")
            .setDomain("Domain=$localDomain")
            .build()?.let {
                result.add(it)
            }

        // add the ACAP access cookie
        AlkCookieItemBuilder().setPropertyKey(COOKIE_ACAP_ACCESS)
            .setPath("Path=/")
            .setDomain("Domain=$localDomain")
            .build()?.let {
                result.add(it)
            }

        return result
    }

    private fun extractLocaleCookieItems(cookieItems: List<String>): String {
        // The prefix is the text before LOGGED_JSESSIONID in the first segment that contains it,
        // or empty if none does. Example: "CUI_LOGGED_JSESSIONID=abc" with locale "en_US" gives
        // "CUI_locale=en-US".
        val cuiPrefixCookie =
            cookieItems.firstOrNull { it.trim().contains(KEY_LOGGED_JSESSIONID) }?.split(
                KEY_LOGGED_JSESSIONID
            )?.firstOrNull() ?: ""
        return "${cuiPrefixCookie}locale=${locale.replace("_", "-")}"
    }
}
