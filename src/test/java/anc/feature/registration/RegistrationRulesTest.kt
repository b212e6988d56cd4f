/*
 * Checks registration rules under Robolectric against the backend and DI that RegistrationTestHost
 * builds fresh for each test and stops after it. The paging tests set regDateList and the loaded
 * date range on MyUpcomingRegistrationsVM by hand and check the page bounds it returns. The
 * check-in tests build RegistrationEntity values directly and probe isInCheckInRange. The fee and
 * cancellation tests go through CancelReservationRepo, CancelReservationVM and PCIPageVM against
 * the backend's seeded reservations, render fees with CancelReservationViewHelper, and for refused
 * commits wait in Host.waitUntil for the error before checking that the server state did not
 * change.
 */
package anc.feature.registration

import anc.feature.registration.repo.CancelReservationRepo
import anc.feature.registration.repo.RegistrationRepo
import anc.feature.registration.repo.domain.CancelReservation
import anc.feature.registration.repo.domain.Charge
import anc.feature.registration.repo.domain.LocationEntity
import anc.feature.registration.repo.domain.RegistrationCheckInPatternsEntity
import anc.feature.registration.repo.domain.RegistrationDateEntity
import anc.feature.registration.repo.domain.RegistrationEntity
import anc.feature.registration.view.cancel.CancelReservationViewHelper
import anc.feature.registration.view.cancel.ExtraChargeParam
import anc.feature.registration.view.cancel.FeeDash
import anc.feature.registration.view.cancel.FeeItemUi
import anc.feature.registration.vm.CancelReservationVM
import anc.feature.registration.vm.MyUpcomingRegistrationsVM
import anc.feature.registration.vm.PCIPageVM
import anc.feature.registration.vm.RegistrationDateGroup
import com.pelvivio.link.testhost.Host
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

@RunWith(RobolectricTestRunner::class)
class RegistrationRulesTest {
    /**
     * Rebuilt before each test and stopped after it, so every test gets its own backend and DI.
     */
    private lateinit var host: RegistrationTestHost

    @Before
    fun setUp() {
        host = RegistrationTestHost()
    }

    @After
    fun tearDown() = host.stop()

    /**
     * Builds a one-hour registration starting at fromDate, with id feeding the first three
     * arguments (the second as id * 10) and distanceKm as the check-in pattern's radius; for
     * example, reg(2, 0) runs from 0 to 3,600,000 ms.
     */
    private fun reg(id: Long, fromDate: Long, location: LocationEntity? = null, distanceKm: Float = 0.5f) =
        RegistrationEntity(id, id * 10, id, fromDate, fromDate + 3_600_000, null, "Session $id", location,
            RegistrationCheckInPatternsEntity(1, distanceKm, 1, 60, 1), null, "Alex", 3, 1)

    @Test
    fun pagesGrowByWholeDatesUntilTenAndGroupByDate() {
        val vm = MyUpcomingRegistrationsVM(host.di)
        // Per-date counts are 6, 3, 2, 4 and 1: the expected first page adds whole dates 6 → 9 →
        // 11 and stops once the total passes ten, so it ends at 2031-01-02 rather than splitting
        // that date.
        vm.regDateList = listOf(
            RegistrationDateEntity("2030-12-30", 6), RegistrationDateEntity("2030-12-31", 3),
            RegistrationDateEntity("2031-01-02", 2), RegistrationDateEntity("2031-01-03", 4),
            RegistrationDateEntity("2031-01-05", 1)
        )
        // Nothing loaded: the first page starts at the first date and never splits a date.
        assertEquals(Pair("2030-12-30", "2031-01-02"), vm.getNextPageParam())
        // Marks 2031-01-02..2031-01-03 as loaded, so dates remain on both sides.
        vm.regLoadedDateRange.head = "2031-01-02"
        vm.regLoadedDateRange.tail = "2031-01-03"
        assertTrue(vm.hasPreviousPage && vm.hasNextPage)
        // Going back from 2031-01-02 takes both earlier dates (3 + 6 = 9), which is all that is
        // left; going forward takes only 2031-01-05 (1), the last date.
        assertEquals(Pair("2030-12-30", "2030-12-31"), vm.getPreviousPageParam())
        assertEquals(Pair("2031-01-05", "2031-01-05"), vm.getNextPageParam())
        vm.regLoadedDateRange.tail = "2031-01-05"
        // Once the tail is the last date, there is no next page.
        assertNull(vm.getNextPageParam())

        // The first date of each year is the one whose header shows the year.
        assertEquals(mapOf("2030" to "2030-12-30", "2031" to "2031-01-02"), vm.generateFirstOfAYearDates(vm.regDateList))
        // One header per date.
        val tz = java.util.TimeZone.getTimeZone(vm.timezone)
        // Parses a date and hour in the VM's own time zone, so each registration lands on the
        // intended calendar day whatever zone the machine runs in.
        fun at(date: String, hour: Int) = java.text.SimpleDateFormat("yyyy-MM-dd HH").apply { timeZone = tz }
            .parse("$date $hour")!!.time
        val list = vm.buildMyUpcomingRegistrationList(listOf(reg(1, at("2030-12-31", 9)), reg(2, at("2030-12-31", 11)),
            reg(3, at("2031-01-02", 9))))
        // The two registrations on 2030-12-31 share one header, and 2030-12-30, which has none in
        // the list, gets no header.
        assertEquals(listOf(RegistrationDateGroup::class, RegistrationEntity::class, RegistrationEntity::class,
            RegistrationDateGroup::class, RegistrationEntity::class), list.map { it::class })
        assertEquals(listOf("2030-12-31", "2031-01-02"), list.filterIsInstance<RegistrationDateGroup>().map { it.date })
    }

