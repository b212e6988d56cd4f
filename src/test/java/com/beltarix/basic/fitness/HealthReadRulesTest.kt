/*
 * Checks how the Health Connect step and distance stores validate time ranges, sum records and
 * time the goal, with HealthConnectHost shadowing the platform manager so that records live in
 * memory. Each test installs a fresh host, which clears earlier records, and pins
 * HealthStore.timezone to UTC. It then writes back-to-back one-hour records from time zero and
 * reads them back through HealthOutputRequest.
 */
package com.beltarix.basic.fitness

import com.beltarix.basic.fitness.distance.HealthConnectConnectionDistance
import com.beltarix.basic.fitness.step.HealthConnectConnectionSteps
import com.pelvivio.networkmodule.network.data.Result
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The read rules the challenge progress rests on: the time range, the sum and when the goal was reached. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [HealthConnectHost::class])
class HealthReadRulesTest {
    private val app = RuntimeEnvironment.getApplication()
    private val hour = 3_600_000L

    @Before
    fun setUp() {
        HealthConnectHost.install(app)
        HealthStore.timezone = "UTC"
    }

    /**
     * Value i becomes its own record over [i h, (i+1) h), so 60, 50 and 30 cover 0–1 h, 1–2 h and
     * 2–3 h.
     */
    private fun write(store: HealthStore, type: HealthType, vararg values: Float) = runBlocking {
        values.forEachIndexed { i, v ->
            assertTrue(store.write(HealthInputRequest(i * hour, (i + 1) * hour, type, v)) is Result.Success)
        }
    }

    /**
     * Wraps store.read with kilometres as the default unit.
     */
    private fun read(store: HealthStore, type: HealthType, start: Long, end: Long, goal: Double, unit: Int = DistanceUnit.KM.value) =
        runBlocking { store.read(HealthOutputRequest(start, end, type, goal, unit, 1L)) }

    @Test
    fun anEmptyOrReversedRangeIsRejectedBeforeHealthConnectIsAsked() {
        val steps = HealthConnectConnectionSteps(app)
        write(steps, HealthType.STEP, 100f)
        assertTrue(read(steps, HealthType.STEP, 0, hour, 50.0) is Result.Success)
        // A zero-length range and a reversed range both fail; the record count below shows that
        // the reversed write never reached the host.
        assertTrue(read(steps, HealthType.STEP, hour, hour, 50.0) is Result.Error)
        assertTrue(read(steps, HealthType.STEP, hour, 0, 50.0) is Result.Error)
        assertFalse(HealthInputRequest(hour, hour, HealthType.STEP, 1f).isValid())
        runBlocking { assertTrue(steps.write(HealthInputRequest(hour, 0, HealthType.STEP, 1f)) is Result.Error) }
        assertEquals(1, HealthConnectHost.records.size)
    }

    @Test
    fun theGoalIsReachedAtTheEndOfTheRecordThatFirstMakesTheTotalMeetIt() {
        val steps = HealthConnectConnectionSteps(app)
        write(steps, HealthType.STEP, 60f, 50f, 30f)
        // 60 + 50 = 110 is the first total to meet 100, so the goal time is the end of the second
        // record, 2 h, while the upload value is still the full 140.
        val met = (read(steps, HealthType.STEP, 0, 3 * hour, 100.0) as Result.Success).data
        assertEquals(140.0, met.getValueForUpload(), 0.0)
        assertEquals(2 * hour, met.completeTime)
        // Short of the goal: no time.
        assertNull((read(steps, HealthType.STEP, 0, 3 * hour, 141.0) as Result.Success).data.completeTime)
        // Only records inside the range count.
        assertEquals(50.0, (read(steps, HealthType.STEP, hour, 2 * hour, 10.0) as Result.Success).data.value, 0.0)
    }

    @Test
    fun aDistanceGoalInKilometresOrMilesIsMetInMetresAndUploadedInItsUnit() {
        val distance = HealthConnectConnectionDistance(app)
        // 3000 m + 2500 m = 5500 m meets a 5 km goal at the end of the second record and uploads
        // as 5.5.
        write(distance, HealthType.DISTANCE, 3000f, 2500f)
        val km = (read(distance, HealthType.DISTANCE, 0, 2 * hour, 5.0) as Result.Success).data
        assertEquals(5.5, km.getValueForUpload(), 1e-6)
        assertEquals(2 * hour, km.completeTime)
        // 5 miles are about 8047 m: not met.
        val miles = (read(distance, HealthType.DISTANCE, 0, 2 * hour, 5.0, DistanceUnit.MILES.value) as Result.Success).data
        // The same 5500 m in miles is 5500 / 1609.334, about 3.42.
        assertEquals(5500 / 1609.334, miles.getValueForUpload(), 1e-3)
        assertNull(miles.completeTime)
    }
}
