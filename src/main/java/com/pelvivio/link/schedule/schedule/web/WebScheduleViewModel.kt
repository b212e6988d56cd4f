/*
 * Serves a web schedule screen with two LiveData streams. Posting a category id drives url, which
 * fetches a checkout URL, adds the current locale as a query parameter and emits null on failure.
 * Setting getCookieEvent drives cookies, which fetches cookie lists inside retry and emits the
 * Result itself. Both network services are built lazily through createApiService, so no client
 * exists until a stream first runs.
 */
package com.pelvivio.link.schedule.schedule.web

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import com.pelvivio.link.common.common.lambda.retry
import com.pelvivio.link.common.common.localization.LocalizationManager
import com.pelvivio.link.common.cookie.ICookieService
import com.pelvivio.link.schedule.repo.service.INewScheduleService
import com.pelvivio.networkmodule.network.ApiInterceptor
import com.pelvivio.networkmodule.network.CommonResultHandler
import com.pelvivio.networkmodule.network.GsonInstance
import com.pelvivio.networkmodule.network.NetworkConfig
import com.pelvivio.networkmodule.network.RetrofitFactory
import com.pelvivio.networkmodule.network.data.Result
import com.pelvivio.networkmodule.network.data.handleException
import com.pelvivio.networkmodule.network.data.handleSuccess
import java.io.IOException
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds a Retrofit proxy for interface T with the configured base URL, the shared Gson converter
 * and a new client carrying ApiInterceptor; every call creates a separate client.
 */
private inline fun <reified T> createApiService(): T {
    Log.i("OkHttpClient", "createApiService ${T::class.java.simpleName}")
    val client = RetrofitFactory.buildClient(ApiInterceptor())
    return Retrofit.Builder()
        .baseUrl(NetworkConfig.server.apiBaseUrl())
        .client(client)
        .addConverterFactory(GsonConverterFactory.create(GsonInstance.gson))
        .build()
        .create(T::class.java)
}

class WebScheduleViewModel : ViewModel() {

    companion object {
        const val RETRY_TIMES = 3
    }

    private val scheduleService by lazy { createApiService<INewScheduleService>() }

    private val cookieService by lazy { createApiService<ICookieService>() }

    private val _categoryId = MutableLiveData<Long>()
    val url: LiveData<String?> = _categoryId.switchMap { categoryId ->
        liveData {
            // Any throw from the call or the result handler becomes an error Result through
            // handleException, so this block does not fail.
            val result = try {
                val response =
                    scheduleService.getScheduleCheckoutUrlByCategoryId(categoryId)
                CommonResultHandler.handler?.handleResult(response)
                handleSuccess(response)
            } catch (e: Throwable) {
                handleException(e)
            }

            // Insert the locale query parameter before the fragment
            val newResult = result.map {
                // A URL without a "#" gets the parameter at its end; one without a query starts it.
                val urlList = it.split("#", limit = 2)
                // Example: "h/p?a=1#s" splits into "h/p?a=1" and "s", picks "&", and yields
                // "h/p?a=1&locale=L#s", where L is the current language and country.
                val separator = if (urlList[0].contains("?")) "&" else "?"
                val fragment = if (urlList.size > 1) "#${urlList[1]}" else ""
                "${urlList[0]}${separator}locale=${LocalizationManager.currentLangAndCountry()}$fragment"
            }

            // Observers receive null for every error.
            val data = if (newResult is Result.Success) newResult.data else null
            emit(data)
        }
    }

    /**
     * postValue allows calls from any thread, and each new id switches url over to a fresh fetch.
     */
    fun requestUrl(categoryId: Long) = _categoryId.postValue(categoryId)

    val getCookieEvent = MutableLiveData<Void>()
    val cookies = getCookieEvent.switchMap {
        liveData {
            retry(RETRY_TIMES) {
                Log.d("WebScheduleViewModel", "getPassportV4Cookies")
                val cookies = try {
                    val response =
                        cookieService.getPassportV4Cookies()
                    CommonResultHandler.handler?.handleResult(response)
                    handleSuccess(response)
                } catch (e: Throwable) {
                    handleException(e)
                }.map { cookieList ->
                    cookieList.v4cookies ?: emptyList()
                }

                // An error is thrown only while the flag from retry is false; once the flag is
                // true, the error Result is emitted instead.
                if (cookies is Result.Error && !it) {
                    throw IOException()
                }

                emit(cookies)
            }
        }
    }
}
