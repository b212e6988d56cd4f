package anc.feature.registration

import android.content.Context
import backend.StubBackend
import com.pelvivio.link.agency.api.IAgencyCache
import com.pelvivio.link.agency.repo.AgencyCache
import com.pelvivio.link.common.common.datasource.sp.ItemSharedPreferences
import com.pelvivio.link.user.repo.IUserCache
import com.pelvivio.link.user.repo.UserCache
import com.pelvivio.networkmodule.network.IToken
import com.pelvivio.networkmodule.network.NetworkConfig
import com.google.gson.reflect.TypeToken
import com.pelvivio.link.agency.api.ISystemSettingsRepo
import com.pelvivio.link.agency.api.domain.AgencyEntity
import com.pelvivio.link.user.repo.domain.UserEntity
import com.pelvivio.networkmodule.network.GsonInstance
import com.pelvivio.networkmodule.network.data.ResultEntity
import kotlinx.coroutines.runBlocking
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.bind
import org.kodein.di.direct
import org.kodein.di.instance
import org.kodein.di.singleton
import org.robolectric.RuntimeEnvironment

/**
 * Test host: the stand-in backend with the seeded member Alex (Riverside, America/Los_Angeles)
 * signed in, and the shared caches the registration code reads from DI. The sign-in itself is
 * another step's job, so the host hands the network module the backend's token.
 */
class RegistrationTestHost {
    val backend: StubBackend = StubBackend.start(0)
    private val prefs = ItemSharedPreferences(
        RuntimeEnvironment.getApplication().getSharedPreferences("registration_test", Context.MODE_PRIVATE)
    )
    val di = DI {
        bind<IAgencyCache>() with singleton { AgencyCache(prefs) }
        bind<IUserCache>() with singleton { UserCache(prefs) }
    }

    val signedIn: String

    init {
        System.setProperty(NetworkConfig.SERVER_ORIGIN_PROPERTY, backend.origin())
        NetworkConfig.setupEnv(prefs.preferences)
        signedIn = backend.state().signIn("alex.morgan@example.com", "Riverside#2024")!!
        NetworkConfig.token(object : IToken {
            override var accessToken: String = signedIn
            override suspend fun refreshToken(): String? = null
        })
    }

    /** The app itself (its own DI) as the login flow leaves it: organisation, profile and system settings cached. */
    fun signInApp() {
        val app = RuntimeEnvironment.getApplication()
        val appDi = (app as DIAware).di.direct
        val user = get<UserEntity>("portal/customers/profile")
        val org = get<AgencyEntity>("portal/orgs/${user.orgId}")
        appDi.instance<IAgencyCache>().apply { saveSelectedAppAgency(org); saveSelectedRealAgency(org); setupBranding(app) }
        appDi.instance<IUserCache>().updateUser(user, false)
        runBlocking { appDi.instance<ISystemSettingsRepo>().fetchSystemSettings() }
    }

    /** A request to the backend as Alex; the answer's data. */
    inline fun <reified T> get(path: String, method: String = "GET"): T {
        val c = java.net.URL("${backend.origin()}/$path").openConnection() as java.net.HttpURLConnection
        c.requestMethod = method
        c.setRequestProperty("Authorization", "Bearer $signedIn")
        val body = c.inputStream.bufferedReader().readText()
        return GsonInstance.gson.fromJson<ResultEntity<T>>(body, object : TypeToken<ResultEntity<T>>() {}.type).data!!
    }

    fun stop() {
        backend.stop()
        System.clearProperty(NetworkConfig.SERVER_ORIGIN_PROPERTY)
    }
}
