/*
 * Robolectric tests that drive the registration features through MainActivity's home tab as a
 * signed-in user. They cover the session detail sheet and its distance-limited check-in, the
 * multi-session check-in sheet, the refusal dialog, cancellation with a refund or an extra charge,
 * and the date-grouped schedule list. Each test signs in afresh in setUp, opens the home screen,
 * and lays real views out at fixed sizes before clicking them. waitUntil advances the main looper
 * until asynchronous work shows on screen. Server-side records are then read back through the
 * signed-in host to confirm what the actions changed.
 */
package anc.feature.registration

import android.os.Looper
import android.view.View
import android.app.Activity
import android.content.Intent
import android.view.ViewGroup
import android.widget.TextView
import anc.feature.registration.databinding.RegistrationFragmentPciBinding
import anc.feature.registration.view.cancel.CancelReservationActivity
import anc.feature.registration.view.cancel.PCIFragment
import java.net.HttpURLConnection
import java.net.URL
import android.Manifest
import android.location.Location
import android.location.LocationManager
import anc.feature.registration.databinding.RegistrationFragmentCheckInListBinding
import anc.feature.registration.databinding.RegistrationFragmentDetailBinding
import anc.feature.registration.databinding.RegistrationListItemCheckInBinding
import anc.feature.registration.view.CheckInListFragment
import anc.feature.registration.repo.domain.RegistrationEntity
import anc.feature.registration.repo.domain.RegistrationStatusEntity
import com.pelvivio.networkmodule.network.data.RecordsEntity
import com.pelvivio.link.location.view.LocationDetailActivity
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import anc.feature.registration.view.RegistrationDetailFragment
import anc.feature.registration.view.RegistrationListAdapter
import anc.feature.registration.vm.MyUpcomingRegistrationsVM
import anc.feature.registration.vm.RegistrationDateGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.pelvivio.link.common.databinding.FragmentYearMonthDayDialogBinding
import com.pelvivio.link.common.common.views.YearMonthDayDialogFragment
import com.pelvivio.link.home.HomeFragment
import com.pelvivio.link.home.MainActivity
import com.pelvivio.link.testhost.SignedInUserHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowNumberPicker
import java.time.Duration

