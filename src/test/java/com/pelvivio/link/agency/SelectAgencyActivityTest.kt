/*
 * Opens SelectAgencyActivity through the same implicit action the splash uses, then checks what a
 * tap on an organisation leaves behind and how the screen recovers from a failed load. The first
 * test reads the adapter's items and lays the RecyclerView out by hand so its rows exist. It then
 * inspects the started activity, the cached organisation, NetworkConfig's region and Theme's
 * primary colour. The second test points the app at a port where nothing listens, then starts a
 * backend on that same port before pressing retry. Its finally block points the app back at Host's
 * backend.
 */
package com.pelvivio.link.agency

import android.content.Intent
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import backend.StubBackend
import com.google.android.material.button.MaterialButton
import com.pelvivio.link.agency.api.IAgencyCache
import com.pelvivio.link.agency.api.domain.AgencyEntity
import com.pelvivio.link.common.common.views.list.BasicViewBindingAdapter
import com.pelvivio.link.testhost.Host
import com.pelvivio.networkmodule.network.NetworkConfig
import com.pelvivio.theme.Theme
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.DIAware
import org.kodein.di.instance
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SelectAgencyActivityTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() = Host.pointAppAtBackend()

        @AfterClass
        @JvmStatic
        fun releaseBackend() = Host.release()
    }

    private val app get() = RuntimeEnvironment.getApplication()

    /** Opens the screen as the splash does, by its action. */
    private fun openByAction(): SelectAgencyActivity {
        // The resolve check fails the test if the manifest stops mapping this action, within the
        // app's package, to SelectAgencyActivity.
        val intent = Intent("com.beltarix.dreamcatcher.org_select").setPackage(app.packageName)
        assertEquals(
            SelectAgencyActivity::class.java.name,
            app.packageManager.resolveActivity(intent, 0)!!.activityInfo.name
        )
        return Robolectric.buildActivity(SelectAgencyActivity::class.java, intent).setup().get()
    }

    /**
     * The cast assumes the list's adapter is a BasicViewBindingAdapter of AgencyEntity; the names
     * come from getDisplayName in adapter order.
     */
    @Suppress("UNCHECKED_CAST")
    private fun names(list: RecyclerView) =
        (list.adapter as BasicViewBindingAdapter<AgencyEntity, *>).items.map { it.getDisplayName() }

    @Test
    fun tappingAnOrganisationSavesItSetsItsRegionAppliesItsBrandingAndOpensLogin() {
        val activity = openByAction()
        val list = activity.findViewById<RecyclerView>(R.id.org_list)
        // The test treats a non-null adapter as the sign that the list has loaded.
        Host.waitUntil { list.adapter != null }
        // US and Canadian organisations together, by name.
        assertEquals(
            listOf(
                "Bayview Aquatics & Fitness", "Coastline Leisure Services", "Maple Leaf Recreation",
                "Riverside Parks & Recreation", "Summit Recreation District"
            ),
            names(list)
        )

        // Measuring and laying the list out at 1000 by 3000 px creates its row view holders.
        // Without this step, findViewHolderForAdapterPosition would have no holder to return.
        list.measure(
            View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY)
        )
        list.layout(0, 0, 1000, 3000)
        // Position 2 is the third name in the asserted order, the organisation whose id 2001 is
        // checked below.
        list.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        Host.waitUntil { shadowOf(app).peekNextStartedActivity() != null }

        val started = shadowOf(app).nextStartedActivity
        assertEquals("com.beltarix.dreamcatcher.native_login", started.action)
        // The login screen must be started with FLAG_ACTIVITY_CLEAR_TASK set, which is tested by
        // masking the flags.
        assertTrue(started.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        val agencyCache: IAgencyCache by (app as DIAware).di.instance()
        assertEquals(2001, agencyCache.getSelectAppAgency()!!.id)
        // After the tap the region flag is true and the primary colour equals the organisation's
        // branding colour.
        assertTrue(NetworkConfig.serverRegion)
        assertEquals(Color.parseColor("#B3261E"), Theme.colorTheme.colorPrimary)
    }

    @Test
    fun retryAfterAFailedLoadShowsTheList() {
        // A backend that is not running yet: the first load fails.
        val down = StubBackend.start(0).also { it.stop() }
        // Starting and then stopping a backend on port 0 yields a port that nothing listens on.
        // The port is parsed after the origin's last colon so a live backend can later be started
        // where the app already points.
        val port = down.origin().substringAfterLast(':').toInt()
        System.setProperty(NetworkConfig.SERVER_ORIGIN_PROPERTY, down.origin())
        System.setProperty(NetworkConfig.CA_SERVER_ORIGIN_PROPERTY, down.caOrigin())
        val sp: android.content.SharedPreferences by (app as DIAware).di.instance()
        // Runs after both origins are set, so the screen's first load goes to the closed port and
        // fails.
        NetworkConfig.setupEnv(sp)
        var up: StubBackend? = null
        try {
            val activity = openByAction()
            val errorView = activity.findViewById<ViewGroup>(R.id.error_view)
            Host.waitUntil { errorView.visibility == View.VISIBLE }

            // The backend comes up on the old port before retry is pressed. The retry button is
            // the first MaterialButton among the error view's direct children.
            up = StubBackend.start(port)
            (0 until errorView.childCount).map { errorView.getChildAt(it) }
                .first { it is MaterialButton }.performClick()
            val list = activity.findViewById<RecyclerView>(R.id.org_list)
            Host.waitUntil { list.adapter != null }
            // The retried load shows all five organisations and hides the error view.
            assertEquals(5, list.adapter!!.itemCount)
            assertEquals(View.GONE, errorView.visibility)
        } finally {
            // Stopping the second backend and pointing the app back at Host's backend happen even
            // when an assertion fails.
            up?.stop()
            Host.pointAppAtBackend()
        }
    }
}
