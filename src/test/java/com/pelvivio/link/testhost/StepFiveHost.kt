package com.pelvivio.link.testhost

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.os.Looper
import backend.StubBackend
import com.google.gson.reflect.TypeToken
import com.pelvivio.link.agency.AgencyDIComponentsProvider
import com.pelvivio.link.agency.api.AgencyModuleProvider
import com.pelvivio.link.category.CategoryDIComponentsProvider
import com.pelvivio.link.location.LocationDIComponentsProvider
import com.pelvivio.link.schedule.ScheduleDIComponentsProvider
import org.robolectric.Robolectric
import com.pelvivio.link.agency.api.IAgencyCache
import com.pelvivio.link.agency.api.ISystemSettingsRepo
import com.pelvivio.link.agency.api.domain.AgencyEntity
import com.pelvivio.link.category.api.CategoryModuleProvider
import com.pelvivio.link.common.feature.FeatureCommonComponents
import com.pelvivio.link.location.api.LocationModuleProvider
import com.pelvivio.link.user.UserDIComponents
import com.pelvivio.link.user.repo.IUserCache
import com.pelvivio.link.user.repo.domain.UserEntity
import com.joanzapata.iconify.Iconify
import com.joanzapata.iconify.fonts.MaterialModule
import com.pelvivio.link.common.common.font.ActiveModule
import com.pelvivio.networkmodule.network.GsonInstance
import com.pelvivio.networkmodule.network.LogoutMessageSender
import com.pelvivio.networkmodule.network.IToken
import com.pelvivio.networkmodule.network.NetworkConfig
import com.pelvivio.networkmodule.network.data.ResultEntity
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.android.x.androidXModule
import org.kodein.di.bind
import org.kodein.di.direct
import org.kodein.di.instance
import org.kodein.di.singleton
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The host of the step-5 tests: the app's modules as the application imports them, with plain
 * preferences in place of the encrypted ones (Robolectric has no AndroidKeyStore).
 */
class StepFiveTestApp : Application(), DIAware {
    override fun onCreate() {
        super.onCreate()
        // Robolectric does not start the manifest's providers: start the DI ones as the system would.
        listOf(
            AgencyDIComponentsProvider::class.java, CategoryDIComponentsProvider::class.java,
            LocationDIComponentsProvider::class.java, ScheduleDIComponentsProvider::class.java
        ).forEach { Robolectric.setupContentProvider(it) }
        // What the application's onCreate sets up for every screen.
        LogoutMessageSender.context = this
        Iconify.with(MaterialModule()).with(ActiveModule())
        val itemSP: com.pelvivio.link.common.common.datasource.sp.ItemSharedPreferences by instance()
        val agencyCache: com.pelvivio.link.agency.api.IAgencyCache by instance()
        com.pelvivio.link.common.common.localization.LocalizationManager.initSelectLocaleIndex(itemSP, agencyCache.isCCM())
    }

    override val di: DI by DI.lazy {
        import(androidXModule(this@StepFiveTestApp))
        import(com.pelvivio.link.common.common.datasource.sp.DIComponents.module, allowOverride = true)
        bind<SharedPreferences>(overrides = true) with singleton {
            getSharedPreferences("active_link", Context.MODE_PRIVATE)
        }
        import(FeatureCommonComponents.module)
        import(com.pelvivio.link.common.features.DIComponents.module)
        import(com.pelvivio.link.common.cookie.DIComponents.module)
        import(UserDIComponents.module)
        import(AgencyModuleProvider.module)
        import(CategoryModuleProvider.module)
        import(LocationModuleProvider.module)
    }
}

/** Starts the stand-in backend and signs a seeded user in, as the login flow leaves the app. */
class StepFiveHost(login: String, password: String) {
    val backend: StubBackend = StubBackend.start(0)
    val app = RuntimeEnvironment.getApplication() as StepFiveTestApp
    private val token: String = backend.state().signIn(login, password)!!

    init {
        System.setProperty(NetworkConfig.SERVER_ORIGIN_PROPERTY, backend.origin())
        NetworkConfig.setupEnv(app.getSharedPreferences("env", Context.MODE_PRIVATE))
        signedIn(true)
        val user = get<UserEntity>("portal/customers/profile")
        val agency = get<AgencyEntity>("portal/orgs/${user.orgId}")
        val agencyCache: IAgencyCache = app.di.direct.instance()
        agencyCache.saveSelectedAppAgency(agency)
        agencyCache.saveSelectedRealAgency(agency)
        agencyCache.saveBranding(get("portal/orgs/brandingconfig/${user.orgId}"))
        agencyCache.setupBranding(app)
        app.di.direct.instance<IUserCache>().updateUser(user, false)
        runBlocking { app.di.direct.instance<ISystemSettingsRepo>().fetchSystemSettings() }
    }

    /** Whether requests carry the session's token (without one the backend answers 401). */
    fun signedIn(on: Boolean) {
        val current = if (on) token else ""
        NetworkConfig.token(object : IToken {
            override var accessToken: String = current
            override suspend fun refreshToken(): String? = null
        })
    }

    inline fun <reified T> get(path: String): T {
        val request = Request.Builder().url("${backend.origin()}/$path")
            .header("Authorization", "Bearer ${tokenValue()}").build()
        val body = OkHttpClient().newCall(request).execute().body()!!.string()
        val entity: ResultEntity<T> = GsonInstance.gson.fromJson(body, object : TypeToken<ResultEntity<T>>() {}.type)
        return entity.data!!
    }

    fun tokenValue() = token

    fun stop() {
        backend.stop()
        System.clearProperty(NetworkConfig.SERVER_ORIGIN_PROPERTY)
    }

    companion object {
        /** Runs the main looper's work until the condition holds (10 s at most). */
        fun waitUntil(condition: () -> Boolean) {
            val end = System.currentTimeMillis() + 10_000
            while (true) {
                shadowOf(Looper.getMainLooper()).idle()
                if (condition()) return
                check(System.currentTimeMillis() < end) { "condition not met in time" }
                Thread.sleep(20)
            }
        }
    }
}
