/*
 * Two shared Gson instances, a lenient one returned by getGson and a strict one, published as
 * static fields for Java.
 */
package com.pelvivio.networkmodule.network

import com.google.gson.Gson
import com.google.gson.GsonBuilder

object GsonInstance {
    @JvmField
    val gson: Gson = GsonBuilder().setLenient().create()

    /**
     * Without lenient parsing.
     */
    @JvmField
    val gsonSimple: Gson = Gson()

    @JvmStatic
    fun getGson(): Gson = gson
}
