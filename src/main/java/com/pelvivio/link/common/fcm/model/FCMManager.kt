/*
 * Keeps the server's record of this device's Firebase push token in step with the device. Each
 * public entry point resets a shared retry counter, then either fetches the current token from
 * FirebaseMessaging asynchronously (register and refresh) or reads the last token saved in
 * preferences (unregister). A token that differs from the cached one is posted from a GlobalScope
 * coroutine and retried while the response code is not 1. It is saved to preferences only after a
 * successful register, so the cache reflects what the server accepted.
 */
package com.pelvivio.link.common.fcm.model

import android.text.TextUtils
import android.util.Log

import com.pelvivio.link.common.common.datasource.sp.ItemSharedPreferences
import com.pelvivio.link.common.fcm.data.entity.RegisterParametersBody
import com.pelvivio.link.common.fcm.data.entity.UnregisterParameterBody
import com.pelvivio.link.common.fcm.data.network.IFCMService
import com.pelvivio.networkmodule.network.GsonInstance
import com.pelvivio.networkmodule.network.NetworkConfig
import com.pelvivio.networkmodule.network.PublicApiInterceptor
import com.pelvivio.networkmodule.network.RetrofitFactory
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.JsonSyntaxException

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class FCMManager(private val sp: ItemSharedPreferences) : IFCMManager{
    /**
     * Shared by register and unregister; at maxRetryTimes (3) further launches return at once, so
     * one reset allows at most three requests, at counts 0, 1 and 2.
     */
    private var retryTimesCount = 0

    /**
     * Built on the first network call, with the base URL NetworkConfig holds at that moment.
     */
    private val service: IFCMService by lazy {
        val client: OkHttpClient = RetrofitFactory.buildClient(PublicApiInterceptor())
        Retrofit.Builder().baseUrl(NetworkConfig.server.mobileServiceBaseUrl()).client(client)
            .addConverterFactory(GsonConverterFactory.create(GsonInstance.gson)).build()
            .create(IFCMService::class.java)
    }

    private val maxRetryTimes = 3

    override fun registerDeviceToken(ausId: String) {
        retryTimesCount = 0
        // The listener runs later, when Firebase completes; failed or blank results are dropped
        // silently.
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (task.isSuccessful && !task.result.isNullOrBlank()) {
                registerDevice(ausId, task.result)
            }
        }
    }

    override fun refreshDeviceToken(ausId: String) {
        retryTimesCount = 0
        Log.d(TAG, "refreshDeviceToken")
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            val current = try {
                GsonInstance.gson.fromJson(
                    sp.preferences.getString(
                        sp.generateCacheKey(KEY_FIRERBASE_NOTIFICATION_PUSH_TOKEN),
                        ""
                    ),
                    String::class.java
                )
            } catch (exp: JsonSyntaxException) {
                null
            }
            // When the task fails, the && short-circuits, so task.result is never read;
            // registerDevice then repeats the cache comparison.
            if (task.isSuccessful && !TextUtils.equals(current, task.result)) {
                registerDevice(ausId, task.result)
            }
        }
    }

    private fun registerDevice(ausId: String, token: String) {
        // A cached value that fails to parse as a JSON string counts as no token, so registration
        // goes ahead.
        val preToken = try {
            GsonInstance.gson.fromJson(
                sp.preferences.getString(
                    sp.generateCacheKey(KEY_FIRERBASE_NOTIFICATION_PUSH_TOKEN),
                    ""
                ),
                String::class.java
            )
        } catch (exp: JsonSyntaxException) {
            null
        }
        // TextUtils.equals treats two nulls as equal and null versus a string as different.
        if (TextUtils.equals(token, preToken)) {
            return
        }
        Log.d(TAG, "register token")
        register(ausId, token)
    }

    override fun unregisterDeviceToken() {
        retryTimesCount = 0
        val preToken = try {
            GsonInstance.gson.fromJson(
                sp.preferences.getString(
                    sp.generateCacheKey(KEY_FIRERBASE_NOTIFICATION_PUSH_TOKEN),
                    ""
                ),
                String::class.java
            )
        } catch (exp: JsonSyntaxException) {
            null
        }
        if (preToken.isNullOrBlank()) {
            return
        }
        Log.d(TAG, "register token")
        unregister(MOBILE_SERVICE_ACAP_FCM_PREFIX + "DreamcatcherParent", preToken.orEmpty())
        // Runs right after unregister is launched, not after it finishes, so the cache is emptied
        // whatever the server answers.
        clearCache()
    }

    override fun clearCache() {
        sp.clear(KEY_FIRERBASE_NOTIFICATION_PUSH_TOKEN)
    }

    private fun register(ausId: String, token: String): Job = GlobalScope.launch {
        if (retryTimesCount >= maxRetryTimes) {
            return@launch
        }

        try {
            val body = RegisterParametersBody(MOBILE_SERVICE_ACAP_FCM_PREFIX + "DreamcatcherParent", "3.15.0", ausId, token)

            val response = service.registerAndroid(body)
            // Any code other than 1 counts as failure and launches a fresh coroutine; a thrown
            // exception is only logged and not retried.
            if (response.code != 1) {
                retryTimesCount++
                register(ausId, token)
            } else {
                // Saved only on success, which lets registerDevice skip the same token next time.
                sp.saveItem(KEY_FIRERBASE_NOTIFICATION_PUSH_TOKEN,token)
            }
        } catch (exp: Exception) {
            Log.e(TAG, "failed register notification with exception:$exp")
        }
    }

    private fun unregister(appName: String, tokenStr: String): Job = GlobalScope.launch {
        if (retryTimesCount >= maxRetryTimes) {
            return@launch
        }
        try {
            val body = UnregisterParameterBody(appName, tokenStr)
            val response = service.unregisterAndroid(body)
            if (response.code != 1) {
                retryTimesCount++
                unregister(appName, tokenStr)
            }
        } catch (exp: Exception) {
            Log.e(TAG, "failed unregister notification with exception:$exp")
        }
    }
    companion object {
        private const val TAG = "FCMManager"

        private const val KEY_FIRERBASE_NOTIFICATION_PUSH_TOKEN = "KEY_FIRE_BASE_NOTIFICATION_PUSH_TOKEN"

        private const val MOBILE_SERVICE_ACAP_FCM_PREFIX = "ACAP_"

    }
}
