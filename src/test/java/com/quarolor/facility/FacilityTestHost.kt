package com.quarolor.facility

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import backend.StubBackend
import com.pelvivio.link.agency.AgencyDIComponentsProvider
import com.pelvivio.link.agency.api.AgencyModuleProvider
import com.pelvivio.link.category.CategoryDIComponentsProvider
import com.pelvivio.link.location.LocationDIComponentsProvider
import com.pelvivio.link.agency.api.IAgencyCache
import com.pelvivio.link.agency.api.domain.AgencyEntity
import com.pelvivio.link.category.api.CategoryModuleProvider
import com.pelvivio.link.common.common.datasource.sp.ItemSharedPreferences
import com.pelvivio.link.common.feature.FeatureCommonComponents
import com.pelvivio.link.location.api.LocationModuleProvider
import com.pelvivio.link.user.UserDIComponents
import com.pelvivio.link.user.repo.IUserCache
import com.pelvivio.link.user.repo.domain.UserEntity
import com.pelvivio.networkmodule.network.IToken
import com.pelvivio.networkmodule.network.NetworkConfig
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.android.x.androidXModule
import org.kodein.di.bind
import org.kodein.di.direct
import org.kodein.di.instance
import org.kodein.di.singleton
import org.robolectric.RuntimeEnvironment

/**
 * The app's DI as the application builds it, with plain preferences (no AndroidKeyStore here). The
 * modules' DI providers are run here, as the platform runs the manifest's providers at start.
 */
class FacilityTestApp : Application(), DIAware {
    override fun onCreate() {
        super.onCreate()
        AgencyDIComponentsProvider().initialize()
        CategoryDIComponentsProvider().initialize()
        LocationDIComponentsProvider().initialize()
    }

    override val di: DI by DI.lazy {
        import(androidXModule(this@FacilityTestApp))
        bind<SharedPreferences>() with singleton { getSharedPreferences("active_link", Context.MODE_PRIVATE) }
        bind<ItemSharedPreferences>() with singleton { ItemSharedPreferences(preferences = instance()) }
        import(FeatureCommonComponents.module)
        import(UserDIComponents.module)
        import(AgencyModuleProvider.module)
        import(CategoryModuleProvider.module)
        import(LocationModuleProvider.module)
    }
}

/** Starts the stand-in backend, points the app at it and selects the Riverside organisation. */
object FacilityTestHost {
    lateinit var backend: StubBackend

    fun start(signInAs: String? = "alex.morgan@example.com", password: String = "Riverside#2024"): StubBackend {
        backend = StubBackend.start(0)
        val app = RuntimeEnvironment.getApplication() as FacilityTestApp
        System.setProperty(NetworkConfig.SERVER_ORIGIN_PROPERTY, backend.origin())
        NetworkConfig.setupEnv(app.di.direct.instance())
        val agencyCache = app.di.direct.instance<IAgencyCache>()
        val riverside = AgencyEntity(1001, "Riverside Parks & Recreation", code = "riverside",
            country = "US", timeZone = "America/Los_Angeles", source = "ANT")
        agencyCache.saveSelectedAppAgency(riverside)
        agencyCache.saveSelectedRealAgency(riverside)
        agencyCache.setupBranding(app)
        val token = signInAs?.let { backend.state().signIn(it, password) } ?: ""
        NetworkConfig.token(object : IToken {
            override var accessToken: String = token
            override suspend fun refreshToken(): String? = null
        })
        app.di.direct.instance<IUserCache>().updateUser(
            UserEntity(if (signInAs == null) 0 else 501, 1001, "Alex", "Morgan", null), signInAs == null)
        return backend
    }
}

/** Runs main-looper work (with virtual time) until the condition holds; fails after about 5 s. */
fun waitUntil(what: String = "condition", cond: () -> Boolean) {
    val looper = org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper())
    repeat(250) {
        looper.idleFor(java.time.Duration.ofMillis(50))
        if (cond()) return
        Thread.sleep(20)
    }
    throw AssertionError("Timed out waiting for $what")
}
