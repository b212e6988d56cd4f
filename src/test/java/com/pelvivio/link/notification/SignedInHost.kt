package com.pelvivio.link.notification

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.pelvivio.link.agency.api.IAgencyCache
import com.pelvivio.link.agency.repo.AgencyRepo
import com.pelvivio.link.notification.vm.IBannerNotificationSummaryViewParentView
import com.pelvivio.link.testhost.Host
import com.pelvivio.link.user.repo.IUserCache
import com.pelvivio.link.user.repo.UserRepo
import com.pelvivio.networkmodule.network.IToken
import com.pelvivio.networkmodule.network.NetworkConfig
import com.pelvivio.networkmodule.network.data.Result
import kotlinx.coroutines.runBlocking
import org.kodein.di.DIAware
import org.kodein.di.instance
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/** Signs a seeded user in as the login screens leave it: token, profile and organisation cached. */
object SignedIn {
    /**
     * encryptedCustomerId is needed only when the user's organisation sits under a district. Then
     * !! fails without it.
     */
    fun user(loginName: String, password: String, encryptedCustomerId: String? = null) {
        Host.awaitAppStart()
        // !! fails at once on a wrong login or password.
        val token = Host.backend.state().signIn(loginName, password)!!
        // Stand-in for login's token cache (not in the build): the access token the interceptor sends.
        NetworkConfig.token(object : IToken {
            override var accessToken: String = token
            // Refresh returns null, so the token is never renewed during a test.
            override suspend fun refreshToken(): String? = null
        })
        val di = (RuntimeEnvironment.getApplication() as DIAware).di
        val userCache: IUserCache by di.instance()
        val agencyCache: IAgencyCache by di.instance()
        runBlocking {
            // The profile's orgId picks the organisation saved below.
            val user = (UserRepo(userCache).requestProfile(isGuest = false) as Result.Success).data
            val agencies = (AgencyRepo(agencyCache).fetchAgencyList() as Result.Success).data
            // A centre of a district is listed under its district, as the region picker gets it.
            val real = agencies.firstOrNull { it.id.toLong() == user.orgId } ?: agencies.filter { it.virtual }.flatMap {
                (AgencyRepo(agencyCache).fetchRealAgencyList(it.code!!, encryptedCustomerId!!) as Result.Success).data
            }.first { it.id.toLong() == user.orgId }
            // Only the real agency is saved. The app agency is left as it was.
            agencyCache.saveSelectedRealAgency(real)
        }
    }
}

/** A screen of the app's theme that hosts a tab fragment or the home banner, as the main screen does. */
class HostActivity : AppCompatActivity(), IBannerNotificationSummaryViewParentView {
    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate so that views created during it resolve the app
        // theme's attributes.
        setTheme(R.style.Theme_Link_Common)
        super.onCreate(savedInstanceState)
    }

    companion object {
        fun with(fragment: Fragment): HostActivity =
            Robolectric.buildActivity(HostActivity::class.java).setup().get().also {
                // commitNow means the fragment's views exist when with returns.
                it.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
            }
    }
}
