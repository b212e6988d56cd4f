/*
 * Drives the step tab of MockFitnessActivity under Robolectric, with HealthConnectHost registered
 * as a shadow whose record list and permission state the assertions read. Each test installs the
 * host first, with or without a provider or read permissions. It then builds the activity,
 * attaches it to the host, and works the page through its pickers, steps field and add and load
 * buttons. Results appear as alert dialogs, toasts or the result text, and the helpers idle the
 * main looper and poll until the expected one shows.
 */
package com.beltarix.basic.fitness

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.os.Looper
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.pelvivio.theme.ColorTheme
import com.pelvivio.theme.SplashTheme
import com.pelvivio.theme.Theme
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Instant

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [HealthConnectHost::class])
class MockFitnessActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // UTC makes the wall-clock times picked in the dialogs equal to the Z instant that the
        // first test expects as the completion time.
        HealthStore.timezone = "UTC"
        Theme.updateTheme(ColorTheme(0xFF1565C0.toInt(), 0, 0, 0), SplashTheme(null, null, false))
    }

    /**
     * Tries up to 200 rounds, each running posted main-looper work and then sleeping 10 ms. On
     * time-out the error carries the showing dialog's text, the last toast and the record count.
     */
    private fun waitFor(what: String, condition: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(10)
        }
        throw AssertionError("timed out waiting for $what: dialog=${latestMessage()} toast=${ShadowToast.getTextOfLatestToast()} records=${HealthConnectHost.records.size}")
    }

    /**
     * Null unless the latest dialog is an AlertDialog that is still showing, so a dialog already
     * closed with OK cannot satisfy a later wait for the same text.
     */
    private fun latestMessage(): String? =
        (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing }
            ?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    private fun okLatestDialog() =
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

    /** Opens the mock screen on its Step tab. */
    private fun openStepPage(): Pair<MockFitnessActivity, android.view.View> {
        val activity = Robolectric.buildActivity(MockFitnessActivity::class.java).setup().get()
        HealthConnectHost.attach(activity)
        // The wait covers a fragment that is only added once posted work runs; the first
        // fragment's view is then taken as the step page.
        waitFor("step page") { activity.supportFragmentManager.fragments.isNotEmpty() }
        return activity to activity.supportFragmentManager.fragments.first().requireView()
    }

    /**
     * m counts months from 1 and DatePickerDialog counts from 0, so 3 for March is set as 2.
     * Calling onClick with the positive button stands for tapping OK.
     */
    private fun pickDate(page: android.view.View, id: Int, y: Int, m: Int, d: Int) {
        page.findViewById<Button>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply {
            updateDate(y, m - 1, d)
            onClick(this, DialogInterface.BUTTON_POSITIVE)
        }
    }

    private fun pickTime(page: android.view.View, id: Int, h: Int, min: Int) {
        page.findViewById<Button>(id).performClick()
        (ShadowDialog.getLatestDialog() as TimePickerDialog).apply {
            updateTime(h, min)
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
    }

    /**
     * Both ends fall on the same fixed day, and each pair is (hour, minute), so 10 to 30 means
     * 10:30.
     */
    private fun pickRange(page: android.view.View, from: Pair<Int, Int>, to: Pair<Int, Int>) {
        pickDate(page, R.id.btn_start_date, 2024, 3, 1)
        pickTime(page, R.id.btn_start_time, from.first, from.second)
        pickDate(page, R.id.btn_end_date, 2024, 3, 1)
        pickTime(page, R.id.btn_end_time, to.first, to.second)
    }

    /**
     * Only sets the text and taps add; callers do their own waiting for the dialog or the record
     * count.
     */
    private fun add(page: android.view.View, value: String) {
        page.findViewById<EditText>(R.id.et_steps).setText(value)
        page.findViewById<Button>(R.id.btn_add).performClick()
    }

    @Test
    fun addWritesValuesAndLoadReadsTheSumAndTheTimeTheGoalWasReached() {
        HealthConnectHost.install(app)
        HealthConnectHost.grantReadPermissions(app)
        val (_, page) = openStepPage()

        // Two adjacent half-hour records are written: 6000 steps from 10:00 and 5000 from 10:30,
        // ending at 11:00.
        pickRange(page, 10 to 0, 10 to 30)
        add(page, "6000")
        waitFor("write success") { latestMessage() == "write success!" }
        okLatestDialog()
        pickRange(page, 10 to 30, 11 to 0)
        add(page, "5000")
        // Besides the success dialog, the wait needs the host to hold both records.
        waitFor("second write") { HealthConnectHost.records.size == 2 && latestMessage() == "write success!" }
        okLatestDialog()
        // An empty value, or one that is not a number, is ignored: nothing is written.
        add(page, "")
        add(page, ".")
        // Idling runs any work the two ignored taps posted, so the count checked next reflects
        // them.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, HealthConnectHost.records.size)

        // The window from 9:00 to 12:00 covers both records, so the sum is 6000 + 5000 = 11000 and
        // the expected completion time is 11:00, the end of the second record.
        pickRange(page, 9 to 0, 12 to 0)
        page.findViewById<Button>(R.id.btn_load).performClick()
        val result = page.findViewById<TextView>(R.id.tv_result)
        waitFor("load result") { result.text.isNotEmpty() }
        val goalReached = Instant.parse("2024-03-01T11:00:00Z").toEpochMilli()
        assertEquals("Results:11000.0, CompleteTime:$goalReached", result.text.toString())
    }

    @Test
    fun withoutPermissionTheRequestIsShownAndADenialEndsInTheGrantFailedMessage() {
        HealthConnectHost.install(app)
        val (activity, page) = openStepPage()

        add(page, "100")
        waitFor("access prompt") { latestMessage() == app.getString(R.string.common_this_app_needs_to_access_health_connect) }
        okLatestDialog()
        shadowOf(Looper.getMainLooper()).idle()
        // No system permission dialog is shown. The request is read from the activity's shadow and
        // answered by calling onRequestPermissionsResult with every permission denied.
        val request = shadowOf(activity).lastRequestedPermission
        assertTrue(request.requestedPermissions.toList().containsAll(HealthConnectHost.READ_PERMISSIONS))
        activity.onRequestPermissionsResult(
            request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_DENIED }
        )
        waitFor("denied alert") { latestMessage() == app.getString(R.string.common_this_app_needs_permission_to) }
        okLatestDialog()
        waitFor("grant failed") { ShadowToast.getTextOfLatestToast() == "Grant access failed!" }
        assertEquals(0, HealthConnectHost.records.size)
    }

    @Test
    fun withoutAHealthConnectProviderTheGateEndsDenied() {
        // Without a provider the gate ends in the failure toast, and the null check below confirms
        // that no alert dialog is showing.
        HealthConnectHost.install(app, provider = false)
        val (_, page) = openStepPage()

        page.findViewById<Button>(R.id.btn_load).performClick()
        waitFor("grant failed") { ShadowToast.getTextOfLatestToast() == "Grant access failed!" }
        assertNull(latestMessage())
    }
}
