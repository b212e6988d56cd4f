/*
 * Sets up and tears down what the challenge tests need: a fresh StubBackend on a free port, a
 * seeded user signed in with a fixed token, and a saved organisation. It also turns challenge
 * support on and gives the device health data read permissions. StripHostActivity and
 * StripFragment host ChallengeListView as the home screen does, so a test opens the activity and
 * reaches the view through its strip property. start() must run before any activity is built.
 * stop() undoes the feature flag, the backend and Host's setup.
 */
package com.pelvivio.link.challenge

import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import backend.StubBackend
import com.beltarix.basic.fitness.HealthConnectHost
import com.beltarix.basic.fitness.HealthConnectPermissionActivity
import com.beltarix.basic.fitness.HealthStore
import com.pelvivio.link.agency.api.IAgencyCache
import com.pelvivio.link.agency.api.domain.AgencyEntity
import com.pelvivio.link.challenge.repo.domain.Challenge
import com.pelvivio.link.common.common.activity.BaseFragment
import com.pelvivio.link.common.features.FeatureRepo
import com.pelvivio.link.common.features.IFeatureRepo
import com.pelvivio.link.testhost.Host
import com.pelvivio.link.user.repo.IUserCache
import com.pelvivio.link.user.repo.domain.UserEntity
import com.pelvivio.networkmodule.network.IToken
import com.pelvivio.networkmodule.network.NetworkConfig
import kotlinx.coroutines.runBlocking
import org.kodein.di.DIAware
import org.kodein.di.direct
import org.kodein.di.instance
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/**
 * Alex Morgan (seed user 501 of Riverside, 1001) signed in to a fresh stand-in backend (the jobs
 * change his challenges), challenges switched on as the flavour that has them does, and a device
 * with Health Connect and its read permissions granted.
 */
object ChallengeHost {
    /**
     * Set by start(); reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var backend: StubBackend

    fun start() {
        val app = RuntimeEnvironment.getApplication()
        val di = (app as DIAware).di
        // Port 0 lets the backend take a free port. Both origins are set as system properties
        // before setupEnv and Host.awaitAppStart, so the app's requests go to this backend.
        backend = StubBackend.start(0)
        System.setProperty(NetworkConfig.SERVER_ORIGIN_PROPERTY, backend.origin())
        System.setProperty(NetworkConfig.CA_SERVER_ORIGIN_PROPERTY, backend.caOrigin())
        NetworkConfig.setupEnv(di.direct.instance<SharedPreferences>())
        Host.awaitAppStart()
        val token = backend.state().signIn("alex.morgan@example.com", "Riverside#2024")!!
        // refreshToken returns null, so requests keep using the token from the sign-in above.
        NetworkConfig.token(object : IToken {
            override var accessToken: String = token
            override suspend fun refreshToken(): String? = null
        })
        // The user and organisation are written to the caches directly, with ids 501 and 1001,
        // instead of being fetched.
        di.direct.instance<IUserCache>().updateUser(UserEntity(501, 1001, "Alex", "Morgan", "", "RS-501"), false)
        di.direct.instance<IAgencyCache>().saveSelectedAppAgency(AgencyEntity(1001, code = "riverside"))
        // Set before requestFeatureList runs. stop() clears it again, since it is a setting shared
        // by later tests.
        FeatureRepo.supportChallenge = true
        runBlocking { di.direct.instance<IFeatureRepo>().requestFeatureList() }
        // Health Connect is installed before read permissions are granted. The store's time zone
        // is fixed to UTC, the same zone the popups are given.
        HealthConnectHost.install(app)
        HealthConnectHost.grantReadPermissions(app)
        HealthStore.timezone = "UTC"
    }

    fun stop() {
        FeatureRepo.supportChallenge = false
        backend.stop()
        Host.release()
    }
}

/** The home screen's challenge part: a Health Connect screen whose fragment holds the strip. */
class StripHostActivity : HealthConnectPermissionActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(R.style.Theme_Link_Common)
        super.onCreate(savedInstanceState)
        // attach runs after super.onCreate. StripFragment is added only on a first creation, since
        // a restored activity gets its fragments back from saved state.
        HealthConnectHost.attach(this)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(android.R.id.content, StripFragment()).commitNow()
        }
    }

    /**
     * Assumes StripFragment is the first fragment; its strip exists only after the fragment's view
     * is created.
     */
    val strip get() = (supportFragmentManager.fragments.first() as StripFragment).strip
}

/** Joins the strip as HomeFragment does: init with itself as parent, popups through ChallengePopupActivity.intent. */
class StripFragment : BaseFragment(), IChallengeListViewParent {
    lateinit var strip: ChallengeListView

    /**
     * Built in code with an empty attribute set from Robolectric, and kept in strip for the
     * activity's accessor.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ChallengeListView(requireActivity(), Robolectric.buildAttributeSet().build()).also { strip = it }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // init gets this fragment as parent and a callback that does nothing.
        strip.init(this) { }
    }

    override fun getAttachedFragment() = this
    override fun getParentActivity() = requireActivity()

    /**
     * The list is copied into an ArrayList for the intent, and the time zone is fixed at UTC.
     */
    override fun popupChallengeList(list: List<Challenge>, hideAfterAccept: Boolean, showAnimation: Boolean) {
        startActivity(
            ChallengePopupActivity.intent(
                context = requireContext(),
                challenges = ArrayList(list),
                timeZone = "UTC",
                hideAfterAccept = hideAfterAccept,
                showAnimation = showAnimation
            )
        )
    }
}
