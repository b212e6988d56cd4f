/*
 * Drives the equipment reservation screens under Robolectric against the test host's stub backend.
 * It checks that the time picker refuses a slot running past midnight. It also follows the
 * equipment list's Reserve Now path for a free slot, and for one the backend has meanwhile given
 * away. Each test starts FacilityTestHost itself, and stop tears it down after every test. All
 * times come from at(), so the slots the screens send and the ones posted to the backend agree.
 */
package com.quarolor.facility.view.equipment

import android.app.Activity
import android.content.Intent
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.pelvivio.facility.R
import com.pelvivio.link.category.api.domain.CategoryEntity
import com.pelvivio.link.category.webview.ActiveWebViewActivity
import com.quarolor.facility.FacilityTestApp
import com.quarolor.facility.FacilityTestHost
import com.quarolor.facility.repo.CenterRepo
import com.quarolor.facility.view.exactly
import com.quarolor.facility.view.hasText
import com.quarolor.facility.waitUntil
import java.net.HttpURLConnection
import java.net.URL
import java.time.LocalDate
import java.time.ZoneId
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.instance
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(application = FacilityTestApp::class)
class EquipmentTest {
    private val zone = ZoneId.of("America/Los_Angeles")
    /**
     * Tomorrow in that zone, so every slot built by at() lies in the future whatever hour the test
     * runs.
     */
    private val day = LocalDate.now(zone).plusDays(1)
    private val kayaks = CategoryEntity(5101, 2, "Kayaks", null, null, null)

    @After
    fun stop() = FacilityTestHost.stop()

    /**
     * Epoch milliseconds of hour:minute on day in zone; for example at(23, 0) is 23:00 tomorrow,
     * Los Angeles time.
     */
    private fun at(hour: Int, minute: Int) = day.atTime(hour, minute).atZone(zone).toInstant().toEpochMilli()

    /** The time screen opened to change a slot, with the given start and duration already on its wheels. */
    private fun applyTime(hour: Int, minute: Int, duration: Int): Activity {
        val intent = Intent(RuntimeEnvironment.getApplication(), TimeSelectionActivity::class.java)
            .putExtra(TimeSelectionActivity.KEY_START_TIME, at(hour, minute))
            .putExtra(TimeSelectionActivity.KEY_DURATION, duration)
            .putExtra(TimeSelectionActivity.KEY_QUANTITY, 2)
            .putExtra(TimeSelectionActivity.KEY_LOCAL_DATE, day)
        val activity = Robolectric.buildActivity(TimeSelectionActivity::class.java, intent).setup().get()
        // This host draws no frames, so the window's scroll-changed notice is sent as a frame would.
        val scrolled = android.view.ViewTreeObserver::class.java.getDeclaredMethod("dispatchOnScrollChanged").apply { isAccessible = true }
        // The cursor shows a 12-hour time without AM/PM: 23:30 gives "11:30", 0:05 gives "12:05".
        val expected = "${if (hour % 12 == 0) 12 else hour % 12}:${"%02d".format(minute)}"
        // Each try re-sends the scroll notice before reading the cursor text, so Apply is pressed
        // only once the cursor reads the intent's start time.
        waitUntil("wheels at $expected") {
            scrolled.invoke(activity.window.decorView.viewTreeObserver)
            activity.findViewById<TextView>(R.id.wheel_time_cursor).text.toString() == expected
        }
        find(activity, MaterialButton::class.java) { it.text == "Apply" }.performClick()
        return activity
    }

    @Test
    fun aSlotEndingAfterMidnightIsRefused() {
        FacilityTestHost.start()
        // 23:30 plus 60 minutes ends at 00:30 the next day, so the screen shows the toast and
        // stays open instead of returning a result.
        val late = applyTime(23, 30, 60)
        assertEquals(late.getString(R.string.facility_you_can_only_make_reservation), ShadowToast.getTextOfLatestToast())
        assertFalse(late.isFinishing)

        // 23:00 plus 60 minutes ends exactly at midnight, which is accepted, and the result
        // carries start, duration and quantity unchanged.
        val lastHour = applyTime(23, 0, 60)
        assertEquals(Activity.RESULT_OK, shadowOf(lastHour).resultCode)
        val result = shadowOf(lastHour).resultIntent
        assertEquals(at(23, 0), result.getLongExtra("key_start_time", 0))
        assertEquals(60, result.getIntExtra("key_duration", 0))
        assertEquals(2, result.getIntExtra("key_quantity", 0))
    }

