/*
 * Keeps one set of switch tokens in memory and mirrors it into shared preferences under a single
 * key as SwitchTokenCacheData. The constructor loads any stored copy, so the fields are ready
 * right after creation. cacheToken overwrites all four fields and then saves them together.
 */
package com.pelvivio.link.login.api

import com.pelvivio.link.common.common.datasource.sp.ItemSharedPreferences
import com.pelvivio.networkmodule.network.GsonInstance
import com.google.gson.JsonSyntaxException

class SwitchTokenCache(
    val sp: ItemSharedPreferences
) {

    var accessToken = ""

    var refreshToken = ""

    var expiredIn = 0L

    var customer = ""

    private val KEY_SWITCH_TOKEN_CACHE_DATA = "KEY_SWITCH_TOKEN_CACHE_DATA"

    init {
        initialize()
    }

    /**
     * The parameter order differs from the stored data, and customerId is stored in the customer
     * field.
     */
    fun cacheToken(accessToken: String, refreshToken: String, expiredIn: Long,customerId: String) {
        this.accessToken = accessToken
        this.refreshToken = refreshToken
        this.expiredIn = expiredIn
        this.customer = customerId
        save()
    }

    private fun initialize() {
        // An empty or malformed stored string leaves the defaults, which are empty strings and a
        // zero expiry.
        val jsonString = sp.getItem(KEY_SWITCH_TOKEN_CACHE_DATA, "")
        val switchTokenCacheData = try {
            GsonInstance.gson.fromJson(jsonString, SwitchTokenCacheData::class.java)
        } catch (exception: JsonSyntaxException) {
            null
        }
        // The fields are overwritten only when parsing yields an object.
        with(switchTokenCacheData) {
            if (this != null) {
                this@SwitchTokenCache.accessToken = accessToken
                this@SwitchTokenCache.refreshToken = refreshToken
                this@SwitchTokenCache.expiredIn = expiredIn
                this@SwitchTokenCache.customer = customer
            }
        }
    }

    private fun save() {
        sp.saveItem(
            KEY_SWITCH_TOKEN_CACHE_DATA, SwitchTokenCacheData(
                refreshToken = refreshToken,
                expiredIn = expiredIn,
                accessToken = accessToken,
                customer = customer
            )
        )
    }

}
