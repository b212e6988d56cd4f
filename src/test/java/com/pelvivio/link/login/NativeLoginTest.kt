/*
 * Runs the native login screen against the backend under Robolectric: password sign-in, a wrong
 * password, guest sign-in, and an account that is sent on to the web sign-in. signIn selects
 * Riverside, opens the screen by its action and types the credentials. It checks that the login
 * button stays disabled until the password is set, and then taps it. waitForMain expects the next
 * started intent to carry the main screen's action. The tests then read the token and user caches
 * from the app's DI container to see what sign-in left behind.
 */
package com.pelvivio.link.login

import android.content.DialogInterface
import com.pelvivio.link.common.feature.view.WebViewActivity
import com.pelvivio.link.login.LoginScreens.binding
import com.pelvivio.link.login.LoginScreens.dialog
import com.pelvivio.link.login.LoginScreens.get
import com.pelvivio.link.login.LoginScreens.message
import com.pelvivio.link.login.api.ITokenCache
import com.pelvivio.link.login.databinding.LoginActivityLoginBinding
import com.pelvivio.link.login.native_.LoginActivity
import com.pelvivio.link.testhost.Host
import com.pelvivio.link.user.permission.UserRole
import com.pelvivio.link.user.repo.IUserCache
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class NativeLoginTest {
    companion object {
        @BeforeClass @JvmStatic fun startBackend() = Host.pointAppAtBackend()
        @AfterClass @JvmStatic fun releaseBackend() = Host.release()
    }

    private fun signIn(username: String, password: String): LoginActivity {
        LoginScreens.select(LoginScreens.riverside)
        val activity = LoginScreens.open("com.beltarix.dreamcatcher.native_login", LoginActivity::class.java)
        val b = activity.binding<LoginActivityLoginBinding>()
        b.username.setText(username)
        Host.waitUntil { true }
        // With only the username filled in, the button must still be disabled; setting the
        // password is what enables it, and the code waits for that.
        assertFalse(b.login.isEnabled)
        b.password.setText(password)
        Host.waitUntil { b.login.isEnabled }
        b.login.performClick()
        return activity
    }

    private fun LoginActivity.waitForMain() {
        Host.waitUntil { shadowOf(this).peekNextStartedActivity() != null }
        // nextStartedActivity removes the intent from the queue, so a second waitForMain on the
        // same activity would wait for a new start.
        assertEquals("com.beltarix.dreamcatcher.main", shadowOf(this).nextStartedActivity.action)
    }

    @Test
    fun aRightPasswordSignsInFetchesTheProfileAndOpensMain() {
        // Success is judged by what sign-in leaves behind: the main screen started, a token cached
        // and the fetched profile's first name.
        signIn("alex.morgan@example.com", "Riverside#2024").waitForMain()
        val token = get<ITokenCache>().accessToken
        assertTrue(token.isNotEmpty())
        val user = get<IUserCache>()
        assertEquals("Alex", user.firstName())
        assertFalse(user.isGuest())
    }

    @Test
    fun aWrongPasswordShowsTheServersError() {
        val activity = signIn("alex.morgan@example.com", "wrong")
        Host.waitUntil { dialog?.isShowing == true }
        // The dialog shows the server's message as returned, with the bracketed code, so the
        // comparison is against the backend's exact wording.
        assertEquals("[900401] The login name or password is incorrect.", dialog!!.message)
        // A failed sign-in must leave no token cached and start no screen.
        assertTrue(get<ITokenCache>().accessToken.isEmpty())
        assertEquals(null, shadowOf(activity).peekNextStartedActivity())
    }

    @Test
    fun continueAsGuestSignsInAsGuest() {
        LoginScreens.select(LoginScreens.riverside)
        val activity = LoginScreens.open("com.beltarix.dreamcatcher.native_login", LoginActivity::class.java)
        // The guest button needs no credentials; the user cache's guest flag, the guest role and a
        // non-empty token are what show that a guest session was set up.
        activity.binding<LoginActivityLoginBinding>().guestLogin.performClick()
        activity.waitForMain()
        val user = get<IUserCache>()
        assertTrue(user.isGuest())
        assertEquals(UserRole.GUEST, user.role)
        assertTrue(get<ITokenCache>().accessToken.isNotEmpty())
    }

    @Test
    fun anAccountWithoutEmail040004OffersTheWebSignInToConnectOne() {
        val activity = signIn("jordan.riverside", "Riverside#2024")
        Host.waitUntil { dialog?.isShowing == true }
        val b = activity.binding<LoginActivityLoginBinding>()
        // Accepting the dialog clears the typed username and starts the web sign-in page.
        dialog!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        Host.waitUntil { true }
        assertEquals("", b.username.text.toString())
        val web = shadowOf(activity).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, web.component!!.className)
        val page = web.getStringExtra("KEY_URL")!!
        // An exact match, built from the backend origin, the selected organisation's code and the
        // locale, so a change in path or query order fails it.
        assertEquals("${Host.backend.origin()}/cui/riverside/signin?locale=en_US", page)
        // Requesting the page checks that the backend really serves it, beyond the URL having the
        // right shape.
        assertEquals(200, (URL(page).openConnection() as HttpURLConnection).responseCode)
    }
}
