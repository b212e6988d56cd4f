package com.pelvivio.networkmodule.network

import okhttp3.Interceptor
import okhttp3.Response

/**
 * For the public API, which takes no user credentials: the request goes out as it is.
 */
class PublicApiInterceptor : Interceptor {
    /**
     * Adds no Authorization or Cookie header.
     */
    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request())
}
