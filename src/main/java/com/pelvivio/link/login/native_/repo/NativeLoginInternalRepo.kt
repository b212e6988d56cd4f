/*
 * Logs a user or guest in against the selected agency and, on success, hands the response data to
 * the inherited requestRealAgencyLoginRequiredInfo, whose result is returned. The agency code
 * comes from the cache and is refreshed through an AgencyRepo once if empty. The request goes
 * through a lazily built Retrofit service whose client uses AuthInterceptor.
 */
package com.pelvivio.link.login.native_.repo

import android.util.Log
import com.pelvivio.link.agency.api.IAgencyCache
import com.pelvivio.link.agency.api.ISystemSettingsRepo
import com.pelvivio.link.agency.repo.AgencyRepo
import com.pelvivio.link.agency.repo.IAgencyRepo
import com.pelvivio.link.common.fcm.model.IFCMManager
import com.pelvivio.link.common.features.FeatureRepo
import com.pelvivio.link.login.api.ITokenCache
import com.pelvivio.link.login.api.SwitchTokenCache
import com.pelvivio.link.login.common.repo.BaseLoginInternalRepo
import com.pelvivio.link.login.native_.repo.service.IAuthService
import com.pelvivio.link.user.repo.IUserCache
import com.pelvivio.networkmodule.network.AuthInterceptor
import com.pelvivio.networkmodule.network.CommonResultHandler
import com.pelvivio.networkmodule.network.GsonInstance
import com.pelvivio.networkmodule.network.NetworkConfig
import com.pelvivio.networkmodule.network.RetrofitFactory
import com.pelvivio.networkmodule.network.data.Result
import com.pelvivio.networkmodule.network.data.handleException
import com.pelvivio.networkmodule.network.data.handleSuccess
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Only agencyCache is kept here; the other dependencies are passed straight to
 * BaseLoginInternalRepo.
 */
class NativeLoginInternalRepo(
    private val agencyCache: IAgencyCache,
    switchTokenCache: SwitchTokenCache,
    systemSettingsRepo: ISystemSettingsRepo,
    tokenCache: ITokenCache,
    userCache: IUserCache,
    featureRepo: FeatureRepo,
    fcmManager: IFCMManager,

    ) : BaseLoginInternalRepo(
    switchTokenCache,
    systemSettingsRepo,
    tokenCache,
    userCache,
    featureRepo,
    fcmManager
), INativeLoginInternalRepo {
    /**
     * Shares agencyCache with this class; login calls it only when the cached code is empty.
     */
    private val agencyRepo: IAgencyRepo = AgencyRepo(agencyCache)

    /**
     * Built on the first login call; its client uses AuthInterceptor, where ForgetRepo uses
     * ApiInterceptor.
     */
    private val service: IAuthService by lazy {
        Log.i("OkHttpClient", "createAuthenticateService IAuthService")
        val client = RetrofitFactory.buildClient(AuthInterceptor())
        val baseUrl = NetworkConfig.server.apiBaseUrl()
        val gson = GsonInstance.gson
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
            .create(IAuthService::class.java)
    }

    /**
     * Same body as the interface default, so guests also go through the agency lookup and the
     * follow-up step.
     */
    override suspend fun guestLogin(): Result<Boolean> {
        return login(username = "userName", password = "password", isGuest = 1)
    }

    override suspend fun login(
        username: String,
        password: String,
        isGuest: Int
    ): Result<Boolean> {
        var agencyCode = agencyCache.getRealAgencyCode()
        // If the refresh still leaves the code empty, the request is sent with the empty code,
        // because it is not checked again.
        if (agencyCode.isEmpty()) {
            agencyRepo.refreshSelectedRealAgency()
            agencyCode = agencyCache.getRealAgencyCode()
        }
        val result = try {
            val entity = service.loginUser(
                username = username,
                password = password,
                code = agencyCode,
                isGuest = isGuest
            )
            // Skipped when no global handler is set.
            CommonResultHandler.handler?.handleResult(entity)
            handleSuccess(entity)
        } catch (e: Throwable) {
            handleException(e)
        }
        // Errors, including thrown ones converted by handleException, are returned unchanged; only
        // a success reaches the follow-up call.
        return when (result) {
            is Result.Error -> result
            is Result.Success -> {
                val data = result.data
                requestRealAgencyLoginRequiredInfo(data)
            }
        }
    }
}
