/*
 * A Robolectric test checks that an intent with the reserve-done action, limited to the app's
 * package and carrying a ReserveDone extra, resolves to ReserveDoneActivity. It then checks that
 * the activity shows the receipt number, the participant and the fee, and that it finishes when
 * the done button is clicked. The backend is started first and stopped after the test.
 */
package com.quarolor.facility.view

import android.content.Intent
import com.google.android.material.button.MaterialButton
import com.pelvivio.facility.R
import com.pelvivio.link.category.repo.model.Fee
import com.pelvivio.link.category.repo.model.Participant
import com.pelvivio.link.category.repo.model.ReserveDone
import com.quarolor.facility.FacilityTestApp
import com.quarolor.facility.FacilityTestHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = FacilityTestApp::class)
class ReserveDoneTest {
    @After
    fun stop() = FacilityTestHost.stop()

    @Test
    fun theWebReservationsConfirmationOpensTheReceipt() {
        FacilityTestHost.start()
        val app = RuntimeEnvironment.getApplication()
        // As the web reservation sends it on its confirmation page.
        val intent = Intent("com.beltarix.dreamcatcher.reserve_done").setPackage(app.packageName)
            .putExtra("KEY_RESERVE_DONE", ReserveDone("R-1001", listOf(Participant("Alex", "Morgan", null)),
                listOf(Fee("Kayak rental", 12.5)), 12.5, 12.5))
        // resolveActivity matches the action against the manifest's intent filters, and the !!
        // fails when none matches.
        val target = app.packageManager.resolveActivity(intent, 0)!!.activityInfo.name
        assertEquals(ReserveDoneActivity::class.java.name, target)
        // The resolved class is set on the same intent, so the extras reach the activity; idling
        // the main looper lets posted view work run before the text checks.
        val activity = Robolectric.buildActivity(ReserveDoneActivity::class.java, intent.setClassName(app, target)).setup().get()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val root = activity.window.decorView
        assertTrue(root.hasText("Receipt #R-1001"))
        assertTrue(root.hasText("Alex Morgan"))
        assertTrue(root.hasText("Kayak rental"))
        // Clicking done must finish the activity, which isFinishing reports.
        activity.findViewById<MaterialButton>(R.id.done_btn).performClick()
        assertTrue(activity.isFinishing)
    }
}
