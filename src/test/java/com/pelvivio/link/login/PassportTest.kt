/*
 * Runs the passport (web) sign-in under Robolectric, whose WebView renders nothing. signIn opens
 * the passport screen by its action and reads the URL it asked its WebView to load. It plays that
 * page through LoginScreens.signInOnPassportPage and passes the resulting callback URL back to the
 * screen's WebViewClient as a redirect built by redirect. One test checks that a normal
 * organisation ends on the main screen with a token and a profile. The other checks that a virtual
 * organisation opens a region list, and that picking a region replaces the token and sets the real
 * organisation.
 */
package com.pelvivio.link.login

import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.pelvivio.link.agency.databinding.AgencySelectRegionItemBinding
import com.pelvivio.link.agency.SelectRegionActivity
import com.pelvivio.link.agency.api.IAgencyCache
import com.pelvivio.link.login.api.ITokenCache
import com.pelvivio.link.login.passport.PassportActivity
import com.pelvivio.link.testhost.Host
import com.pelvivio.link.user.repo.IUserCache
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PassportTest {
    companion object {
        @BeforeClass @JvmStatic fun startBackend() = Host.pointAppAtBackend()
        @AfterClass @JvmStatic fun releaseBackend() = Host.release()
    }

    /**
     * A main-frame GET redirect with no gesture and no headers, shaped like the request a browser
     * would hand the client when the page redirects.
     */
    private fun redirect(url: String) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = true
        override fun hasGesture() = false
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    /** Opens the passport screen, signs in on its page, and hands the page's redirect to its WebView. */
    private fun signIn(username: String, password: String): PassportActivity {
        val activity = LoginScreens.open("com.beltarix.dreamcatcher.passport_login", PassportActivity::class.java)
        // The WebView may not exist yet when setup returns, so it is polled for by its id.
        Host.waitUntil { activity.findViewById<WebView>(com.pelvivio.passport2.R.id.web_view) != null }
        val webView = activity.findViewById<WebView>(com.pelvivio.passport2.R.id.web_view)
        // The URL the screen asked the WebView to load; checking that it starts with the backend
        // origin shows that the app is talking to the backend.
        val page = shadowOf(webView).lastLoadedUrl
        assertTrue(page, page.startsWith(Host.backend.origin()))
        val callback = LoginScreens.signInOnPassportPage(page, username, password)
        // The page must redirect to the app's own callback scheme with its data after the #;
        // anything else means sign-in failed on the page.
        assertTrue(callback, callback.startsWith("com.pelvivio.beltarix:/callback#"))
        // Calling the client directly takes the place of the WebView following the redirect, which
        // is where the screen picks up the code.
        shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, redirect(callback))
        return activity
    }

    @Test
    fun theAuthCodeOfThePageIsExchangedForATokenAndOpensMain() {
        LoginScreens.select(LoginScreens.bayview)
        val activity = signIn("sam.lee@example.com", "Bayview#2024")
        Host.waitUntil { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals("com.beltarix.dreamcatcher.main", shadowOf(activity).nextStartedActivity.action)
        assertTrue(LoginScreens.get<ITokenCache>().accessToken.isNotEmpty())
        assertEquals("Sam", LoginScreens.get<IUserCache>().firstName())
    }

    @Test
    fun aVirtualOrganisationOpensTheRegionListAndPickingOneSwitchesTheToken() {
        LoginScreens.select(LoginScreens.summit)
        val activity = signIn("pat.kim@example.com", "Summit#2024")
        // Waits for a start-for-result rather than a plain start, because the virtual organisation
        // opens the region list expecting an answer.
        Host.waitUntil { shadowOf(activity).peekNextStartedActivityForResult() != null }
        // Kept so the token can be compared after a region is picked.
        val virtualToken = LoginScreens.get<ITokenCache>().accessToken
        val regions = Robolectric.buildActivity(SelectRegionActivity::class.java,
            shadowOf(activity).nextStartedActivityForResult.intent).setup().get()
        val list = regions.findViewById<RecyclerView>(com.pelvivio.link.agency.R.id.org_list)
        // A RecyclerView creates no view holders until it is measured and laid out; without this,
        // findViewHolderForAdapterPosition below returns null.
        list.measure(0, 0); list.layout(0, 0, 480, 800)
        assertEquals(2, list.adapter!!.itemCount)
        // Empties the application's record of started activities before the tap, so the
        // main-screen intent read next comes from the pick.
        shadowOf(LoginScreens.app).clearNextStartedActivities()

        // Summit South prepares the account on the first request (040005): the screen asks again.
        DataBindingUtil.getBinding<AgencySelectRegionItemBinding>(list.findViewHolderForAdapterPosition(1)!!.itemView)!!.cardOrg.performClick()
        Host.waitUntil { shadowOf(regions).peekNextStartedActivity() != null }
        assertEquals("com.beltarix.dreamcatcher.main", shadowOf(regions).nextStartedActivity.action)
        assertEquals("summit-south", LoginScreens.get<IAgencyCache>().getRealAgencyCode())
        // The token after the switch must differ from the one issued for the virtual organisation.
        assertNotEquals(virtualToken, LoginScreens.get<ITokenCache>().accessToken)
        // The cached profile after the switch must be the region account's customer.
        assertEquals(711L, LoginScreens.get<IUserCache>().customerId())
    }
}