    @Test
    fun checkInRangeIsTheStraightLineDistanceToTheCenter() {
        val center = LocationEntity(3101, "Riverside Community Center", 0, 34.0522, -118.2437)
        val r = reg(1, 0, center)
        // With the helper's default radius of 0.5 km, an offset of 0.0018° is inside and 0.01° is
        // outside; the next line's 0.1 km radius excludes the nearer point too.
        assertTrue(r.isInCheckInRange(34.0540, -118.2437))   // about 200 m north
        assertFalse(r.isInCheckInRange(34.0622, -118.2437))  // about 1.1 km north
        assertFalse(reg(2, 0, center, distanceKm = 0.1f).isInCheckInRange(34.0540, -118.2437))
    }

    @Test
    fun feeTotalsComeFromTheSeededChargesAndListEachLine() = runBlocking {
        val repo = CancelReservationRepo()
        // Reservation 9001/90011 is seeded so that the total due is negative (-29), which marks a
        // refund with no extra charge.
        val refund = (repo.requestCancellationInfo(9001, 90011) as Result.Success).data
        assertEquals(listOf(-30.0, 1.0, -40.0, -29.0), listOf(refund.subTotal, refund.taxes, refund.refundAmount, refund.totalDue))
        assertTrue(refund.isRefund && !refund.extraCharge)
        val rows = CancelReservationViewHelper().getFeeList(RuntimeEnvironment.getApplication(), refund)
        // The null names are the FeeDash separators: one after the charge lines and one before the
        // total.
        assertEquals(listOf("Cancellation fee", "Refund of prior enrollment", null, "Subtotal", "Tax", null, "Total to refund"),
            rows.map { (it as? FeeItemUi)?.name })
        assertTrue(rows[2] is FeeDash)
        // The refund total shows as 29, the size of the -29 total due.
        assertEquals(29.0, (rows.last() as FeeItemUi).amount, 0.0)

        // 9002/90021 is seeded to cost money: the 16.5 due needs an extra charge, paid on the PCI
        // page whose URL ends with the cancellation's context session id.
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
        // Both observers are attached before startTransaction so neither outcome is missed;
        // observeForever needs no lifecycle owner.
        vm.noChargeCancellation.observeForever { finished = true }
        vm.foregroundError.observeForever { error = it }
        vm.startTransaction()
        // Waits for the asynchronous transaction to report its error before anything is asserted.
        Host.waitUntil { error != null }
        assertEquals("900409", (error as RequestException).code)
        assertFalse(finished)
        // The server still knows the enrolment: the failed commit did not cancel it.
        val upcoming = runBlocking { RegistrationRepo(host.di).requestUpcomingRegistrations("2000-01-01", "2100-01-01") }
        // The wide date range finds the seeded registration whatever its date.
        assertTrue((upcoming as Result.Success).data.any { it.id == 9005L })
    }

    @Test
    fun aJumpPageStartsAtTheChosenDateAndHasNothingBeforeTheFirst() {
        val vm = MyUpcomingRegistrationsVM(host.di)
        vm.regDateList = listOf(RegistrationDateEntity("2031-01-02", 2), RegistrationDateEntity("2031-01-03", 9),
            RegistrationDateEntity("2031-01-05", 1))
        vm.jumpToDate("2031-01-03")
        assertEquals(Pair("2031-01-03", "2031-01-05"), vm.getJumpPageParam())
        vm.regLoadedDateRange.head = "2031-01-02"
        vm.regLoadedDateRange.tail = "2031-01-03"
        // With the head at the first date, nothing comes before it, so there is no previous page.
        assertNull(vm.getPreviousPageParam())
    }

