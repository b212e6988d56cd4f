/*
 * Robolectric tests host the facility tab in a bare AppCompatActivity and check its center list:
 * searching by name and then opening a center's facilities, the message for a user with no
 * centers, and the order by distance when location is granted. Each test first starts the backend
 * through FacilityTestHost so that the tab's requests reach it, and stop runs after every test.
 * The tab shows one child fragment at a time, read through child. centerList and names read that
 * fragment's list and its adapter data. find, exactly and hasText are top-level helpers for
 * finding views, measuring and matching text.
 */
package com.quarolor.facility.view

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.pelvivio.facility.R
import com.pelvivio.facility.databinding.FacilityFragmentCenterListBinding
import com.quarolor.facility.FacilityTestApp
import com.quarolor.facility.FacilityTestHost
import com.quarolor.facility.view.center.CenterListAdapter
import com.quarolor.facility.view.center.CenterListFragment
import com.quarolor.facility.view.facility.FacilitiesFragment
import com.quarolor.facility.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = FacilityTestApp::class)
class FacilityTabTest {
    @After
    fun stop() = FacilityTestHost.stop()

    private lateinit var tab: ContainerFragmentFacilityTab

    /**
     * The theme is set before setup creates the activity, so views inflate with it; commitNow adds
     * the tab at once, so its child exists when openTab returns.
     */
    private fun openTab(): AppCompatActivity {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(com.pelvivio.link.R.style.AppTheme_NoActionBar)
        tab = ContainerFragmentFacilityTab.newInstance()
        val activity = controller.setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        return activity
    }

    /** The user answers the system's location permission dialog. */
    private fun answerPermission(activity: AppCompatActivity, granted: Boolean) {
        val request = shadowOf(activity).lastRequestedPermission
        // The result array has one entry, which answers the first of the requested permissions.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            intArrayOf(if (granted) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED))
    }

    /**
     * The tab's first child fragment, or null before one is added; the casts in centerList and the
     * tests fail while a different fragment is showing.
     */
    private fun child(): Fragment? = tab.childFragmentManager.fragments.firstOrNull()

    private fun centerList(): RecyclerView = find((child() as CenterListFragment).requireView())

    /**
     * The names come in adapter order, so comparing them also checks sorting and filtering.
     */
    private fun names() = (centerList().adapter as CenterListAdapter).dataList.map { it.name }

    @Test
    fun selectsACenterByNameThenShowsItsFacilities() {
        FacilityTestHost.start()
        // Even with location denied, the list still loads, and four centers are expected.
        answerPermission(openTab(), granted = false)
        waitUntil("centers") { names().size == 4 }

        // Passing false sets the query without submitting it, so the list filters as the user
        // types.
        find<SearchView>(child()!!.requireView()).setQuery("aquatic", false)
        waitUntil("search result") { names() == listOf("La Sierra Aquatic Center") }

        // Laid out at 480 by 800 px so the first row has a view holder to click.
        centerList().apply { measure(exactly(480), exactly(800)); layout(0, 0, 480, 800) }
            .findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        waitUntil("facilities screen") { child() is FacilitiesFragment }
        val facilities = child()!!.requireView()
        waitUntil("header") { facilities.hasText("La Sierra Aquatic Center") }
        val tabs = facilities.findViewById<TabLayout>(R.id.facility_tab)
        // The facilities screen has exactly these two tabs in this order, and the pager has one
        // page for each.
        assertEquals(listOf("Facilities", "Equipment"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        assertEquals(2, facilities.findViewById<ViewPager2>(R.id.facility_tab_viewpager).adapter!!.itemCount)
    }

    @Test
    fun anOrganisationWithoutCentersSaysSo() {
        // Signs in with a different account; the error text view must become visible and show the
        // no-centers message.
        FacilityTestHost.start("pat.kim@example.com", "Summit#2024")
        answerPermission(openTab(), granted = false)
        val binding = DataBindingUtil.getBinding<FacilityFragmentCenterListBinding>((child() as CenterListFragment).requireView())!!
        waitUntil("the empty list") { binding.errorTextView.isShown }
        assertEquals("No centers found.", binding.errorTextView.text.toString())
    }

    @Test
    fun nearbyCentersComeNearestFirst() {
        FacilityTestHost.start()
        val app = RuntimeEnvironment.getApplication()
        // Permission, provider and a fix are all in place before the tab opens, so no permission
        // dialog has to be answered and the first lookup has a location.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val lm = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(lm).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 33.91; longitude = -117.49; time = System.currentTimeMillis()
        })
        openTab()
        // La Sierra is next to the device; the center without coordinates comes last.
        waitUntil("centers by distance") { names().size == 4 }
        // The expected order lists the nearest center first and puts the one without coordinates
        // last.
        assertEquals(listOf("La Sierra Aquatic Center", "Arlington Park Center", "Riverside Community Center",
            "Downtown Riverside Gym"), names())
    }
}

/**
 * A MeasureSpec that demands exactly px pixels; exactly(480) fixes a size of 480.
 */
fun exactly(px: Int) = View.MeasureSpec.makeMeasureSpec(px, View.MeasureSpec.EXACTLY)

/** The first view of type T in the tree, breadth first. */
inline fun <reified T : View> find(root: View): T {
    // The root is checked first, and a shallower match wins over a deeper one in an earlier
    // branch; reified T is what lets the is check run. Throws AssertionError when no view matches.
    val queue = ArrayDeque(listOf(root))
    while (queue.isNotEmpty()) {
        val v = queue.removeFirst()
        if (v is T) return v
        if (v is ViewGroup) (0 until v.childCount).forEach { queue.add(v.getChildAt(it)) }
    }
    throw AssertionError("No ${T::class.java.simpleName} in the view tree")
}

/**
 * findViewsWithText matches text contained in a view, ignoring case, from this view down; the
 * result is true when at least one view matches.
 */
fun View.hasText(text: String): Boolean =
    ArrayList<View>().also { findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.isNotEmpty()
