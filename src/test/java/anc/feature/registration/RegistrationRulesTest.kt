package anc.feature.registration

import android.os.Looper
import anc.feature.registration.repo.CancelReservationRepo
import anc.feature.registration.repo.RegistrationRepo
import anc.feature.registration.repo.domain.LocationEntity
import anc.feature.registration.repo.domain.RegistrationCheckInPatternsEntity
import anc.feature.registration.repo.domain.RegistrationDateEntity
import anc.feature.registration.repo.domain.RegistrationEntity
import anc.feature.registration.view.cancel.CancelReservationViewHelper
import anc.feature.registration.view.cancel.FeeDash
import anc.feature.registration.view.cancel.FeeItemUi
import anc.feature.registration.vm.CancelReservationVM
import anc.feature.registration.vm.MyUpcomingRegistrationsVM
import anc.feature.registration.vm.RegistrationDateGroup
import com.pelvivio.networkmodule.network.data.Result
import com.pelvivio.networkmodule.network.exception.RequestException
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RegistrationRulesTest {
    private lateinit var host: RegistrationTestHost

    @Before
    fun setUp() {
        host = RegistrationTestHost()
    }

    @After
    fun tearDown() = host.stop()

    private fun reg(id: Long, fromDate: Long, location: LocationEntity? = null, distanceKm: Float = 0.5f) =
        RegistrationEntity(id, id * 10, id, fromDate, fromDate + 3_600_000, null, "Session $id", location,
            RegistrationCheckInPatternsEntity(1, distanceKm, 1, 60, 1), null, "Alex", 3, 1)

    @Test
    fun pagesGrowByWholeDatesUntilTenAndGroupByDate() {
        val vm = MyUpcomingRegistrationsVM(host.di)
        vm.regDateList = listOf(
            RegistrationDateEntity("2030-12-30", 6), RegistrationDateEntity("2030-12-31", 3),
            RegistrationDateEntity("2031-01-02", 2), RegistrationDateEntity("2031-01-03", 4),
            RegistrationDateEntity("2031-01-05", 1)
        )
        // Nothing loaded: the first page starts at the first date and never splits a date.
        assertEquals(Pair("2030-12-30", "2031-01-02"), vm.getNextPageParam())
        vm.regLoadedDateRange.head = "2031-01-02"
        vm.regLoadedDateRange.tail = "2031-01-03"
        assertTrue(vm.hasPreviousPage && vm.hasNextPage)
        assertEquals(Pair("2030-12-30", "2030-12-31"), vm.getPreviousPageParam())
        assertEquals(Pair("2031-01-05", "2031-01-05"), vm.getNextPageParam())
        vm.regLoadedDateRange.tail = "2031-01-05"
        assertNull(vm.getNextPageParam())

        // The first date of each year is the one whose header shows the year.
        assertEquals(mapOf("2030" to "2030-12-30", "2031" to "2031-01-02"), vm.generateFirstOfAYearDates(vm.regDateList))
        // One header per date.
        val tz = java.util.TimeZone.getTimeZone(vm.timezone)
        fun at(date: String, hour: Int) = java.text.SimpleDateFormat("yyyy-MM-dd HH").apply { timeZone = tz }
            .parse("$date $hour")!!.time
        val list = vm.buildMyUpcomingRegistrationList(listOf(reg(1, at("2030-12-31", 9)), reg(2, at("2030-12-31", 11)),
            reg(3, at("2031-01-02", 9))))
        assertEquals(listOf(RegistrationDateGroup::class, RegistrationEntity::class, RegistrationEntity::class,
            RegistrationDateGroup::class, RegistrationEntity::class), list.map { it::class })
        assertEquals(listOf("2030-12-31", "2031-01-02"), list.filterIsInstance<RegistrationDateGroup>().map { it.date })
    }

    @Test
    fun checkInRangeIsTheStraightLineDistanceToTheCenter() {
        val center = LocationEntity(3101, "Riverside Community Center", 0, 34.0522, -118.2437)
        val r = reg(1, 0, center)
        assertTrue(r.isInCheckInRange(34.0540, -118.2437))   // about 200 m north
        assertFalse(r.isInCheckInRange(34.0622, -118.2437))  // about 1.1 km north
        assertFalse(reg(2, 0, center, distanceKm = 0.1f).isInCheckInRange(34.0540, -118.2437))
    }

    @Test
    fun feeTotalsComeFromTheSeededChargesAndListEachLine() = runBlocking {
        val repo = CancelReservationRepo()
        val refund = (repo.requestCancellationInfo(9001, 90011) as Result.Success).data
        assertEquals(listOf(-30.0, 1.0, -40.0, -29.0), listOf(refund.subTotal, refund.taxes, refund.refundAmount, refund.totalDue))
        assertTrue(refund.isRefund && !refund.extraCharge)
        val rows = CancelReservationViewHelper().getFeeList(RuntimeEnvironment.getApplication(), refund)
        assertEquals(listOf("Cancellation fee", "Refund of prior enrollment", null, "Subtotal", "Tax", null, "Total to refund"),
            rows.map { (it as? FeeItemUi)?.name })
        assertTrue(rows[2] is FeeDash)
        assertEquals(29.0, (rows.last() as FeeItemUi).amount, 0.0)

        val due = (repo.cancelReservation(9002, 90021) as Result.Success).data
        assertEquals(16.5, due.totalDue, 0.0)
        assertTrue(due.extraCharge && due.iframeUrl!!.endsWith("/pci/" + due.contextSessionId))
    }

    @Test
    fun aRefusedCommitReportsTheErrorAndNeverFinishes() {
        // Spin Class starts in 30 minutes; its cancellation deadline is an hour before the start.
        val vm = CancelReservationVM(9005, 90051)
        var finished = false
        var error: Throwable? = null
        vm.noChargeCancellation.observeForever { finished = true }
        vm.foregroundError.observeForever { error = it }
        vm.startTransaction()
        val deadline = System.currentTimeMillis() + 10_000
        while (error == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals("900409", (error as RequestException).code)
        assertFalse(finished)
        // The server still knows the enrolment: the failed commit did not cancel it.
        val upcoming = runBlocking { RegistrationRepo(host.di).requestUpcomingRegistrations("2000-01-01", "2100-01-01") }
        assertTrue((upcoming as Result.Success).data.any { it.id == 9005L })
    }
}
