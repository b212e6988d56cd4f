/*
 * Supplies an embedded web page with its URL, login cookies and reservation outcome, calling
 * Retrofit services that are built lazily against the shared API base URL. Each public LiveData is
 * driven by a trigger LiveData through switchMap, so a request starts only when its trigger is
 * posted. The URL is cached in urlResultData after the first load, and the renew-membership path
 * fills that cache itself before posting. Every service call goes through apiCall, which turns
 * thrown exceptions into Result errors.
 */
package com.pelvivio.link.category.webview

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.pelvivio.link.category.repo.IProductService
import com.pelvivio.link.category.repo.model.ReserveDone
import com.pelvivio.link.category.repo.service.IEmbedCuiUrlService
import com.pelvivio.link.common.common.lambda.retry
import com.pelvivio.link.common.common.localization.LocalizationManager
import com.pelvivio.link.common.cookie.ICookieService
import com.pelvivio.networkmodule.network.ApiInterceptor
import com.pelvivio.networkmodule.network.CommonResultHandler
import com.pelvivio.networkmodule.network.GsonInstance
import com.pelvivio.networkmodule.network.NetworkConfig
import com.pelvivio.networkmodule.network.RetrofitFactory
import com.pelvivio.networkmodule.network.data.Result
import com.pelvivio.networkmodule.network.data.ResultEntity
import com.pelvivio.networkmodule.network.data.handleException
import com.pelvivio.networkmodule.network.data.handleSuccess
import kotlinx.coroutines.launch
import org.kodein.di.DI
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.io.IOException

