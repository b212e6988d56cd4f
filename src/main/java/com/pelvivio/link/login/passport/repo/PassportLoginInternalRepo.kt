/*
 * Turns a passport code, or an access token plus an organization code, into a finished login
 * result. Two Retrofit services are built lazily against the same API base URL and differ only in
 * their interceptor. login reads the real agency code and source from the agency cache, refreshing
 * them when either is empty, then exchanges the passport code. On success it hands the data to one
 * of the inherited base-class helpers, chosen by whether the selected app agency is virtual.
 * Errors from either network call are returned unchanged.
 */
package com.pelvivio.link.login.passport.repo

import android.util.Log
import com.pelvivio.link.agency.api.IAgencyCache
import com.pelvivio.link.agency.api.ISystemSettingsRepo
import com.pelvivio.link.agency.repo.AgencyRepo
import com.pelvivio.link.agency.repo.IAgencyRepo
import com.pelvivio.link.common.fcm.model.IFCMManager
import com.pelvivio.link.common.features.FeatureRepo
import com.pelvivio.link.login.api.IPassportLoginInternalRepo
import com.pelvivio.link.login.api.ITokenCache
import com.pelvivio.link.login.api.SwitchTokenCache
import com.pelvivio.link.login.common.repo.BaseLoginInternalRepo
import com.pelvivio.link.login.passport.service.IAuthorizationApiService
import com.pelvivio.link.login.passport.service.IPassportLoginService
import com.pelvivio.link.user.repo.IUserCache
import com.pelvivio.networkmodule.network.AuthInterceptor
import com.pelvivio.networkmodule.network.GsonInstance
import com.pelvivio.networkmodule.network.NetworkConfig
import com.pelvivio.networkmodule.network.RetrofitFactory
import com.pelvivio.networkmodule.network.SwitchAuthorizationInterceptor
import com.pelvivio.networkmodule.network.data.Result
import com.pelvivio.networkmodule.network.data.resultOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Internal repository for passport login and authorization switching.
 */
class PassportLoginInternalRepo(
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
), IPassportLoginInternalRepo {

    /**
     * Wraps the same agencyCache that login reads, so a refresh made through it is seen by the
     * later cache reads.
     */
    private val agencyRepo: IAgencyRepo = AgencyRepo(agencyCache)

    /**
     * Created on first use, so no HTTP client is built until login first runs.
     */
    private val service: IPassportLoginService by lazy {
        Log.i(
            "OkHttpClient",
            "createAuthenticateService IPassportLoginService"
        )
        val okHttpClient = RetrofitFactory.buildClient(
            AuthInterceptor(),
        )
        Retrofit.Builder()
            .baseUrl(NetworkConfig.server.apiBaseUrl())
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create(GsonInstance.gson))
            .build()
            .create(IPassportLoginService::class.java)
    }

    /**
     * Kept apart from service because it needs SwitchAuthorizationInterceptor instead of
     * AuthInterceptor; it is built only when switchAuthorization first runs.
     */
    private val authorizationApiService: IAuthorizationApiService by lazy {
        Log.i(
            "OkHttpClient",
            "createSwitchAuthorizationService IAuthorizationApiService"
        )
        val okHttpClient = RetrofitFactory.buildClient(
            SwitchAuthorizationInterceptor(),
        )
        Retrofit.Builder()
            .baseUrl(NetworkConfig.server.apiBaseUrl())
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create(GsonInstance.gson))
            .build()
            .create(IAuthorizationApiService::class.java)
    }

    override suspend fun login(passportCode: String): Result<Boolean> {
        var agencyCode = agencyCache.getRealAgencyCode()
        var agencySource = agencyCache.getRealAgencySource()
        // Refreshes once if either value is empty; the values read back afterwards are sent as
        // they are, without a second check.
        if (agencyCode.isEmpty() || agencySource.isEmpty()) {
            agencyRepo.refreshSelectedRealAgency()
            agencyCode = agencyCache.getRealAgencyCode()
            agencySource = agencyCache.getRealAgencySource()
        }
        // resultOf wraps the network call, so a failure comes back as Result.Error and is returned
        // directly; only Success data goes on to the follow-up request.
        return when (val loginCodeResult =
            resultOf { service.exchangeCode(agencySource, agencyCode, passportCode) }) {
            is Result.Error -> loginCodeResult
            is Result.Success -> {
                // A null selected app agency takes the real-agency path: the safe call yields
                // null, and null == true is false.
                if (agencyCache.getSelectAppAgency()?.virtual == true) {
                    requestVirtualAgencyLoginRequiredInfo(loginCodeResult.data)
                } else {
                    requestRealAgencyLoginRequiredInfo(loginCodeResult.data)
                }
            }
        }
    }

    override suspend fun switchAuthorization(
        accessToken: String,
        orgCode: String
    ): Result<Boolean> {
        // Unlike login, which calls the real-agency helper with one argument, this passes true as
        // a second argument.
        return when (val result =
            resultOf { authorizationApiService.switchAuthorization(accessToken, orgCode) }) {
            is Result.Error -> result
            is Result.Success -> requestRealAgencyLoginRequiredInfo(result.data, true)
        }
    }

}
