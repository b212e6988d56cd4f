package anc.feature.registration

import android.content.Context
import backend.StubBackend
import com.pelvivio.link.agency.api.IAgencyCache
import com.pelvivio.link.agency.repo.AgencyCache
import com.pelvivio.link.common.common.datasource.sp.ItemSharedPreferences
import com.pelvivio.link.testhost.Host
import com.pelvivio.link.testhost.SignedInUserHost
import com.pelvivio.link.user.repo.IUserCache
import com.pelvivio.link.user.repo.UserCache
import com.pelvivio.networkmodule.network.IToken
import com.pelvivio.networkmodule.network.NetworkConfig
import org.kodein.di.DI
import org.kodein.di.bind
import org.kodein.di.singleton
import org.robolectric.RuntimeEnvironment

/**
 * Test host: the stand-in backend with the seeded member Alex (Riverside, America/Los_Angeles)
 * signed in, and the shared caches the registration code reads from DI. The sign-in itself is
 * another step's job, so the host hands the network module the backend's token.
 */
class RegistrationTestHost {
    /**
     * Port 0 lets the backend take any free port.
     */
    val backend: StubBackend = StubBackend.start(0)
    private val prefs = ItemSharedPreferences(
        RuntimeEnvironment.getApplication().getSharedPreferences("registration_test", Context.MODE_PRIVATE)
    )
    val di = DI {
        bind<IAgencyCache>() with singleton { AgencyCache(prefs) }
        bind<IUserCache>() with singleton { UserCache(prefs) }
    }

    init {
        // Set before setupEnv so that the network module points at this backend.
        System.setProperty(NetworkConfig.SERVER_ORIGIN_PROPERTY, backend.origin())
        NetworkConfig.setupEnv(prefs.preferences)
        Host.awaitAppStart()
        // If the seeded credentials are refused, setup fails here.
        val signedIn = backend.state().signIn("alex.morgan@example.com", "Riverside#2024")!!
        NetworkConfig.token(object : IToken {
            override var accessToken: String = signedIn
            // A null refresh means an expired token is never renewed during the tests.
            override suspend fun refreshToken(): String? = null
        })
    }

    /** The app itself (its own DI) as the login flow leaves it, on this host's backend. */
    fun signInApp() = SignedInUserHost("alex.morgan@example.com", "Riverside#2024", backend)

    fun stop() {
        backend.stop()
        // Cleared so that later tests do not read the origin of a stopped backend.
        System.clearProperty(NetworkConfig.SERVER_ORIGIN_PROPERTY)
    }
}
