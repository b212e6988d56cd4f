/*
 * Robolectric tests for the location screens, run against the test backend and signed in as a
 * fixed member. Location details are opened through ILocationApi, and the intent it starts is
 * built into LocationDetailActivity. The online-event block is hosted in OnlineEventHostActivity,
 * a bare activity that implements IOnlineEventViewParentView. Every test waits for fetched data to
 * be bound, then reads or clicks views and checks the intents they start.
 */
package com.pelvivio.link.location

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.pelvivio.link.location.api.ILocationApi
import com.pelvivio.link.location.view.IOnlineEventViewParentView
import com.pelvivio.link.location.view.LocationDetailActivity
import com.pelvivio.link.location.view.OnlineEventView
import com.pelvivio.link.location.view.VirtualEventAdditionInfoActivity
import com.pelvivio.link.testhost.Host
import com.pelvivio.link.testhost.Host.waitUntil
import com.pelvivio.link.testhost.SignedInUserHost
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.DIAware
import org.kodein.di.direct
import org.kodein.di.instance
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The screen that embeds the online-event block, as the registration detail does. */
class OnlineEventHostActivity : AppCompatActivity(), IOnlineEventViewParentView {
    /**
     * Set in onCreate, so reading it before the activity is created throws.
     */
    lateinit var view: OnlineEventView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Built in code with an empty attribute set rather than inflated from a layout.
        view = OnlineEventView(this, Robolectric.buildAttributeSet().build())
        setContentView(view)
        // The id extra defaults to 0 when absent; init receives this activity as its parent.
        view.init(this, intent.getLongExtra("id", 0))
    }

    /**
     * Returns the host itself as the parent activity the view asks for.
     */
    override fun getParentActivity() = this
}

@RunWith(RobolectricTestRunner::class)
class LocationDetailTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() = Host.pointAppAtBackend()

        @AfterClass
        @JvmStatic
        fun releaseBackend() = Host.release()
    }

    private lateinit var host: SignedInUserHost

    @Before
    fun setUp() {
        // Created before each test with the member's credentials; the tests use its app.
        host = SignedInUserHost("alex.morgan@example.com", "Riverside#2024")
    }

    @Test
    fun locationDetailShowsNameAddressAndOpenHoursBySection() {
        val caller = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        (host.app as DIAware).di.direct.instance<ILocationApi>().openLocationDetail(caller, 7101)
        val intent = shadowOf(caller).nextStartedActivity
        val activity = Robolectric.buildActivity(LocationDetailActivity::class.java, intent).setup().get()
        // Polls until the content container is visible, which the assertions below depend on.
        waitUntil { activity.findViewById<View>(R.id.content_container).visibility == View.VISIBLE }

        assertEquals("Riverside Aquatic Center", activity.findViewById<TextView>(R.id.tv_location_name).text.toString())
        // The empty address2 leaves no gap.
        assertEquals("200 Harbor Way, Riverside, CA, US, 92501", activity.findViewById<TextView>(R.id.tv_address).text.toString())
        val list = activity.findViewById<RecyclerView>(R.id.list_open_hours)
        // measure(0, 0) passes UNSPECIFIED specs; the 1000 × 2000 layout then binds the rows as
        // children of the list.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)
        // Two date ranges: a header each, then their days; times split at commas.
        val rows = (0 until list.childCount).map { list.getChildAt(it) }
            .map { it.findViewById<TextView>(R.id.tv_day).text.toString() to it.findViewById<TextView>(R.id.tv_time) }
        assertEquals(listOf("Jan 1 - May 31", "Mon-Fri", "Sat", "Jun 1 - Aug 31", "Mon-Sun"), rows.map { it.first })
        // Row 1's two comma-separated ranges are shown on two lines.
        assertEquals("6:00 AM-12:00 PM\n1:00 PM-9:00 PM", rows[1].second.text.toString())
        // Header rows hide their time view.
        assertEquals(View.GONE, rows[0].second.visibility)
    }

    @Test
    fun unknownLocationLeavesTheContentHidden() {
        // 9999 is not a location the backend holds; the id is passed under the LOCATION_ID extra.
        val intent = Intent(host.app, LocationDetailActivity::class.java).putExtra("LOCATION_ID", 9999L)
        val activity = Robolectric.buildActivity(LocationDetailActivity::class.java, intent).setup().get()
        // Waits until loading ends, whatever its outcome.
        waitUntil { activity.findViewById<View>(R.id.progressBar).visibility != View.VISIBLE }
        assertEquals(View.GONE, activity.findViewById<View>(R.id.content_container).visibility)
    }

    @Test
    fun onlineEventOpensBrowserPhoneAndMoreDetails() {
        // Granted so the phone row can start an ACTION_CALL intent.
        shadowOf(host.app).grantPermissions(Manifest.permission.CALL_PHONE)
        val intent = Intent(host.app, OnlineEventHostActivity::class.java).putExtra("id", 7102L)
        val activity = Robolectric.buildActivity(OnlineEventHostActivity::class.java, intent).setup().get()
        // The bound rows show once the fetched meeting is bound.
        waitUntil { texts(activity.view, "Join us online").isNotEmpty() }
        // The loading view is gone once the meeting is bound.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.rl_loading).visibility)

        findText(activity.view, "Join us online").performClick()
        // The join row starts an intent whose data is the meeting's web address.
        assertEquals("https://meet.example.com/riverside-yoga", shadowOf(activity).nextStartedActivity.dataString)

        findText(activity.view, "+1 555 0100").performClick()
        val call = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CALL, call.action)
        // The tel: URI keeps the number's spaces as given.
        assertEquals("tel:+1 555 0100", call.dataString)

        findText(activity.view, "More details").performClick()
        val more = shadowOf(activity).nextStartedActivity
        // The more-details intent is built into its own activity, whose notes row opens another
        // web address.
        val info = Robolectric.buildActivity(VirtualEventAdditionInfoActivity::class.java, more).setup().get()
        waitUntil { texts(info.window.decorView, "Class notes").isNotEmpty() }
        findText(info.window.decorView, "Class notes").performClick()
        assertEquals("https://example.com/riverside/yoga-notes", shadowOf(info).nextStartedActivity.dataString)
    }

    /**
     * findViewsWithText matches text that contains the search string, ignoring case, so the filter
     * keeps only exact matches. The cast holds because with this flag only TextViews match.
     */
    private fun texts(root: View, text: String) =
        ArrayList<View>().also { root.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }
            .filter { (it as TextView).text.toString() == text }

    /**
     * first throws when no view shows the text, so call it only after waiting for that text.
     */
    private fun findText(root: View, text: String): View = texts(root, text).first()
}
