/*
 * Checks token handling in the repositories, with no login screen involved. signIn logs Alex in
 * through the login repository, and profile asks UserRepo for the profile using the cached user.
 * Between the two, tests change the backend's token state to force a refresh, an ended session, or
 * a token the server rejects after sign-out. Results are read from the token cache, the stored
 * refresh token and the activities started on the application.
 */
package com.pelvivio.link.login

import android.content.DialogInterface
import com.pelvivio.link.common.common.datasource.sp.ItemSharedPreferences
import com.pelvivio.link.login.LoginScreens.dialog
import com.pelvivio.link.login.LoginScreens.get
import com.pelvivio.link.login.LoginScreens.message
import com.pelvivio.link.login.api.ITokenCache
import com.pelvivio.link.login.common.repo.TokenCache
import com.pelvivio.link.login.common.view.TokenExpiredActivity
import com.pelvivio.link.login.native_.repo.INativeLoginInternalRepo
import com.pelvivio.link.testhost.Host
import com.pelvivio.link.user.repo.IUserCache
import com.pelvivio.link.user.repo.UserRepo
import com.pelvivio.networkmodule.network.data.Result
import com.pelvivio.networkmodule.network.exception.SessionOutException
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SessionTest {
    companion object {
        @BeforeClass @JvmStatic fun startBackend() = Host.pointAppAtBackend()
        @AfterClass @JvmStatic fun releaseBackend() = Host.release()
    }

    /**
     * A getter, so the token cache is looked up in the DI container at each use.
     */
    private val tokens get() = get<ITokenCache>()

    /** Signs Alex in at Riverside through the login repository; answers the access token. */
    private fun signIn(): String {
        LoginScreens.select(LoginScreens.riverside)
        // runBlocking because login suspends; the test needs its result before going on.
        val signedIn = runBlocking { get<INativeLoginInternalRepo>().login("alex.morgan@example.com", "Riverside#2024") }
        assertTrue(signedIn is Result.Success)
        return tokens.accessToken
    }

    private fun profile() = runBlocking { UserRepo(get<IUserCache>()).requestProfile(false) }

    @Test
    fun anExpiredAccessTokenIsRefreshedOn401AndTheRequestRepeated() {
        val old = signIn()
        // Only the access token is expired; the refresh token stays valid, so the request is
        // expected to succeed after a refresh with a new token.
        Host.backend.state().expireAccessToken(old)
        assertTrue(profile() is Result.Success)
        assertNotEquals(old, tokens.accessToken)
        // A successful refresh must start no screen.
        assertNull(shadowOf(LoginScreens.app).peekNextStartedActivity())
    }

    @Test
    fun anEndedSession031000OpensTheSessionOutScreenWhoseOkGoesToSignIn() {
        val old = signIn()
        Host.backend.state().expireAccessToken(old)
        // Reads the refresh token the app stored under "refresh_token"; revoking it on the server
        // means a refresh can no longer succeed.
        Host.backend.state().revokeRefreshToken(get<ItemSharedPreferences>().getItem<String>("refresh_token")!!)
        val reply = profile()
        assertTrue((reply as Result.Error).throwable is SessionOutException)

        // The session-out screen is started from the application, not from an activity, so it is
        // read from the application's shadow.
        val expired = shadowOf(LoginScreens.app).nextStartedActivity
        // Resolved through the package manager, since the intent may name the screen by action
        // rather than by class.
        assertEquals(TokenExpiredActivity::class.java.name, LoginScreens.app.packageManager.resolveActivity(expired, 0)!!.activityInfo.name)
        val screen = Robolectric.buildActivity(TokenExpiredActivity::class.java, expired).setup().get()
        assertEquals(screen.getString(R.string.login_your_session_has_timed_out_please_login_again), dialog!!.message)
        dialog!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        Host.waitUntil { shadowOf(screen).peekNextStartedActivity() != null }
        assertEquals("com.beltarix.dreamcatcher.native_login", shadowOf(screen).nextStartedActivity.action)
    }

    @Test
    fun signOutClearsTheTokenInMemoryAndOnDisk() {
        signIn()
        // logout returns before its effects finish, hence the wait on the user cache.
        get<INativeLoginInternalRepo>().logout()
        Host.waitUntil { get<IUserCache>().user() == null }
        assertEquals("", tokens.accessToken)
        // A new TokenCache built from the DI dependency reads the stored value rather than the
        // shared instance's memory, so "" here shows the stored token was cleared as well.
        assertEquals("", TokenCache(get()).accessToken)
    }

    @Test
    fun signOutEndsTheSessionOnTheServer() {
        val old = signIn()
        get<INativeLoginInternalRepo>().logout()
        Host.waitUntil { get<IUserCache>().user() == null }
        // Puts the old access token back with no refresh token, so the failure below shows that
        // the server rejects it, not that the client lacks a token.
        runBlocking { tokens.cacheToken(old, 3600, "", cacheRefreshToken = false) }
        assertTrue(profile() is Result.Error)
    }
}
