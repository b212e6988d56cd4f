/*
 * Registers a Kodein module that builds the cookie API client and the cookie repository on demand.
 * The repository binding resolves its two constructor arguments from the container by type, so
 * every module that supplies them must be loaded alongside this one.
 */
package com.pelvivio.link.common.cookie

import android.util.Log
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
    val module = DI.Module("cookie_module") {
        // As a provider, each lookup logs, builds a new client and Retrofit instance, and reads
        // the base URL at that moment.
        bind<ICookieService>() with provider {
            Log.i("OkHttpClient", "createApiService ICookieService")
            val client = RetrofitFactory.buildClient(ApiInterceptor())
            val retrofit = Retrofit.Builder()
                .baseUrl(NetworkConfig.getServer().apiBaseUrl())
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(GsonInstance.gson))
                .build()
            retrofit.create(ICookieService::class.java)
        }

        bind<ICookieRepo>() with provider {
            CookieRepo(
                instance(),
                instance()
            )
        }
    }
}
