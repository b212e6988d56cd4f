/*
 * Fetches system settings from the API and keeps them for each real agency, both in shared
 * preferences and in a one-entry memo tagged with its preference key. The key is the settings
 * prefix plus the current real agency code from IAgencyCache, so a change of agency makes
 * getCachedData read preferences again. A successful fetch goes through saveDataToCache, which
 * updates both stores. The getters fall back to fixed defaults when nothing is stored for the
 * current agency.
 */
package com.pelvivio.link.agency.repo

import android.util.Log
import com.pelvivio.link.agency.api.IAgencyCache
import com.pelvivio.link.agency.api.ISystemSettingsRepo
import com.pelvivio.link.agency.api.domain.SystemSettingsEntity
import com.pelvivio.link.agency.repo.service.ISystemSettingsService
import com.pelvivio.link.common.common.datasource.sp.ItemSharedPreferences
import com.pelvivio.networkmodule.network.ApiInterceptor
import com.pelvivio.networkmodule.network.CommonResultHandler
import com.pelvivio.networkmodule.network.GsonInstance
import com.pelvivio.networkmodule.network.NetworkConfig
import com.pelvivio.networkmodule.network.RetrofitFactory
import com.pelvivio.networkmodule.network.data.Result
import com.pelvivio.networkmodule.network.data.handleException
import com.pelvivio.networkmodule.network.data.handleSuccess
import com.google.gson.JsonSyntaxException
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class SystemSettingsRepo(
    private val preferences: ItemSharedPreferences,
    private val agencyCache: IAgencyCache
) : ISystemSettingsRepo {

    /**
     * Built on first use, so the base URL from NetworkConfig is read at that moment rather than at
     * construction.
     */
    private val systemSettingsService: ISystemSettingsService by lazy {
        Log.i("OkHttpClient", "createApiService ISystemSettingsService")
        val client = RetrofitFactory.buildClient(ApiInterceptor())
        Retrofit.Builder()
            .baseUrl(NetworkConfig.server.apiBaseUrl())
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(GsonInstance.gson))
            .build()
            .create(ISystemSettingsService::class.java)
    }

    /**
     * Any Throwable, network failures included, becomes a Result.Error; only a success is written
     * to the cache under the current real agency.
     */
    override suspend fun fetchSystemSettings(): Result<SystemSettingsEntity> {
        val result = try {
            val data = systemSettingsService.fetchSystemSettings()
            // Passes the raw response to the global result handler, if one is registered, before
            // it is converted.
            CommonResultHandler.handler?.handleResult(data)
            data.handleSuccess()
        } catch (e: Throwable) {
            e.handleException()
        }
        return when (result) {
            is Result.Success -> {
                val data = result.data
                saveDataToCache(data)
                Result.Success(data)
            }
            is Result.Error -> {
                Result.Error(result.throwable)
            }
        }
    }

    /**
     * Holds the preference key next to the settings so getCachedData can tell when the memo
     * belongs to another agency.
     */
    private var cached: Pair<String, SystemSettingsEntity>? = null

    /**
     * These getters return fixed defaults when nothing is cached for the current real agency.
     */
    override fun getDefaultSelectCategory(): String {
        return getCachedData()?.defaultSelectCategory ?: "SEASON"
    }

    override fun getReservedFurthestDate(): Int {
        return getCachedData()?.furthestDateCanBeReserved ?: 28
    }

    override fun getCachedData(): SystemSettingsEntity? {
        // For real agency code A1 the key is current_system_setting_A1; with no agency selected it
        // is the bare prefix.
        val key = AgencyCache.KEY_CURRENT_SYSTEM_SETTING + agencyCache.getRealAgencyCode()
        // A different key means the memo was filled for another agency, so it is dropped before
        // preferences are read.
        return if (key != cached?.first) {
            cached = null
            val json = preferences.preferences.getString(
                preferences.generateCacheKey(key),
                ""
            )
            val systemSetting = try {
                GsonInstance.gson.fromJson(json, SystemSettingsEntity::class.java)
            } catch (e: JsonSyntaxException) {
                null
            }
            // A missing or unparsable entry leaves the memo empty, so the next call reads
            // preferences again.
            if (systemSetting != null) {
                cached = Pair(key, systemSetting)
            }
            cached?.second
        } else {
            if (cached?.second == null) {
                val json = preferences.preferences.getString(
                    preferences.generateCacheKey(key),
                    ""
                )
                val systemSetting = try {
                    GsonInstance.gson.fromJson(json, SystemSettingsEntity::class.java)
                } catch (e: JsonSyntaxException) {
                    null
                }
                if (systemSetting == null) {
                    return null
                }
                cached = Pair(key, systemSetting)
            }
            cached?.second
        }
    }

    /**
     * Writes preferences and the memo together, so the next getCachedData call for the same agency
     * returns the memo without reading preferences.
     */
    internal fun saveDataToCache(systemSettingsEntity: SystemSettingsEntity) {
        val key = AgencyCache.KEY_CURRENT_SYSTEM_SETTING + agencyCache.getRealAgencyCode()
        preferences.saveItem(key, systemSettingsEntity)
        cached = Pair(key, systemSettingsEntity)
    }
}
