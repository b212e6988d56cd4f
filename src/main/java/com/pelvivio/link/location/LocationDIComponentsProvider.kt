/*
 * Builds the location module's Kodein DI module and stores it in LocationModuleProvider when
 * initialize runs, so that holder stays unset until this provider has been initialized. Every
 * binding uses provider, so each lookup builds a fresh object, including a new HTTP client and
 * Retrofit service for ILocationService.
 */
package com.pelvivio.link.location

import android.util.Log
import com.pelvivio.link.common.provider.ProviderInitializer
import com.pelvivio.link.location.api.ILocationApi
import com.pelvivio.link.location.api.LocationModuleProvider
import com.pelvivio.link.location.repo.ILocationRepo
import com.pelvivio.link.location.repo.ILocationService
import com.pelvivio.link.location.repo.LocationRepo
import com.pelvivio.networkmodule.network.ApiInterceptor
import com.pelvivio.networkmodule.network.GsonInstance
import com.pelvivio.networkmodule.network.NetworkConfig
import com.pelvivio.networkmodule.network.RetrofitFactory
import org.kodein.di.DI
import org.kodein.di.bind
import org.kodein.di.instance
import org.kodein.di.provider
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class LocationDIComponentsProvider : ProviderInitializer() {
    override fun initialize() {
        LocationModuleProvider.module = DI.Module("location_module") {
            // The instance() call resolves the repo's constructor argument from the same container
            // by the expected parameter type.
            bind<ILocationRepo>() with provider { LocationRepo(instance()) }

            bind<ILocationService>() with provider {
                Log.i("OkHttpClient", "createApiService ILocationService")
                // The client and the base URL from NetworkConfig are fetched inside the provider
                // lambda, so they are taken anew at each lookup rather than once when the module
                // is defined.
                val client = RetrofitFactory.buildClient(ApiInterceptor())
                Retrofit.Builder()
                    .baseUrl(NetworkConfig.server.apiBaseUrl())
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create(GsonInstance.gson))
                    .build()
                    .create(ILocationService::class.java)
            }

            // The implementation keeps no state, so a new instance per lookup costs little.
            bind<ILocationApi>() with provider { LocationApi() }
        }
    }
}
