/*
 * Fetches the privacy policy URL and reports acceptance through a lazily built Retrofit service,
 * and remembers acceptance in shared preferences behind an in-memory cache. Recording acceptance
 * writes the preference and cache before the network call, so the local flag is set even when the
 * request fails. Both network methods pass the raw response to a global result handler when one is
 * registered, then convert success or any thrown error into a Result.
 */
package com.quarolor.chat.repo

import android.util.Log
import com.pelvivio.link.common.common.datasource.sp.ItemSharedPreferences
import com.pelvivio.networkmodule.network.ApiInterceptor
import com.pelvivio.networkmodule.network.CommonResultHandler
import com.pelvivio.networkmodule.network.GsonInstance
import com.pelvivio.networkmodule.network.NetworkConfig
import com.pelvivio.networkmodule.network.RetrofitFactory
import com.pelvivio.networkmodule.network.data.Result
import com.pelvivio.networkmodule.network.data.ResultEntity
import com.pelvivio.networkmodule.network.data.handleException
import com.pelvivio.networkmodule.network.data.handleSuccess
import com.quarolor.chat.repo.model.PrivacyPolicyUrl
import com.quarolor.chat.repo.service.IPrivacyPolicyService
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class PrivacyPolicyRepo(
    private val itemSharedPreferences: ItemSharedPreferences
) : IPrivacyPolicyRepo {

    companion object {
        private const val KEY_PRIVACY_POLICY_LOG = "KEY_PRIVACY_POLICY_LOG"
    }

    /**
     * Null until the first lookup or write, then the last value read from preferences or set by
     * recording acceptance.
     */
    private var isPrivacyPolicyLogged: Boolean? = null

    /**
     * Built on first use, so the base URL from NetworkConfig is read at that moment rather than at
     * construction.
     */
    private val service: IPrivacyPolicyService by lazy {
        Log.i("OkHttpClient", "createApiService IPrivacyPolicyService")

        val client = RetrofitFactory.buildClient(ApiInterceptor())
        val baseUrl = NetworkConfig.server.apiBaseUrl()

        val gson = GsonInstance.gson
        val retrofit = Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
        retrofit.create(IPrivacyPolicyService::class.java)
    }

    override suspend fun requestPrivacyPolicyUrl(): Result<PrivacyPolicyUrl> {
        return try {
            val result = service.privacyPolicyUrl()
            // The safe call skips this step when no handler is registered.
            CommonResultHandler.getHandler()?.handleResult(result)
            result.handleSuccess()
        } catch (e: Throwable) {
            // Catches every Throwable, so errors become the returned Result instead of
            // propagating.
            e.handleException()
        }
    }

    override suspend fun privacyPolicyAcceptAnceLogs(): Result<*> {
        return try {
            // Saved before the request, so a failed request still leaves isPrivacyPolicyLogged
            // returning true.
            itemSharedPreferences.saveItem(KEY_PRIVACY_POLICY_LOG, true)
            isPrivacyPolicyLogged = true
            val result = service.privacyPolicyAcceptAnceLogs()
            CommonResultHandler.getHandler()?.handleResult(result)
            result.handleSuccess()
        } catch (e: Throwable) {
            e.handleException()
        }
    }

    override fun isPrivacyPolicyLogged(): Boolean {
        // Only a cached true skips the preference lookup
        if (isPrivacyPolicyLogged != true) {
            val logTemp = itemSharedPreferences.getItem<Boolean>(KEY_PRIVACY_POLICY_LOG)
            // A missing preference puts null back in the cache, so the next call reads preferences
            // again.
            isPrivacyPolicyLogged = logTemp
            return logTemp ?: false
        }
        return true
    }
}
