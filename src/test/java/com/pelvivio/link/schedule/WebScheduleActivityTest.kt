/*
 * Opens a category's web schedule the way the category list does, through Actions.openSchedule,
 * against a backend started once for the class. The tests check the URL that is loaded and the
 * session cookie. They also check that a failed load shows the error panel and that retry loads
 * the page once signed in.
 */
package com.pelvivio.link.schedule

import android.app.Activity
import android.content.Intent
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebView
import com.pelvivio.link.common.common.localization.LocalizationManager
import com.pelvivio.link.schedule.api.Actions
import com.pelvivio.link.testhost.Host
import com.pelvivio.link.testhost.Host.waitUntil
import com.pelvivio.link.testhost.SignedInUserHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WebScheduleActivityTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() = Host.pointAppAtBackend()

        @AfterClass
        @JvmStatic
        fun releaseBackend() = Host.release()
    }

    /** Opens the schedule of a category as the category list does, by its action. */
    private fun open(host: SignedInUserHost, categoryId: Long): Activity {
        // The caller lets the shadow capture the intent that openSchedule starts.
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        Actions.openSchedule(caller, "CCM", categoryId)
        val intent = shadowOf(caller).nextStartedActivity
        // The target class is found by resolving the intent through the manifest, then built with
        // that same intent.
        val name = host.app.packageManager.resolveActivity(intent, 0)!!.activityInfo.name
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(name) as Class<Activity>
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    @Test
    fun scheduleOpensTheCategoryPageWithLocaleAndPassportCookies() {
        val host = SignedInUserHost("pat.kim@example.com", "Summit#2024")
        val activity = open(host, 3101)
        val web = activity.findViewById<WebView>(R.id.webView)
        waitUntil { shadowOf(web).lastLoadedUrl != null }

        // The URL must carry the locale that LocalizationManager reports.
        val locale = LocalizationManager.currentLangAndCountry()
        // Expected shape: backend origin, the organisation's schedule path, categoryId, locale,
        // then the selectSessions fragment.
        assertEquals(
            "${Host.backend.origin()}/cui/summit-north/schedule?categoryId=3101&locale=$locale#/selectSessions",
            shadowOf(web).lastLoadedUrl
        )
        // The session cookie is set for the backend origin before the page loads.
        assertTrue(CookieManager.getInstance().getCookie(Host.backend.origin()).contains("PASSPORT_V4_SESSION="))
    }

    @Test
    fun failedUrlShowsTheErrorPanelAndRetryLoadsThePage() {
        val host = SignedInUserHost("pat.kim@example.com", "Summit#2024")
        // The signed-in state is switched off before opening, so the first load fails.
        host.signedIn(false)
        val activity = open(host, 3102)
        val error = activity.findViewById<View>(R.id.error_container)
        waitUntil { error.visibility == View.VISIBLE }

        // The signed-in state is switched back on before retry, so the reload can succeed.
        host.signedIn(true)
        activity.findViewById<View>(R.id.retry_button).performClick()
        val web = activity.findViewById<WebView>(R.id.webView)
        waitUntil { shadowOf(web).lastLoadedUrl != null }
        assertTrue(shadowOf(web).lastLoadedUrl!!.contains("categoryId=3102"))
        // The error panel is hidden again once the page loads.
        assertEquals(View.GONE, error.visibility)
    }
}
