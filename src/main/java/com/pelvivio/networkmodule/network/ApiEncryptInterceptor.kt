package com.pelvivio.networkmodule.network

import okhttp3.Interceptor
import okhttp3.Response

/**
 * For the mobile service: the request goes out as it is, asking for JSON.
 */
class ApiEncryptInterceptor : Interceptor {
    /**
     * Replaces any Accept header already set; nothing else about the request changes.
     */
    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(
        chain.request().newBuilder().header("Accept", "application/json").build()
    )
}
