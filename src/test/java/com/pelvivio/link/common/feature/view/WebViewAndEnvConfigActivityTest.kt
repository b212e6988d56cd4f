/*
 * Robolectric tests for two screens, with the needed objects taken from the application's Kodein
 * container. The first checks that WebViewActivity.open() starts that activity with an intent that
 * makes it load the given URL, using a user agent that ends in the app's suffix. The second checks
 * that tapping an environment row in EnvConfigActivity saves that environment and names it in a
 * toast. It also checks that the tap clears the selected agency from preferences and from the
 * agency cache.
 */
package com.pelvivio.link.common.feature.view

import android.content.SharedPreferences
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import com.pelvivio.link.agency.api.IAgencyCache
import com.pelvivio.link.agency.api.domain.AgencyEntity
import com.pelvivio.link.common.feature.R
import com.pelvivio.networkmodule.network.Env
import com.pelvivio.networkmodule.network.getEnv
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.DIAware
import org.kodein.di.instance
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class WebViewAndEnvConfigActivityTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun webViewActivityOpensTheGivenPage() {
        val url = "http://127.0.0.1:9/help"
        // Opened from a screen of the app, as the login and facility screens do.
        val caller = Robolectric.buildActivity(EnvConfigActivity::class.java).setup().get()
        WebViewActivity.open(caller, url)
        // The intent open() fired is captured from the caller's shadow, then handed to
        // buildActivity so the new activity reads the same extras.
        val started = shadowOf(caller).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, started.component!!.className)

        val activity = Robolectric.buildActivity(WebViewActivity::class.java, started).setup().get()
        val webView = activity.findViewById<WebView>(R.id.webView)
        // The shadow WebView records the URL passed to loadUrl without fetching it.
        assertEquals(url, shadowOf(webView).lastLoadedUrl)
        // Only the suffix is checked, since the start of the agent string comes from the platform
        // default.
        assertTrue(webView.settings.userAgentString.endsWith("Beltarix/3.15.0 (Android)"))
    }

    @Test
    fun tappingAnEnvironmentSavesItAndNamesItInAToast() {
        val di = (app as DIAware).di
        val agencyCache: IAgencyCache by di.instance()
        // Selecting an agency first gives the test something to see cleared after the switch.
        agencyCache.saveSelectedAppAgency(AgencyEntity(1001, name = "Riverside"))
        val sp: SharedPreferences by di.instance()

        val activity = Robolectric.buildActivity(EnvConfigActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.env_list)
        // Zero specs mean UNSPECIFIED, so the list sizes to its content, and layout creates the
        // view holders that findViewHolderForAdapterPosition needs.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 3000)
        assertEquals(6, list.adapter!!.itemCount)
        // Position 1 is the QA row, as the assertions below expect.
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()

        assertEquals(Env.QA, getEnv(sp))
        assertEquals("Switch to QA", ShadowToast.getTextOfLatestToast())
        assertNull(sp.getString("current_agency", null))
        // The agency picked before the switch is gone from memory too.
        assertNull(agencyCache.getSelectAppAgency())
    }
}