    /**
     * Opens the kayak list for 10:00 tomorrow, 60 minutes, quantity 1. It waits for both items and
     * taps the first, leaving Reserve Now ready to press.
     */
    private fun openList(): EquipmentListActivity {
        val app = RuntimeEnvironment.getApplication() as FacilityTestApp
        CenterRepo(app.di).cacheCenter(com.google.gson.Gson().fromJson(
            """{"id":4101,"name":"Riverside Community Center"}""", com.quarolor.facility.repo.model.CenterEntity::class.java))
        // A bare activity to call open() from; the intent it starts is taken from its shadow, so
        // the list screen gets the same extras open() builds.
        val host = Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity::class.java).setup().get()
        EquipmentListActivity.open(host, kayaks, at(10, 0), 60, 1, day)
        val intent = shadowOf(host).nextStartedActivity
        val activity = Robolectric.buildActivity(EquipmentListActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recommendation_list)
        waitUntil("equipment") { (list.adapter?.itemCount ?: 0) == 2 }
        // The list is measured and laid out by hand at 480x800; without that no view holder exists
        // and findViewHolderForAdapterPosition returns null.
        list.measure(exactly(480), exactly(800)); list.layout(0, 0, 480, 800)
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.View>(R.id.main_container).performClick()
        return activity
    }

    private fun reserveNow(activity: Activity) =
        find(activity, MaterialButton::class.java) { it.text == activity.getString(R.string.facility_reserve_now) }.performClick()

    @Test
    fun aFreeSlotGoesOnToTheWebReservation() {
        FacilityTestHost.start()
        val activity = openList()
        assertTrue(activity.window.decorView.hasText("Single Kayak"))
        reserveNow(activity)
        // A free slot leaves the list: the screen finishes and the next started activity is the
        // web reservation.
        waitUntil("web reservation") { activity.isFinishing }
        assertEquals(ActiveWebViewActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun aSlotTakenMeanwhileShowsTheServersMessage() {
        val backend = FacilityTestHost.start()
        val activity = openList()
        // Someone else holds all three single kayaks before this user confirms.
        val token = backend.state().signIn("alex.morgan@example.com", "Riverside#2024")
        (URL(backend.origin() + "/portal/products/validateandprereservation").openConnection() as HttpURLConnection).run {
            requestMethod = "POST"; doOutput = true
            setRequestProperty("Authorization", "Bearer $token"); setRequestProperty("Content-Type", "application/json")
            outputStream.write("""{"productId":401,"startTime":${at(10, 0)},"endTime":${at(11, 0)},"quantity":3}""".toByteArray())
            assertEquals(200, responseCode)
        }
        reserveNow(activity)
        // The taken slot ends in an error dialog carrying the server's wording, while the screen
        // neither finishes nor starts anything.
        waitUntil("error dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertTrue((ShadowDialog.getLatestDialog() as AlertDialog).findViewById<TextView>(android.R.id.message)!!
            .text.contains("no longer available"))
        assertFalse(activity.isFinishing)
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    /**
     * Breadth-first walk from the decor view that returns the first view of type accepted by
     * match, which is called only on views of that type. When none matches, it throws
     * AssertionError naming the type.
     */
    private fun <T : android.view.View> find(activity: Activity, type: Class<T>, match: (T) -> Boolean): T {
        val queue = ArrayDeque(listOf(activity.window.decorView))
        while (queue.isNotEmpty()) {
            val v = queue.removeFirst()
            if (type.isInstance(v) && match(type.cast(v))) return type.cast(v)
            if (v is android.view.ViewGroup) (0 until v.childCount).forEach { queue.add(v.getChildAt(it)) }
        }
        throw AssertionError("No matching ${type.simpleName}")
    }
}
