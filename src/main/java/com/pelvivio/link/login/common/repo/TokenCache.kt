/*
 * Keeps the access token, its expiry time and the refresh token in memory, backed by
 * ItemSharedPreferences, and renews the access token through the auth service. Each in-memory
 * field is filled from preferences on first read, where stored values are parsed as JSON and
 * unreadable ones fall back to empty or zero. cacheToken writes both copies, refreshToken calls
 * the server under a mutex and stores the answer through cacheToken, and cleanTokenCache resets
 * everything.
 */
package com.pelvivio.link.login.common.repo

import android.util.Log
import com.pelvivio.link.common.common.datasource.sp.ItemSharedPreferences
import com.pelvivio.link.login.api.ITokenCache
import com.pelvivio.link.login.api.LoginUserEntity
import com.pelvivio.link.login.native_.repo.service.IAuthService
import com.pelvivio.networkmodule.network.AuthInterceptor
import com.pelvivio.networkmodule.network.CommonResultHandler
import com.pelvivio.networkmodule.network.GsonInstance
import com.pelvivio.networkmodule.network.NetworkConfig
import com.pelvivio.networkmodule.network.RetrofitFactory
import com.pelvivio.networkmodule.network.data.Result
import com.pelvivio.networkmodule.network.data.handleException
import com.pelvivio.networkmodule.network.data.handleSuccess
import com.google.gson.JsonSyntaxException
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class TokenCache(private val sp: ItemSharedPreferences) : ITokenCache {
    /**
     * Serializes refreshToken so concurrent callers run only one refresh request at a time.
     */
    private val mutex: Mutex = Mutex()
    /**
     * A blank refreshToken and a zero expiredTime mean not loaded yet, so their getters re-read
     * preferences on every call until a value is found.
     */
    private var refreshToken: String = ""
    private var expiredTime: Long = 0

    // Built anew on every access
    private val authService: IAuthService
        get() {
            Log.i("OkHttpClient", "createAuthenticateService IAuthService")
            val client = RetrofitFactory.buildClient(AuthInterceptor())
            return Retrofit.Builder()
                .baseUrl(NetworkConfig.server.apiBaseUrl())
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(GsonInstance.gson))
                .build()
                .create(IAuthService::class.java)
        }

    override var accessToken: String = ""
        get() {
            // A blank field triggers a preference read, so after cleanTokenCache or with no stored
            // key, every access reads preferences again.
            if (field.isBlank()) {
                field =
                    (try {
                        GsonInstance.gson.fromJson(
                            sp.preferences.getString(
                                sp.generateCacheKey(KEY_ACCESS_TOKEN),
                                ""
                            ),
                            String::class.java
                        )
                    } catch (e: JsonSyntaxException) {
                        // Malformed stored JSON is treated like having no token, giving an empty
                        // string.
                        null
                    })
                        ?: ""
            }
            return field
        }

    private fun getExpiredTime(): Long {
        if (expiredTime == 0L) {
            expiredTime = (try {
                // The boxed Long type lets Gson return null for a missing or empty value, which
                // then becomes 0L.
                GsonInstance.gson.fromJson(
                    sp.preferences
                        .getString(
                            sp.generateCacheKey(KEY_ACCESS_TOKEN_EXPIRED_DATE),
                            ""
                        ),
                    Long::class.javaObjectType
                )
            } catch (e: JsonSyntaxException) {
                null
            }) ?: 0L
        }
        return expiredTime
    }

    private fun getRefreshToken(): String {
        if (refreshToken.isBlank()) {
            refreshToken =
                (try {
                    GsonInstance.gson.fromJson(
                        sp.preferences.getString(
                            sp.generateCacheKey(KEY_REFRESH_TOKEN),
                            ""
                        ),
                        String::class.java
                    )
                } catch (e: JsonSyntaxException) {
                    null
                }) ?: ""
        }
        return refreshToken
    }

    override suspend fun refreshToken(): String? {
        return mutex.withLock {
            val result: Result<LoginUserEntity> = try {
                // Sends the stored refresh token, using a service instance built freshly for this
                // call.
                val response = authService.refreshToken(getRefreshToken())
                response.data?.let {
                    // Passing false keeps the stored refresh token, so the one in the response is
                    // not saved; expiresIn is in seconds, as cacheToken expects.
                    cacheToken(it.accessToken, it.expiresIn.toLong(), it.refreshToken, false)
                }
                CommonResultHandler.handler?.handleResult(response)
                response.handleSuccess()
            } catch (e: Throwable) {
                // Any failure, network errors included, becomes a Result here instead of
                // propagating out of the lock.
                handleException(e)
            }
            // The lambda reads the accessToken property, which cacheToken has just updated when
            // the response carried data.
            result.unwrap { accessToken }
        }
    }

    override suspend fun cacheToken(
        accessToken: String,
        expiredIn: Long,
        refreshToken: String,
        cacheRefreshToken: Boolean,
    ) {
        this.accessToken = accessToken
        // expiredIn is in seconds; for example 3600 at time T stores T + 3,600,000 ms.
        expiredTime = System.currentTimeMillis() + expiredIn * 1000
        sp.saveItem(KEY_ACCESS_TOKEN, accessToken)
        // getExpiredTime returns the value just set, since it only re-reads preferences when the
        // field is zero.
        sp.saveItem(KEY_ACCESS_TOKEN_EXPIRED_DATE, getExpiredTime())
        // Without the flag only the access token and expiry change, which is how refreshToken
        // calls this.
        if (cacheRefreshToken) {
            this.refreshToken = refreshToken
            sp.saveItem(KEY_REFRESH_TOKEN, refreshToken)
        }
    }

    /**
     * Clears the stored copies and the in-memory fields, so no old token is sent after logout.
     */
    override fun cleanTokenCache() {
        accessToken = ""
        refreshToken = ""
        expiredTime = 0
        sp.clear(KEY_ACCESS_TOKEN)
        sp.clear(KEY_REFRESH_TOKEN)
        sp.clear(KEY_ACCESS_TOKEN_EXPIRED_DATE)
    }

    companion object {
        private const val KEY_ACCESS_TOKEN = "access_token"
        private const val KEY_REFRESH_TOKEN = "refresh_token"
        private const val KEY_ACCESS_TOKEN_EXPIRED_DATE = "access_token_expired_date"
    }
}
