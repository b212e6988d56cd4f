/*
 * Checks two helpers from the common code. The first is the View.setOnClickListener overload whose
 * flag turns debouncing on. The second is PermissionUtils, which reports a permission result
 * through its callback. Debounce time is advanced with the main looper's clock, and the permission
 * request is answered by calling onRequestPermissionsResult by hand.
 */
package com.pelvivio.link.common.common.extentions

import android.Manifest
import android.content.pm.PackageManager
import android.view.View
import com.pelvivio.link.common.common.permission.PermissionUtils
import com.pelvivio.link.common.feature.view.EnvConfigActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ClickAndPermissionTest {
    @Test
    fun debouncedClicksWithinHalfASecondCountOnce() {
        val view = View(RuntimeEnvironment.getApplication())
        var clicks = 0
        // With the flag true, a second click at the same clock time is dropped.
        view.setOnClickListener(true) { clicks++ }
        view.performClick()
        view.performClick()
        assertEquals(1, clicks)
        // Advancing the looper by the debounce window lets the next click through.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(CLICK_DEBOUNCE_MS))
        view.performClick()
        assertEquals(2, clicks)

        var plain = 0
        // Replaces the listener; with the flag false, every click counts.
        view.setOnClickListener(false) { plain++ }
        view.performClick()
        view.performClick()
        assertEquals(2, plain)
    }

    @Test
    fun permissionResultIsReportedAtOnceWhenGrantedAndAfterTheRequestOtherwise() {
        val app = RuntimeEnvironment.getApplication()
        val controller = Robolectric.buildActivity(EnvConfigActivity::class.java).create()
        val activity = controller.get()
        val results = mutableListOf<Boolean>()
        // Built after create but before start and resume; the test keeps this order for
        // PermissionUtils.
        val utils = PermissionUtils(activity, activity) { results += it }
        controller.start().resume()

        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        // Already granted: the callback fires during the call with true.
        utils.checkAndRequestPermission(Manifest.permission.CAMERA)
        assertEquals(listOf(true), results)

        shadowOf(app).denyPermissions(Manifest.permission.CALL_PHONE)
        utils.checkAndRequestPermission(Manifest.permission.CALL_PHONE)
        // Denied: nothing is reported yet; only a request is made.
        assertEquals(listOf(true), results)
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(Manifest.permission.CALL_PHONE, request.requestedPermissions.single())
        // Delivering the denial by hand appends false.
        activity.onRequestPermissionsResult(
            request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED)
        )
        assertEquals(listOf(true, false), results)
    }
}
