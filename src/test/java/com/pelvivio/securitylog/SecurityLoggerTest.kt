/*
 * Checks that SecurityLogger writes each event as one JSON object per line in the app's files dir,
 * and that the file rotates once the configured backup size is passed. The writes finish after the
 * log call returns, so waitFor polls for up to five seconds.
 */
package com.pelvivio.securitylog

import android.content.Context
import com.pelvivio.securitylog.logger.BasicLoggerConfig
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class SecurityLoggerTest {
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!condition() && System.currentTimeMillis() < end) Thread.sleep(20)
        // Asserts once more after the loop, so a timeout fails here instead of passing silently.
        assertTrue(condition())
    }

    @Test
    fun eventsAreWrittenAsJsonLinesAndTheFileRotates() {
        val context = RuntimeEnvironment.getApplication()
        // A 100-byte backup size is small enough that the second event triggers a rotation.
        SecurityLogger.init(context, BasicLoggerConfig("Link", "1.0", backupFileSize = 100))
        val log = File(context.filesDir, "security/security_log")

        SecurityEvent.AndroidPermission.log("CAMERA", "granted", "ann")
        waitFor { log.exists() && log.readLines().size == 1 }
        val line = JSONObject(log.readLines()[0])
        assertEquals("Link", line.getString("ApplicationName"))
        assertEquals("retrieve_CAMERA", line.getString("EventName"))
        assertEquals("ann", line.getString("SourceUser"))

        SecurityEvent.InputValidationFailure.log("bad input", "ann")
        // After the rotation a .1 file exists and the current file holds only the new event.
        waitFor { File(log.path + ".1").exists() && log.exists() && log.readLines().size == 1 }
        assertEquals("validate_input", JSONObject(log.readLines()[0]).getString("EventName"))
    }
}
