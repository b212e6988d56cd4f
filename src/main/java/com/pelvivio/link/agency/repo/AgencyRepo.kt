/*
 * Fetches agency records, branding and agency lists over Retrofit and writes the results into the
 * injected cache. Each request follows one pattern: call a service, pass the raw response to
 * CommonResultHandler.handler when one is set, wrap it with handleSuccess, turn any thrown
 * Throwable into a Result through handleException, and then map the Result. The authenticated
 * service targets the configured server, and two public services target the US and CA servers. The
 * refresh methods need an agency already selected in the cache and return an error Result without
 * any request when none is found.
 */
package com.pelvivio.link.agency.repo

import android.util.Log
import com.pelvivio.link.agency.api.IAgencyCache
import com.pelvivio.link.agency.api.domain.AgencyEntity
import com.pelvivio.link.agency.repo.service.IAgencyService
import com.pelvivio.networkmodule.network.ApiInterceptor
import com.pelvivio.networkmodule.network.CommonResultHandler
import com.pelvivio.networkmodule.network.Env
import com.pelvivio.networkmodule.network.GsonInstance
import com.pelvivio.networkmodule.network.NetworkConfig
import com.pelvivio.networkmodule.network.PublicApiInterceptor
import com.pelvivio.networkmodule.network.RetrofitFactory
import com.pelvivio.networkmodule.network.data.Result
import com.pelvivio.networkmodule.network.data.handleException
import com.pelvivio.networkmodule.network.data.handleSuccess
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class AgencyRepo(private val cache: IAgencyCache) : IAgencyRepo {

    /**
     * Built on first access, so NetworkConfig.server is read once, and later changes to it do not
     * reach this instance.
     */
    private val service: IAgencyService by lazy {
        Log.i("OkHttpClient", "createApiService IAgencyService")
        val client = RetrofitFactory.buildClient(ApiInterceptor())
        Retrofit.Builder()
            .baseUrl(NetworkConfig.server.apiBaseUrl())
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(GsonInstance.gson))
            .build()
            .create(IAgencyService::class.java)
    }

    /**
     * Public-interceptor client for the US server, used for the combined list and for selecting a
     * non-CA app agency.
     */
    private val serviceUS: IAgencyService by lazy {
        Log.i("OkHttpClient", "createUSPublicApiService IAgencyService")
        val client = RetrofitFactory.buildClient(PublicApiInterceptor())
        Retrofit.Builder()
            .baseUrl(NetworkConfig.usServer.apiBaseUrl())
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(GsonInstance.gson))
            .build()
            .create(IAgencyService::class.java)
    }
    /**
     * Same setup as serviceUS, but against the CA server and used only when a CA agency is
     * involved.
     */
    private val serviceCA: IAgencyService by lazy {
        Log.i("OkHttpClient", "createCAPublicApiService IAgencyService")
        val client = RetrofitFactory.buildClient(PublicApiInterceptor())
        Retrofit.Builder()
            .baseUrl(NetworkConfig.caServer.apiBaseUrl())
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(GsonInstance.gson))
            .build()
            .create(IAgencyService::class.java)
    }

    override suspend fun refreshSelectedRealAgency(): Result<Boolean> {
        val agency = cache.getSelectRealAgency() ?: return Result.Error(Throwable("Agency is null"))
        // Every response goes through the shared handler before it is unwrapped
        val result = try {
            // The id comes from the cached selected real agency, not from the app agency.
            val newAgency = service.fetchAgency(agency.id)
            CommonResultHandler.handler?.handleResult(newAgency)
            handleSuccess(newAgency)
        } catch (e: Throwable) {
            handleException(e)
        }
        return result.map {
            // The fetched entity takes the cached isCa flag before it replaces the cached agency.
            it.isCa = agency.isCa
            cache.saveSelectedRealAgency(it)
            true
        }
    }

    override suspend fun refreshAgencyBranding(): Result<Boolean> {
        val agency = cache.getSelectAppAgency()
        val brandingInfo = cache.getBranding()
        if (agency == null) {
            return Result.Error(Throwable("Agency is null"))
        }
        val result = try {
            // Sends the updatedTime of the cached branding, or 0 when no branding is cached yet.
            val updateTime = brandingInfo?.updatedTime ?: 0L
            val newBranding = service.fetchBranding(agency.id, updateTime)
            CommonResultHandler.handler?.handleResult(newBranding)
            handleSuccess(newBranding)
        } catch (e: Throwable) {
            handleException(e)
        }
        return result.map {
            // Invalid branding is not saved, but the method still returns Success(true), so
            // callers cannot tell whether the cache changed.
            if (it.valid) {
                cache.saveBranding(it)
            }
            true
        }
    }

    override suspend fun fetchAgencyList(): Result<List<AgencyEntity>> {
        val result = arrayListOf<AgencyEntity>()

        val usResponse = try {
            // The US list is fetched first, and any US error is returned at once, so the CA
            // request is never made.
            val entity = serviceUS.fetchAgencyList()
            CommonResultHandler.handler?.handleResult(entity)
            handleSuccess(entity)
        } catch (e: Throwable) {
            handleException(e)
        }
        val usResult = usResponse.map {
            result.addAll(it.records!!)
        }
        if (usResult is Result.Error) {
            return usResult
        }
        // Canadian agencies are only listed in the production environment
        if (NetworkConfig.currentEnv == Env.PROD) {
            val caResponse = try {
                val entity = serviceCA.fetchAgencyList()
                CommonResultHandler.handler?.handleResult(entity)
                handleSuccess(entity)
            } catch (e: Throwable) {
                handleException(e)
            }
            val caResult = caResponse.map {
                result.addAll(it.records!!.map { entity ->
                    entity.isCa = true
                    entity
                })
            }
            if (caResult is Result.Error) {
                return caResult
            }
        }

        // Sorts case-insensitively by display name, and Kotlin's sortedBy puts null keys first, so
        // names null, "beta", "Alpha" come out as null, "Alpha", "beta".
        return Result.Success(result.sortedBy { it.getDisplayName()?.lowercase() })
    }

    override suspend fun fetchRealAgencyList(orgId: String, epid: String): Result<List<AgencyEntity>> {
        val result = try {
            // Unlike fetchAgencyList, this uses the authenticated service and caches nothing.
            val entity = service.fetchRealAgencyList(orgId, epid)
            CommonResultHandler.handler?.handleResult(entity)
            handleSuccess(entity)
        } catch (e: Throwable) {
            handleException(e)
        }
        return result.map {
            it.records!!
        }
    }

    override suspend fun selectFixedAppAgency(orgId: Int, isCA: Boolean, source: String, agencyCode: String, isVirtual: Boolean): Result<Unit> {
        val result = try {
            val entity = if (isCA) serviceCA.fetchAgency(orgId)
            else serviceUS.fetchAgency(orgId)
            CommonResultHandler.handler?.handleResult(entity)
            handleSuccess(entity)
        } catch (e: Throwable) {
            handleException(e)
        }
        return when (result) {
            is Result.Success -> {
                val agency = result.data
                agency.isCa = isCA
                cache.saveSelectedAppAgency(agency)
                Result.Success(Unit)
            }
            is Result.Error -> {
                // Keep a minimal agency selected when nothing is cached yet
                if (cache.getSelectAppAgency() == null) {
                    // The fallback entity holds only the caller's arguments, and it is saved only
                    // when no app agency is cached, so an existing selection is never overwritten
                    // on failure. The original error is still returned.
                    val agency = AgencyEntity(orgId, source = source, isCa = isCA, virtual = isVirtual)
                    cache.saveSelectedAppAgency(agency)
                }
                Result.Error(result.throwable)
            }
        }
    }


}
