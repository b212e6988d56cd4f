/*
 * Hosts ContainerFragmentRegister in a bare activity and checks which form the register tab takes
 * for different signed-in users. One user gets a list of seasons that opens the schedule. Another
 * gets the empty text, and a failed load offers retry. Users of other organisations get a web shop
 * in an embedded WebView. Each test builds a SignedInUserHost for one seeded account, opens the
 * tab and calls onFragmentTabbed before waiting on its views. The web test sends the WebView's
 * cookies to the backend over plain HTTP. It then calls the fragment's page callbacks itself,
 * since the WebView renders no pages.
 */
package com.pelvivio.link.category

import android.os.Bundle
import android.os.Looper
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.pelvivio.link.category.databinding.CategoryListItemBinding
import com.pelvivio.link.category.repo.model.ReserveDone
import com.pelvivio.link.category.webview.ActiveWebViewFragment
import com.pelvivio.link.common.common.localization.LocalizationManager
import com.pelvivio.link.schedule.api.Actions
import com.pelvivio.link.testhost.Host
import com.pelvivio.link.testhost.Host.waitUntil
import com.pelvivio.link.testhost.SignedInUserHost
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** The main screen's place for the register tab. */
class RegisterTabHostActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate, so the fragment's views inflate with it.
        setTheme(R.style.Theme_Link_Common)
        super.onCreate(savedInstanceState)
        // commitNow makes the fragment findable by its tag as soon as onCreate returns, which the
        // tab accessor and openTab rely on.
        supportFragmentManager.beginTransaction()
            .add(android.R.id.content, ContainerFragmentRegister.newInstance(2), "register").commitNow()
    }

    /**
     * The cast fails if no fragment is tagged register, so read this only after onCreate.
     */
    val tab get() = supportFragmentManager.findFragmentByTag("register") as ContainerFragmentRegister
}

