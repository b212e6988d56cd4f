/*
 * Fetches the customer profile, family memberships and family members through a Retrofit account
 * service, and stores profile and membership results in the injected user cache. Each request
 * builds a new service and calls one endpoint. It passes the raw response to the shared result
 * handler, if one is set, and then unwraps it with handleSuccess. Anything thrown along the way
 * becomes a Result through handleException, and the final map step shapes the value that the
 * caller receives.
 */
package com.pelvivio.link.user.repo

import android.util.Log
import com.pelvivio.link.user.repo.domain.FamilyMemberEntity
import com.pelvivio.link.user.repo.domain.MembershipContainerEntity
import com.pelvivio.link.user.repo.domain.UserEntity
import com.pelvivio.link.user.repo.service.IAccountService
import com.pelvivio.networkmodule.network.ApiInterceptor
import com.pelvivio.networkmodule.network.CommonResultHandler
import com.pelvivio.networkmodule.network.GsonInstance
import com.pelvivio.networkmodule.network.NetworkConfig
import com.pelvivio.networkmodule.network.RetrofitFactory
import com.pelvivio.networkmodule.network.data.RecordsEntity
import com.pelvivio.networkmodule.network.data.Result
import com.pelvivio.networkmodule.network.data.handleException
import com.pelvivio.networkmodule.network.data.handleSuccess
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class UserRepo(override val userCache: IUserCache) : IUserRepo {

    /**
     * A new client and Retrofit instance are built on every call, so nothing is reused between
     * requests.
     */
    private fun getAccountService(): IAccountService {
        Log.i("OkHttpClient", "createApiService IAccountService")
        val client = RetrofitFactory.buildClient(ApiInterceptor())
        return Retrofit.Builder()
            .baseUrl(NetworkConfig.server.apiBaseUrl())
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(GsonInstance.getGson()))
            .build()
            .create(IAccountService::class.java)
    }

    override suspend fun requestProfile(isGuest: Boolean): Result<UserEntity> {
        val result: Result<UserEntity> = try {
            val entity = getAccountService().getCustomerProfile()
            // The shared handler sees every response before it is unwrapped
            CommonResultHandler.handler?.handleResult(entity)
            entity.handleSuccess()
        } catch (e: Throwable) {
            handleException(e)
        }
        // The success value is whatever updateUser returns, not the raw profile; isGuest is only
        // passed on to the cache.
        return result.map { userCache.updateUser(it, isGuest) }
    }

    override suspend fun requestAllFamilyMemberships(): Result<List<MembershipContainerEntity>> {
        val result: Result<RecordsEntity<MembershipContainerEntity>> = try {
            val entity = getAccountService().getFamilyMemberships()
            CommonResultHandler.handler?.handleResult(entity)
            entity.handleSuccess()
        } catch (e: Throwable) {
            handleException(e)
        }
        return result.map {
            // The !! is outside the try, so a null records list is not routed through
            // handleException.
            val records = it.records!!
            // The memberships are saved before they are returned.
            userCache.saveMemberships(records)
            records
        }
    }

    override suspend fun requestFamilyMembers(): Result<List<FamilyMemberEntity>> {
        val result: Result<RecordsEntity<FamilyMemberEntity>> = try {
            val entity = getAccountService().getFamilyMembers()
            CommonResultHandler.handler?.handleResult(entity)
            entity.handleSuccess()
        } catch (e: Throwable) {
            handleException(e)
        }
        // Unlike memberships, family members are not written to the cache.
        return result.map { it.records!! }
    }
}