/** The registration jobs as the home tab of the main screen reaches them, against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class RegistrationJobsTest {
    /**
     * Created per test and stopped in tearDown.
     */
    private lateinit var host: RegistrationTestHost
    /**
     * Reads the server's records after an action, such as check-in statuses or the remaining
     * schedules.
     */
    private lateinit var signedIn: SignedInUserHost

    @Before
    fun setUp() {
        host = RegistrationTestHost()
        signedIn = host.signInApp()
        // The flag is static, so it outlives a single test. Resetting it keeps an earlier test's
        // geo check-in pop-up from affecting this one.
        MyUpcomingRegistrationsVM.geoCheckInPopupFinished = false
    }

    @After
    fun tearDown() = host.stop()

    /**
     * Polls up to 300 rounds. Each round advances the main looper's clock by 50 ms, runs whatever
     * falls due, and checks the condition. The 10 ms real sleep gives other threads time to
     * progress. At worst this is 15 s of looper time and about 3 s of real sleep before failing
     * with "timed out".
     */
    private fun waitUntil(cond: () -> Boolean) {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (cond()) return
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    }

    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var main: MainActivity
    /**
     * single() fails unless exactly one HomeFragment is attached.
     */
    private val homeTab get() = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
    private val list get() = main.findViewById<RecyclerView>(R.id.registrations_list)
    /**
     * A mixed list of date headers, registrations and, once paging ends, a trailing 0 end marker,
     * as the schedule test checks.
     */
    private val rows get() = (list.adapter as RegistrationListAdapter).getDataList()
    private val regs get() = rows.filterIsInstance<RegistrationEntity>()

    /**
     * setup() runs the activity through create, start and resume, then waits for the first
     * registrations to arrive.
     */
    private fun openHome() {
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitUntil { regs.isNotEmpty() }
    }

    /**
     * Lays the list out first so it has a size to scroll within. Three seconds of looper time lets
     * the smooth scroll animation finish.
     */
    private fun scroll(dy: Int) {
        layOut()
        list.smoothScrollBy(0, dy)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
    }

    /**
     * A fixed 1080 by 1500 viewport gives the list view holders at the positions it shows.
     */
    private fun layOut() {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1500, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1500)
    }

    private fun tap(id: Long): RegistrationFragmentDetailBinding {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // a second tap is not a double tap
        // Adds 1 because the adapter position is one past the index in rows.
        val position = rows.indexOfFirst { it is RegistrationEntity && it.id == id } + 1
        list.scrollToPosition(position)
        layOut()
        // The !! fails if no holder is laid out at that position.
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Earlier sheets may still be in the manager, so last() picks the one just opened.
        val sheet = homeTab.childFragmentManager.fragments.filterIsInstance<RegistrationDetailFragment>().last()
        return DataBindingUtil.getBinding(sheet.requireView())!!
    }

    /**
     * Sets the last known GPS fix at the given latitude, a fixed longitude and the current time.
     */
    private fun at(latitude: Double) = shadowOf(app.getSystemService(LocationManager::class.java)).setLastKnownLocation(
        LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).also {
            it.latitude = latitude; it.longitude = -118.2437; it.time = System.currentTimeMillis() })

    @Test
    fun theDetailShowsTheSessionAndChecksInOnlyWithinRange() {
        openHome()
        // Morning Yoga, check-in open, 500 m around Riverside Community Center.
        var detail = tap(9001)
        assertEquals(listOf("Morning Yoga", "Alex Morgan", "Riverside Community Center"),
            listOf(detail.tvName, detail.tvParticipant, detail.tvLocation).map { it.text.toString() })
        // Expects abbreviated day and month names, the day of the month, a 12-hour time with AM or
        // PM, then " - " and the rest of the range.
        assertTrue(detail.tvTime.text.matches(Regex("\\w{3}, \\w{3} \\d+ \\d+:\\d\\d [AP]M - .+")))
        detail.tvLocation.performClick()
        // nextStartedActivity takes the intent launched by the location tap off the queue.
        assertEquals(LocationDetailActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        // Without the location permission the button explains where to turn it on.
        detail.btnCheckIn.performClick()
        assertEquals(app.getString(R.string.registration_go_to_permissions_location_to_turn_on_the_permission),
            ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.toString())
        detail.closeBtn.performClick()

        // The permission is granted only after the first tap, so later taps take the location path
        // rather than the permission dialog.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        at(34.0622) // about 1.1 km north
        detail = tap(9001)
        // Waits because the range check finishes after the sheet opens.
        waitUntil { detail.outOfRange.visibility == View.VISIBLE }
        assertEquals(" You are out of the check-in range (0.5 km).", detail.outOfRange.text.toString())
        assertEquals(View.GONE, detail.btnCheckIn.visibility)
        detail.closeBtn.performClick()

        at(34.0540) // about 200 m north
        detail = tap(9001)
        // Waits for both conditions, so the tap lands after the location lookup has finished.
        waitUntil { detail.btnCheckIn.visibility == View.VISIBLE && detail.gpsProgressBar.visibility == View.GONE }
        detail.btnCheckIn.performClick()
        // Checked in, and the reloaded list shows it.
        waitUntil { regs.any { it.id == 9001L && it.isCheckedIn() } }
        // Checks the server's own record, not only the reloaded list.
        assertTrue(signedIn.get<RecordsEntity<RegistrationStatusEntity>>("portal/geocheckin/status").records!!.any { it.id == 9001L && it.status == 2 })

        // An online session shows its online-event block instead of a location.
        detail = tap(9004)
        assertEquals(listOf(View.VISIBLE, View.GONE), listOf(detail.onlineEventView.visibility, detail.llInfo1Container.visibility))
    }

    @Test
    fun withinRangeTheCheckInListOffersTheOpenSessionsAndChecksInTheSelectedOnes() {
        // The permission and the in-range location are set before openHome, so the home tab opens
        // the check-in list by itself.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        at(34.0540)
        openHome()
        waitUntil { homeTab.childFragmentManager.fragments.any { it is CheckInListFragment } }
        val sheet = homeTab.childFragmentManager.fragments.filterIsInstance<CheckInListFragment>().single()
        val form = DataBindingUtil.getBinding<RegistrationFragmentCheckInListBinding>(sheet.requireView())!!
        // A height spec of 0 is UNSPECIFIED, so the list measures every item and lays out a child
        // for each. childCount then equals the number of offered sessions.
        form.registrationsList.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0)
        form.registrationsList.layout(0, 0, 1080, form.registrationsList.measuredHeight)
        val items = (0 until form.registrationsList.childCount).map {
            DataBindingUtil.getBinding<RegistrationListItemCheckInBinding>(form.registrationsList.getChildAt(it))!! }
        // Both sessions whose check-in is open are offered, selected; Spin Class is then left out.
        assertEquals(listOf("Morning Yoga", "Spin Class"), items.map { it.data!!.title })
        assertTrue(items.all { it.iconCheckStatus.visibility == View.VISIBLE })
        // Tapping a selected card deselects it, which hides its check icon.
        items[1].itemCard.performClick()
        assertEquals(View.GONE, items[1].iconCheckStatus.visibility)
        form.btnCheckIn.performClick()
        // The sheet removes itself once its check-in request completes.
        waitUntil { !sheet.isAdded }
        val status = signedIn.get<RecordsEntity<RegistrationStatusEntity>>("portal/geocheckin/status").records!!
        // Compares exact order and statuses, so an extra record or a swapped status fails the
        // test.
        assertEquals(listOf(9001L to 2, 9005L to 1), status.map { it.id to it.status })
        waitUntil { regs.any { it.id == 9001L && it.isCheckedIn() } }
    }

    @Test
    fun aSessionTheServerRefusesToCheckInIsListedInTheErrorDialog() {
        openHome()
        // Swim Lessons tomorrow: its check-in is not open, so the server answers status 0.
        homeTab.showCheckInDialog(regs.filter { it.id == 9002L }.take(1))
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = homeTab.childFragmentManager.fragments.filterIsInstance<CheckInListFragment>().single()
        DataBindingUtil.getBinding<RegistrationFragmentCheckInListBinding>(sheet.requireView())!!.btnCheckIn.performClick()
        // Matches on the AlertDialog type, so an earlier dialog of another type doesn't end the
        // wait.
        waitUntil { ShadowDialog.getLatestDialog() is androidx.appcompat.app.AlertDialog }
        assertTrue(texts(ShadowDialog.getLatestDialog().window!!.decorView).containsAll(listOf(
            "Unable to check into the 1 activity below. You can try again from the schedule list.", "Alex Morgan Swim Lessons")))
    }

    /**
     * Walks the view tree depth first in child order, collecting the text of every TextView; other
     * views add nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Kept so the result can be handed back to main with the same intent that started the screen.
     */
    private lateinit var cancelIntent: Intent

    /** Cancel enrolment on the session's detail sheet: the cancellation screen, its quote loaded. */
    private fun openCancel(id: Long): CancelReservationActivity {
        tap(id).btnCancel.performClick()
        // The detail sheet's cancel button starts the cancellation screen for a result. The test
        // takes that intent and builds the activity from it.
        cancelIntent = shadowOf(main).nextStartedActivityForResult.intent
        val screen = Robolectric.buildActivity(CancelReservationActivity::class.java, cancelIntent).setup().get()
        val fees = screen.findViewById<RecyclerView>(R.id.fee_list_view)
        // The fee list gets its adapter only once the quote has loaded.
        waitUntil { fees.adapter != null }
        // An unspecified height lays out every fee row, so texts() sees all of them.
        fees.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0)
        fees.layout(0, 0, 1080, fees.measuredHeight)
        return screen
    }

    @Test
    fun cancellingWithARefundShowsTheFeesCommitsAndReturnsOk() {
        openHome()
        val screen = openCancel(9001)
        val shown = texts(screen.window.decorView)
        assertTrue(shown.containsAll(listOf("Cancellation fee", "Refund of prior enrollment", "Total to refund", "Submit",
            app.getString(R.string.registration_the_payment_will_be_refund))))
        screen.findViewById<View>(R.id.btn_submit).performClick()
        waitUntil { screen.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        // Back on the home tab: the sheet closes and the list no longer holds the session.
        shadowOf(main).receiveResult(cancelIntent, Activity.RESULT_OK, null)
        // Waits for both the sheet to close and the list to reload without the session.
        waitUntil { homeTab.childFragmentManager.fragments.none { it is RegistrationDetailFragment } && regs.none { it.id == 9001L } }
    }

    @Test
    fun anExtraChargeIsPaidOnThePaymentPageAndClosingItDropsThePendingReceipt() {
        openHome()
        val screen = openCancel(9002)
        assertTrue(texts(screen.window.decorView).containsAll(listOf("Check out", app.getString(R.string.registration_a_payment_is_due))))
        // Each submit opens the payment fragment, and the helper waits for its view before
        // returning its binding.
        fun checkOut(): RegistrationFragmentPciBinding {
            screen.findViewById<View>(R.id.btn_submit).performClick()
            waitUntil { screen.supportFragmentManager.findFragmentByTag(PCIFragment.TAG)?.view != null }
            return DataBindingUtil.getBinding(screen.supportFragmentManager.findFragmentByTag(PCIFragment.TAG)!!.requireView())!!
        }
        // Posts when a body is given, otherwise gets. The body is read only on 200, because
        // HttpURLConnection throws when the input stream is read after an error status; other
        // codes return an empty string.
        fun page(url: String, body: String? = null) = (URL(url).openConnection() as HttpURLConnection).run {
            if (body != null) { doOutput = true; outputStream.write(body.toByteArray()) }
            responseCode to (if (responseCode == 200) inputStream.bufferedReader().readText() else "")
        }
        var pci = checkOut()
        var url = shadowOf(pci.webview).lastLoadedUrl
        // The payment page is served while the fragment is open.
        assertEquals(200, page(url).first)
        pci.closeBtn.performClick()
        // After closing, the page answers 404 while the screen stays open without the fragment.
        waitUntil { page(url).first == 404 }
        assertTrue(!screen.isFinishing && screen.supportFragmentManager.findFragmentByTag(PCIFragment.TAG) == null)

        // The page posts the card and hands the payment info to the app's bridge, as its script does.
        pci = checkOut()
        url = shadowOf(pci.webview).lastLoadedUrl
        // Posting to the page's pay path returns the payment info that is then handed to the
        // bridge.
        val info = page("$url/pay", "cardNumber=4111111111111111").second
        (shadowOf(pci.webview).getJavascriptInterface(PCIFragment.JS_BRIDGE) as PCIFragment.PaymentBridge).postMessage(info)
        waitUntil { screen.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        // A wide date range returns every upcoming schedule, so the paid-for registration date
        // must be absent among them.
        val left = signedIn.get<RecordsEntity<RegistrationEntity>>("portal/v2/registrations/upcomingschedules?start_date=2000-01-01&end_date=2100-01-01")
        assertTrue(left.records!!.none { it.registrationDateId == 90021L })
    }

    @Test
    fun myScheduleGroupsByDatePagesBothWaysJumpsToADateAndOpensTheDetail() {
        openHome()
        // A header per date, each followed by that date's sessions; the first page holds whole dates, ten or more.
        val tz = MyUpcomingRegistrationsVM(host.di).timezone
        var date = ""
        // Keeps the date of the last header seen, and each registration must fall on the date of
        // the header above it.
        rows.forEach { if (it is RegistrationDateGroup) date = it.date else if (it is RegistrationEntity) assertEquals(date, it.dateTime(tz)) }
        assertTrue(regs.size >= 10)

        // Forwards page by page to the end marker: all twenty of Alex's sessions.
        repeat(3) { if (rows.last() != 0) scroll(100_000) }
        // Twenty registrations in all, and the 0 end marker closes the list.
        assertEquals(listOf(20, 0), listOf(regs.size, rows.last()))

        // Jump to the last date in the picker, then page backwards from it.
        main.findViewById<View>(R.id.date_picker).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val picker = homeTab.childFragmentManager.fragments.filterIsInstance<YearMonthDayDialogFragment>().single()
        val form = DataBindingUtil.getBinding<FragmentYearMonthDayDialogBinding>(picker.requireView())!!
        listOf(form.pickerYear, form.pickerMonth, form.pickerDay).forEach {
            // Fires each picker's value-change listener from 0 to its maximum, selecting the last
            // year, month and day offered.
            Shadow.extract<ShadowNumberPicker>(it).onValueChangeListener.onValueChange(it, 0, it.maxValue)
        }
        form.btnOk.performClick()
        // Fewer than 20 rows means the list reloaded starting at the chosen date.
        waitUntil { regs.size < 20 }
        val jumped = regs.first().dateTime(tz)

        // Scrolling up past the top loads the earlier page.
        scroll(-100_000)
        waitUntil { regs.first().dateTime(tz) < jumped }

        // Adds 1 for the same offset as in tap.
        list.findViewHolderForAdapterPosition(rows.indexOf(regs.first()) + 1)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Exactly one detail sheet is open after the tap.
        assertEquals(1, homeTab.childFragmentManager.fragments.filterIsInstance<RegistrationDetailFragment>().size)
    }
}
