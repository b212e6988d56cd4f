/*
 * Adds HTTP Basic client credentials, made of the passport client id with an empty password, to
 * every request it handles, replacing any Authorization header.
 */
package com.pelvivio.networkmodule.network

import okhttp3.Credentials
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Authenticates the app's client at the authorization server's token endpoint.
 */
open class AuthInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // Read on each request, so it follows the region selected at that moment.
        val clientId = NetworkConfig.server.passportServerConfig().clientId()
        return chain.proceed(
            chain.request().newBuilder()
                .header("Authorization", Credentials.basic(clientId, ""))
                .build()
        )
    }
}
