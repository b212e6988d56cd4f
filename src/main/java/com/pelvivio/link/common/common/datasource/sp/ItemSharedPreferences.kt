/*
 * Stores objects as JSON strings in SharedPreferences and reads them back using a shared Gson
 * instance. Every read, write and removal passes the key through generateCacheKey first. The typed
 * reads return null when the stored text is malformed JSON.
 */
package com.pelvivio.link.common.common.datasource.sp

import android.content.SharedPreferences
import android.util.Log
import com.pelvivio.networkmodule.network.GsonInstance
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken

class ItemSharedPreferences(
    val preferences: SharedPreferences,
    private var keyPrefix: String = "",
) {

    /**
     * With an empty prefix, the key is returned unchanged.
     */
    fun generateCacheKey(key: String): String = "$keyPrefix$key"


    /**
     * apply writes to disk asynchronously, but later reads in this process already see the new
     * value.
     */
    fun saveItem(key: String, item: Any) {
        preferences.edit()
            .putString(generateCacheKey(key), GsonInstance.gson.toJson(item))
            .apply()
    }

    inline fun <reified T> getItem(key: String): T? {
        val itemString = preferences.getString(generateCacheKey(key), "")
        // Only JsonSyntaxException is caught, so any other Gson exception reaches the caller.
        return try {
            GsonInstance.gson.fromJson(itemString, T::class.java)
        } catch (ex: JsonSyntaxException) {
            null
        }
    }

    /** The stored text of [key] as saved (JSON), or [defaultValue] when nothing is stored. */
    fun getItem(key: String, defaultValue: String): String =
        preferences.getString(generateCacheKey(key), defaultValue) ?: defaultValue

    inline fun <reified T> getListItem(
        key: String,
    ): List<T>? {
        val json = preferences.getString(generateCacheKey(key), "")
        return try {
            // The anonymous TypeToken keeps the full List type for Gson, and the reified T carries
            // the element type from each inline call site.
            GsonInstance.gson.fromJson<List<T>>(
                json,
                object : TypeToken<List<T>>() {}.type
            )
        } catch (ex: JsonSyntaxException) {
            null
        }
    }


    /**
     * commit removes the entry synchronously, and its result is logged.
     */
    fun clear(key: String) {
        Log.i(
            "ItemSharedPreferences",
            "Clear cache $key -------> ${
                preferences.edit().remove(generateCacheKey(key))
                    .commit()
            }"
        )
    }


}