    @Test
    fun aRangeInMilesConvertsAndAPlaceWithoutCoordinatesIsAlwaysInRange() {
        val center = LocationEntity(3101, "Riverside Community Center", 0, 34.0522, -118.2437)
        // A check-in pattern whose first argument is 2 instead of 1, with a radius of 1: the test
        // expects it to read as one mile, about 1.609 km.
        val miles = RegistrationEntity(1, 10, 1, 0, 1, null, "Spin", center, RegistrationCheckInPatternsEntity(2, 1f, 2, 2, 2),
            null, "Alex", 3, 1)
        // 0.0135° north is under 1.609 km, and 0.0153° is over it.
        assertTrue(miles.isInCheckInRange(34.0657, -118.2437))   // about 1.5 km: within a mile
        assertFalse(miles.isInCheckInRange(34.0675, -118.2437))  // about 1.7 km
        assertEquals("1 mi", miles.checkInPattern!!.distanceWithUnit(RuntimeEnvironment.getApplication()))
        // A location with null coordinates counts as in range for any point, even 0, 0.
        assertTrue(miles.copy(location = LocationEntity(3103, "Park", 0, null, null)).isInCheckInRange(0.0, 0.0))
        // Without a check-in pattern no point is in range, not even the center itself.
        assertFalse(miles.copy(checkInPattern = null).isInCheckInRange(34.0522, -118.2437))
    }

    @Test
    fun feesPaymentPlanAndConvenienceLinesAndATipForEachKindOfQuote() {
        // A positive total due of 12.5 with one charge line; the expected rows put tax, the
        // convenience fee and its discount, and the deferral to a payment plan between the
        // subtotal and "Due now".
        val due = CancelReservation(listOf(Charge("Late fee", 15.0)), 15.0, -1.0, 2.0, 1.5, -5.0, 0.0, 12.5,
            "https://pay.example/x", null, "ctx", "Swim", false)
        val rows = CancelReservationViewHelper().getFeeList(RuntimeEnvironment.getApplication(), due)
        assertEquals(listOf("Late fee", null, "Subtotal", "Tax", "Convenience fee", "Convenience fee discount",
            "Defer to payment plan", null, "Due now"), rows.map { (it as? FeeItemUi)?.name })
        assertEquals(12.5, (rows.last() as FeeItemUi).amount, 0.0)
        // Only the total due changes, to a negative value, to get the refund tip.
        val refund = due.copy(totalDue = -3.0)
        // Null charges and all-zero amounts: no fee list and the neutral tip.
        val direct = CancelReservation(null, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, null, null, "ctx", "Swim", false)
        assertFalse(direct.isFeeListNotEmpty)
        // The expected tips are payment due for 12.5, refund for -3.0, and neither for all zeros.
        assertEquals(listOf(R.string.registration_a_payment_is_due, R.string.registration_the_payment_will_be_refund,
            R.string.registration_no_refound_or_payment), listOf(due, refund, direct).map { it.topTipsMessage })
    }

    @Test
    fun aPaymentTheServerNeverTookIsRefusedAndTheReceiptStaysPending() {
        // Starts from the seeded 9002/90021 quote so the PCI page gets a real context session id,
        // amount and iframe URL.
        val due = (runBlocking { CancelReservationRepo().cancelReservation(9002, 90021) } as Result.Success).data
        val vm = PCIPageVM(ExtraChargeParam(9002, 90021, due.contextSessionId!!, due.totalDue, due.iframeUrl!!))
        var committed = false
        var error: Throwable? = null
        vm.commitCancellation.observeForever { committed = it }
        vm.foregroundError.observeForever { error = it }
        // The JSON has the form of a successful payment result, but its session id was never
        // charged by the backend, so the commit is refused with 900402.
        vm.commitCancellation("""{"result":"success","sessionId":"never-paid","saveForFutureUse":false}""")
        Host.waitUntil { error != null }
        assertEquals("900402", (error as RequestException).code)
        assertFalse(committed)
        // The payment page still takes a card for this cancellation.
        assertEquals(200, (java.net.URL(due.iframeUrl).openConnection() as java.net.HttpURLConnection).responseCode)
    }
}
