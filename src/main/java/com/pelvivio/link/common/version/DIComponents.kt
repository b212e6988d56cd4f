/*
 * Declares a Kodein module that builds the version-check network service and the helper that wraps
 * it. Both bindings are providers, so every lookup builds a new instance. Each VersionHelper
 * lookup therefore also builds a new Retrofit service and HTTP client. Because allowSilentOverride
 * is false, binding either type again in the same container fails unless the override is made
 * explicit.
 */
package com.pelvivio.link.common.version

import android.util.Log
import com.pelvivio.networkmodule.network.ApiEncryptInterceptor
import com.pelvivio.networkmodule.network.GsonInstance
import com.pelvivio.networkmodule.network.NetworkConfig
import com.pelvivio.networkmodule.network.RetrofitFactory
import org.kodein.di.DI
import org.kodein.di.bind
import org.kodein.di.instance
import org.kodein.di.provider
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * 版本模块依赖注入
 */
object DIComponents {

    val module =
        DI.Module(name = "version_module", allowSilentOverride = false) {

            bind<IVersionService>() with provider {
                Log.i("OkHttpClient", "createMobileService IVersionService")
                // The base URL is read from NetworkConfig each time the provider runs, so a change
                // of server takes effect on the next lookup.
                val okClient = RetrofitFactory.buildClient(ApiEncryptInterceptor())
                val baseUrl = NetworkConfig.server.mobileServiceBaseUrl()
                val gson = GsonInstance.gsonSimple
                val retrofitInstance = Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(okClient)
                    .addConverterFactory(
                        GsonConverterFactory.create(
                            gson
                        )
                    )
                    .build()
                retrofitInstance.create(IVersionService::class.java)
            }

            bind<VersionHelper>() with provider {
                val iVersionService = instance<IVersionService>()
                val versionHelper = VersionHelper(
                    iVersionService,
                    instance(),
                )
                versionHelper
            }

        }
}
