package com.pelvivio.networkmodule.network

import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * Signs a request with the user's bearer token and passport cookie; on 401 it refreshes the token
 * once and repeats the request with the new one.
 */
class ApiInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val token = NetworkConfig.accessToken()
        val response = chain.proceed(sign(chain.request(), token))
        // Without a token there is nothing to refresh, so an anonymous 401 is passed on.
        if (response.code() != 401 || token.isEmpty()) {
            return response
        }
        // Blocks this OkHttp thread until the refresh returns.
        val newToken = runBlocking { NetworkConfig.refreshToken() }
        // A failed refresh, or one returning the same token, leaves the 401 to the caller, so a
        // request is repeated at most once.
        if (newToken.isNullOrEmpty() || newToken == token) {
            return response
        }
        // Releases the 401's body and connection before the request is repeated.
        response.close()
        return chain.proceed(sign(chain.request(), newToken))
    }

    private fun sign(request: Request, token: String): Request {
        val builder = request.newBuilder()
        if (token.isNotEmpty()) {
            builder.header("Authorization", "Bearer $token")
        }
        val cookie = NetworkConfig.cookie()
        if (cookie.isNotEmpty()) {
            builder.header("Cookie", cookie)
        }
        return builder.build()
    }
}