class ActiveWebViewModel(val di: DI, val urlType: ActiveWebViewFragment.UrlType) :
    ViewModel() {

    companion object {
        /**
         * Attempt count handed to retry for the cookie request.
         */
        const val RETRY_TIMES = 3
    }

    /**
     * Each service gets its own client from RetrofitFactory with an ApiInterceptor, and is built
     * only when first used.
     */
    private val urlService by lazy {
        Log.i("OkHttpClient", "createApiService IEmbedCuiUrlService")
        val client = RetrofitFactory.buildClient(ApiInterceptor())
        Retrofit.Builder()
            .baseUrl(NetworkConfig.server.apiBaseUrl())
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(GsonInstance.gson))
            .build()
            .create(IEmbedCuiUrlService::class.java)
    }
    private val cookieService by lazy {
        Log.i("OkHttpClient", "createApiService " + ICookieService::class.java.simpleName)
        val client = RetrofitFactory.buildClient(ApiInterceptor())
        Retrofit.Builder()
            .baseUrl(NetworkConfig.server.apiBaseUrl())
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(GsonInstance.gson))
            .build()
            .create(ICookieService::class.java)
    }
    private val productService by lazy {
        Log.i("OkHttpClient", "createApiService IProductService")
        val client = RetrofitFactory.buildClient(ApiInterceptor())
        Retrofit.Builder()
            .baseUrl(NetworkConfig.server.apiBaseUrl())
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(GsonInstance.gson))
            .build()
            .create(IProductService::class.java)
    }

    /**
     * Read on every access, so a language change is picked up by the next URL that is built.
     */
    private val locale: String
        get() {
            return LocalizationManager.currentLangAndCountry()
        }

    /**
     * The callback runs after the call whether it succeeded or failed, because apiCall catches
     * exceptions and the result is ignored here.
     */
    fun cancelShoppingCart(callback:()->Unit) {
        viewModelScope.launch {
            apiCall { urlService.cancelShoppingCart() }
            callback.invoke()
        }
    }

    /**
     * Once non-empty, urlResult emits this value again without a network call.
     */
    private var urlResultData: String = ""
    private val urlEvent = MutableLiveData<ProductId?>()
    /**
     * With an empty cache, the URL response is fetched and a template is picked by urlType. Every
     * "{0}" in it is replaced with the locale string before it is cached and emitted.
     */
    val urlResult: LiveData<Result<String>> = urlEvent.switchMap { productId ->
        liveData {
            emit(
                if (urlResultData.isNotEmpty()) {
                    Result.Success(urlResultData)
                } else {
                    apiCall { urlService.getEmbedCuiUrl(productId?.productId, productId?.isEquipment) }
                        .map {
                            val urlTemplate = when(urlType) {
                                ActiveWebViewFragment.UrlType.CUI -> it.embedCuiUrl
                                ActiveWebViewFragment.UrlType.WISHLIST -> it.embedCuiWishlistUrl
                                ActiveWebViewFragment.UrlType.RENEW_MEMBERSHIP -> ""
                            }
                            val url = urlTemplate.replace("{0}", locale)
                            urlResultData = url
                            url
                        }
                }
            )
        }
    }

    val getCookieEvent = MutableLiveData<Void>()
    /**
     * On each attempt but the last, mapError throws IOException, which leaves the repeat to retry.
     * On the last attempt the error Result itself is emitted.
     */
    val cookies: LiveData<Result<String>> = getCookieEvent.switchMap {
        liveData {
            retry(RETRY_TIMES){ lastAttempt ->
                Log.d(javaClass.simpleName, "getAnetCuiCookies")
                emit(
                    apiCall { cookieService.getAnetCuiCookies() }
                        .map { it.anet_cui_cookies }
                        .mapError { if(lastAttempt) this else throw IOException() }
                )
            }
        }
    }

    private val reserveDoneEvent = MutableLiveData<Void>()
    /**
     * Only a successful reserve is emitted, and an error leaves observers without a new value.
     */
    val reserveDone: LiveData<ReserveDone> = reserveDoneEvent.switchMap {
        liveData {
            when (val result = apiCall { productService.completeReserve() }) {
                is Result.Success -> emit(result.data)
                is Result.Error -> {}
            }
        }
    }

    /**
     * Set to true by handleOnRegistrationConfirmationPage for the RENEW_MEMBERSHIP type.
     */
    val renewMembershipDone = MutableLiveData(false)

    /**
     * CUI posts the given productId and WISHLIST posts null. RENEW_MEMBERSHIP first fills the
     * cache, so urlResult skips the request; for example, directUrl "p?id=7" with locale "en-US"
     * becomes "p?id=7&locale=en-US". With a null directUrl, nothing is posted.
     */
    fun loadUrlEvent(productId: ProductId? = null, directUrl:String? = null) {
        if(urlType == ActiveWebViewFragment.UrlType.CUI) {
            urlEvent.postValue(productId)
        }
        else if(urlType == ActiveWebViewFragment.UrlType.WISHLIST) {
            urlEvent.postValue(null)
        }
        else if(urlType == ActiveWebViewFragment.UrlType.RENEW_MEMBERSHIP) {
            directUrl?.let {
                urlResultData = "$it&locale=$locale"
                urlEvent.postValue(null)
            }
        }
    }

    /**
     * CUI triggers completeReserve through reserveDone, RENEW_MEMBERSHIP raises
     * renewMembershipDone, and WISHLIST does nothing.
     */
    fun handleOnRegistrationConfirmationPage() {
        if(urlType == ActiveWebViewFragment.UrlType.CUI) {
            reserveDoneEvent.postValue(null)
        }
        else if(urlType == ActiveWebViewFragment.UrlType.RENEW_MEMBERSHIP) {
            renewMembershipDone.postValue(true)
        }
    }
}

// Runs a service call, passes the response to the common handler and wraps the outcome in a Result.
private inline fun <T : Any> apiCall(call: () -> ResultEntity<T>): Result<T> {
    return try {
        val entity = call()
        // The handler sees each response before it is converted, and when no handler is set only
        // the conversion happens.
        CommonResultHandler.handler?.handleResult(entity)
        handleSuccess(entity)
    } catch (e: Throwable) {
        handleException(e)
    }
}