@RunWith(RobolectricTestRunner::class)
class RegisterTabTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() = Host.pointAppAtBackend()

        @AfterClass
        @JvmStatic
        fun releaseBackend() = Host.release()
    }

    /**
     * setup() drives the activity to resumed; onFragmentTabbed is then called by hand on the tab
     * fragment.
     */
    private fun openTab(): RegisterTabHostActivity {
        val activity = Robolectric.buildActivity(RegisterTabHostActivity::class.java).setup().get()
        activity.tab.onFragmentTabbed()
        return activity
    }

    /**
     * measure(0, 0) passes UNSPECIFIED specs, and layout at 1000 by 2000 px creates the rows.
     * Titles are read through each child's data binding, so only laid-out rows are returned, not
     * every adapter item.
     */
    private fun titles(list: RecyclerView): List<String> {
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)
        return (0 until list.childCount).map { DataBindingUtil.getBinding<CategoryListItemBinding>(list.getChildAt(it))!!.title.text.toString() }
    }

    @Test
    fun ccmAgencyListsItsSeasonsAndATapOpensTheSchedule() {
        SignedInUserHost("pat.kim@example.com", "Summit#2024")
        val activity = openTab()
        val list = activity.findViewById<RecyclerView>(R.id.list)
        // Waits for exactly two items before reading titles, because titles() sees only rows that
        // exist after layout.
        waitUntil { list.adapter?.itemCount == 2 }
        assertEquals(listOf("Spring 2025", "Summer 2025"), titles(list))
        assertEquals("Select a season", activity.findViewById<TextView>(R.id.page_title).text.toString())

        // Idling the main looper for 300 ms lets the click's posted work run before the started
        // activity is read.
        list.getChildAt(0).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        val schedule = shadowOf(activity).nextStartedActivity
        assertEquals("com.beltarix.dreamcatcher.schedule_web", schedule.action)
        // getLongExtra falls back to 0 when the extra is missing, so a missing id also fails this
        // comparison.
        assertEquals(3101L, schedule.getLongExtra(Actions.KEY_CATEGORY_ID, 0))
    }

    @Test
    fun noCategoriesShowTheEmptyTextAndAnErrorOffersRetry() {
        // The agency's default category type (FLEXREG) has no categories.
        SignedInUserHost("sam.lee@example.com", "Bayview#2024")
        // For this organisation the empty view shows with the retry button gone and the
        // no-categories message.
        var activity = openTab()
        val empty = activity.findViewById<View>(R.id.empty_view)
        waitUntil { empty.visibility == View.VISIBLE }
        assertEquals(View.GONE, activity.findViewById<View>(R.id.retry_button).visibility)
        assertEquals(activity.getString(R.string.category_there_are_no_available_categories_please_contact_us),
            activity.findViewById<TextView>(R.id.error_text_view).text.toString())

        // Marking this user signed out before the tab opens makes the load end on the retry
        // button. Marking them signed in again before the click lets the retried load reach two
        // items.
        val host = SignedInUserHost("pat.kim@example.com", "Summit#2024")
        host.signedIn(false)
        activity = openTab()
        val retry = activity.findViewById<View>(R.id.retry_button)
        waitUntil { retry.visibility == View.VISIBLE }
        host.signedIn(true)
        retry.performClick()
        val list = activity.findViewById<RecyclerView>(R.id.list)
        waitUntil { list.adapter?.itemCount == 2 }
        // A successful retry leaves the empty view hidden.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.empty_view).visibility)
    }

    @Test
    fun otherAgenciesGetTheWebShopWithItsCookiesAbandonAndReserveDone() {
        SignedInUserHost("alex.morgan@example.com", "Riverside#2024")
        val activity = openTab()
        // single() fails unless ActiveWebViewFragment is the tab's one and only child fragment.
        val fragment = activity.tab.childFragmentManager.fragments.single() as ActiveWebViewFragment
        val web = activity.findViewById<WebView>(R.id.webView)
        // The expected home URL is built from the backend origin, the organisation's path and the
        // current locale. The wait ends once the WebView's last loaded URL equals it.
        val home = "${Host.backend.origin()}/cui/riverside/home?locale=${LocalizationManager.currentLangAndCountry()}"
        waitUntil { shadowOf(web).lastLoadedUrl == home }
        // The session and access cookies must already be set for the backend origin. The full
        // cookie string is the assertion message, so a failure shows what was there.
        val cookies = CookieManager.getInstance().getCookie(Host.backend.origin())
        assertTrue(cookies, cookies.contains("riversideLOGGED_JSESSIONID="))
        assertTrue(cookies, cookies.contains("external_access_from=ACAP_APP"))
        // Tab mode: home instead of close.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.container_btn_close).visibility)

        // The browser opens an enrolment form, whose script tells the app (Robolectric renders none).
        fun browse(path: String, page: String? = null) {
            // Sends the WebView's cookies with a plain OkHttp request so the backend records the
            // visit under the same session. It then reports the page to the fragment by name when
            // one is given.
            val request = Request.Builder().url(Host.backend.origin() + path).header("Cookie", cookies).build()
            OkHttpClient().newCall(request).execute().use { assertEquals(200, it.code()) }
            page?.let { fragment.onEnterPage(it) }
            waitUntil { true }
        }
        browse("/cui/riverside/activities/6101/enroll", "activity_enroll_form")
        // Pressing home on an enrolment form raises a confirmation dialog. Accepting it abandons
        // the enrolment and reloads the home URL once the loading indicator is gone.
        activity.findViewById<View>(R.id.btn_home).performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitUntil { activity.findViewById<View>(R.id.loading_progress).visibility == View.GONE }
        assertEquals(home, shadowOf(web).lastLoadedUrl)

        browse("/cui/riverside/activities/6102/enroll", "activity_enroll_form")
        browse("/cui/riverside/newcart/checkout/confirmation")
        // With the second enrolment at checkout confirmation, this callback leads to the
        // reserve-done screen being started with a ReserveDone extra under KEY_RESERVE_DONE.
        fragment.onRegistrationConfirmationPage()
        waitUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val done = shadowOf(activity).nextStartedActivity
        assertEquals("com.beltarix.dreamcatcher.reserve_done", done.action)
        val reserve = done.getParcelableExtra<ReserveDone>("KEY_RESERVE_DONE")!!
        // The abandoned enrolment was cancelled: only the second one was reserved.
        assertEquals(80.0, reserve.totalCharges, 0.0)
    }
}
