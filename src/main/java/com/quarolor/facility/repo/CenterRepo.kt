/*
 * Caches the selected center and the center list as JSON in shared preferences, and fetches pages
 * of centers over Retrofit. Cache keys join a fixed prefix with a suffix built from the current
 * user and agency caches, so each user and agency combination reads and writes its own entries.
 * Reads return null when the stored JSON cannot be parsed. Network results go through the shared
 * result handler and are wrapped as a success or an exception Result.
 */
package com.quarolor.facility.repo

import android.util.Log
import com.pelvivio.link.agency.api.IAgencyCache
import com.pelvivio.link.common.common.datasource.sp.ItemSharedPreferences
import com.pelvivio.link.common.feature.CacheKeyGenerator
import com.pelvivio.link.user.repo.IUserCache
import com.pelvivio.networkmodule.network.ApiInterceptor
import com.pelvivio.networkmodule.network.CommonResultHandler
import com.pelvivio.networkmodule.network.GsonInstance
import com.pelvivio.networkmodule.network.NetworkConfig
import com.pelvivio.networkmodule.network.RetrofitFactory
import com.pelvivio.networkmodule.network.data.RecordsEntity
import com.pelvivio.networkmodule.network.data.Result
import com.pelvivio.networkmodule.network.data.handleException
import com.pelvivio.networkmodule.network.data.handleSuccess
import com.quarolor.facility.repo.model.CenterEntity
import com.quarolor.facility.repo.service.ICenterService
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import org.kodein.di.DI
import org.kodein.di.instance
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class CenterRepo(val di: DI) : ICenterRepo {

    companion object {
        /**
         * The two prefixes keep the single-center entry and the list entry apart under the same
         * user suffix.
         */
        private const val KEY_SELECTED_CENTER = "KEY_SELECTED_CENTER_"
        private const val KEY_CENTER_LIST = "KEY_CENTER_LIST_"
    }

    private val sp: ItemSharedPreferences by di.instance()

    /**
     * Lazy, so the OkHttp client and Retrofit service are built, and the log line written, only on
     * the first request.
     */
    private val service: ICenterService by lazy {
        Log.i("OkHttpClient", "createApiService ICenterService")
        val client = RetrofitFactory.buildClient(ApiInterceptor())
        Retrofit.Builder()
            .baseUrl(NetworkConfig.server.apiBaseUrl())
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(GsonInstance.gson))
            .build()
            .create(ICenterService::class.java)
    }

    override fun getCachedCenter(): CenterEntity? {
        // The key passes through sp.generateCacheKey before lookup. A missing entry falls back to
        // the empty default.
        val json = sp.preferences.getString(sp.generateCacheKey(getKey()), "")
        return try {
            GsonInstance.gson.fromJson(json, CenterEntity::class.java)
        } catch (ex: JsonSyntaxException) {
            null
        }
    }

    override fun cacheCenter(center: CenterEntity) {
        sp.saveItem(getKey(), center)
    }

    override fun getCachedCenterList(): List<CenterEntity>? {
        val json = sp.preferences.getString(sp.generateCacheKey(getKeyList()), "")
        return try {
            // The TypeToken keeps the element type through erasure. Without it, Gson would build a
            // list of generic maps instead of CenterEntity objects.
            GsonInstance.gson.fromJson<List<CenterEntity>>(json, object : TypeToken<List<CenterEntity>>() {}.type)
        } catch (ex: JsonSyntaxException) {
            null
        }
    }

    override fun cacheCenterList(centerList: List<CenterEntity>) {
        sp.saveItem(getKeyList(), centerList)
    }

    override suspend fun requestCenterList(page: Int, searchTerm: String?, lat: Double?, lng: Double?): Result<RecordsEntity<CenterEntity>> {
        return try {
            val entity = service.getCenterList(page, searchTerm, latitude = lat, longitude = lng)
            // The shared handler is optional. When none is registered, the response skips it and
            // goes straight to wrapping.
            CommonResultHandler.handler?.handleResult(entity)
            entity.handleSuccess()
        } catch (e: Throwable) {
            // Any Throwable, including network and parsing failures, is turned into a Result
            // rather than thrown to the caller.
            e.handleException()
        }
    }

    private fun getKey(): String {
        // The user and agency caches are resolved on each call, so the key follows whoever is
        // current at that moment.
        val userRepo: IUserCache by di.instance()
        val agencyCache: IAgencyCache by di.instance()
        return KEY_SELECTED_CENTER + CacheKeyGenerator(userRepo, agencyCache).uniqueCacheKeySuffix
    }

    private fun getKeyList(): String {
        val userRepo: IUserCache by di.instance()
        val agencyCache: IAgencyCache by di.instance()
        return KEY_CENTER_LIST + CacheKeyGenerator(userRepo, agencyCache).uniqueCacheKeySuffix
    }

}
