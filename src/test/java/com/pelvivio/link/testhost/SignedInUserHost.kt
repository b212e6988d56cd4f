/*
 * Signs a seeded account in on the stub backend and leaves the app's caches as a completed login
 * would, so a test can start from a signed-in state. Construction takes a token from the backend's
 * state, waits for the app's start coroutine, installs the token, then fetches the profile and its
 * organisation over plain OkHttp. Those results fill the agency and user caches, and the system
 * settings are fetched last so that request carries the token.
 */
package com.pelvivio.link.testhost

import backend.StubBackend
import com.google.gson.reflect.TypeToken
import com.pelvivio.link.agency.api.IAgencyCache
import com.pelvivio.link.agency.api.ISystemSettingsRepo
import com.pelvivio.link.agency.api.domain.AgencyEntity
import com.pelvivio.link.user.repo.IUserCache
import com.pelvivio.link.user.repo.domain.UserEntity
import com.pelvivio.networkmodule.network.GsonInstance
import com.pelvivio.networkmodule.network.IToken
import com.pelvivio.networkmodule.network.NetworkConfig
import com.pelvivio.networkmodule.network.data.ResultEntity
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.kodein.di.DIAware
import org.kodein.di.direct
import org.kodein.di.instance
import org.robolectric.RuntimeEnvironment

/**
 * A seeded user signed in on the stand-in backend, the app left as the login flow leaves it: the
 * token in NetworkConfig, the user's organisation selected with its branding, the profile and the
 * system settings cached.
 */
class SignedInUserHost(login: String, password: String, val backend: StubBackend = Host.backend) {
    val app = RuntimeEnvironment.getApplication()
    private val di = (app as DIAware).di
    /**
     * A null from signIn makes construction fail here with a NullPointerException.
     */
    private val token: String = backend.state().signIn(login, password)!!

    init {
        // Must run before signedIn: the app's start coroutine sets NetworkConfig's token itself,
        // and waiting for it first keeps the token installed below from being replaced.
        Host.awaitAppStart()
        signedIn(true)
        val user = get<UserEntity>("portal/customers/profile")
        // Uses the orgId from the profile just fetched, so the two requests must run in this
        // order.
        val agency = get<AgencyEntity>("portal/orgs/${user.orgId}")
        val agencyCache: IAgencyCache = di.direct.instance()
        agencyCache.saveSelectedAppAgency(agency)
        agencyCache.saveSelectedRealAgency(agency)
        agencyCache.setupBranding(app)
        di.direct.instance<IUserCache>().updateUser(user, false)
        // runBlocking because fetchSystemSettings suspends; it runs after the token is installed.
        runBlocking { di.direct.instance<ISystemSettingsRepo>().fetchSystemSettings() }
    }

    /** Whether requests carry the session's token (without one the backend answers 401). */
    fun signedIn(on: Boolean) {
        // With on false, the installed token object carries an empty access token. refreshToken
        // yields null in both cases, so nothing renews it.
        val current = if (on) token else ""
        NetworkConfig.token(object : IToken {
            override var accessToken: String = current
            override suspend fun refreshToken(): String? = null
        })
    }

    /**
     * Sends the session's raw token rather than NetworkConfig's, so it works whatever signedIn
     * last set. Inline and reified so the TypeToken keeps T. The !! calls fail when the reply has
     * no body or no data.
     */
    inline fun <reified T> get(path: String): T {
        val request = Request.Builder().url("${backend.origin()}/$path")
            .header("Authorization", "Bearer ${tokenValue()}").build()
        val body = OkHttpClient().newCall(request).execute().body()!!.string()
        val entity: ResultEntity<T> = GsonInstance.gson.fromJson(body, object : TypeToken<ResultEntity<T>>() {}.type)
        return entity.data!!
    }

    fun tokenValue() = token
}
