/*
 * Registers a Kodein DI module that builds the feature HTTP API and the repository on top of it.
 * Both bindings use provider, so each lookup constructs a new object, and every FeatureRepo
 * resolved gets a freshly built Retrofit service.
 */
package com.pelvivio.link.common.features

import android.util.Log
import com.pelvivio.link.common.common.datasource.sp.ItemSharedPreferences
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

object DIComponents {
  /**
   * Features module
   */
  val module = DI.Module("features_module") {
    bind<IFeatureService>() with provider {
      Log.i(
        "OkHttpClient",
        "createApiService ${IFeatureService::class.java.simpleName}"
      )
      // The base URL is read from NetworkConfig.server at each resolution, and JSON is parsed with
      // the shared GsonInstance.gson.
      Retrofit.Builder()
        .baseUrl(NetworkConfig.server.apiBaseUrl())
        .client(
          RetrofitFactory.buildClient(
            ApiInterceptor()
          )
        )
        .addConverterFactory(GsonConverterFactory.create(GsonInstance.gson))
        .build()
        .create(IFeatureService::class.java)
    }

    // Resolving this needs an ItemSharedPreferences binding somewhere in the same container.
    bind<FeatureRepo>() with provider {
      FeatureRepo(
        service = instance<IFeatureService>(),
        preferences = instance<ItemSharedPreferences>(),
      )
    }
  }
}
