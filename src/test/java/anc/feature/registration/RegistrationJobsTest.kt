package anc.feature.registration

import android.os.Looper
import android.view.View
import anc.feature.registration.repo.domain.RegistrationEntity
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
    private lateinit var host: RegistrationTestHost

    @Before
    fun setUp() {
        host = RegistrationTestHost()
        host.signInApp()
        MyUpcomingRegistrationsVM.geoCheckInPopupFinished = false
    }

    @After
    fun tearDown() = host.stop()

    private fun waitUntil(cond: () -> Boolean) {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (cond()) return
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    }

    private lateinit var main: MainActivity
    private val homeTab get() = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
    private val list get() = main.findViewById<RecyclerView>(R.id.registrations_list)
    private val rows get() = (list.adapter as RegistrationListAdapter).getDataList()
    private val regs get() = rows.filterIsInstance<RegistrationEntity>()

    private fun openHome() {
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitUntil { regs.isNotEmpty() }
    }

    private fun scroll(dy: Int) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1500, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1500)
        list.smoothScrollBy(0, dy)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
    }

    @Test
    fun myScheduleGroupsByDatePagesBothWaysJumpsToADateAndOpensTheDetail() {
        openHome()
        // A header per date, each followed by that date's sessions; the first page holds whole dates, ten or more.
        val tz = MyUpcomingRegistrationsVM(host.di).timezone
        var date = ""
        rows.forEach { if (it is RegistrationDateGroup) date = it.date else if (it is RegistrationEntity) assertEquals(date, it.dateTime(tz)) }
        assertTrue(regs.size >= 10)

        // Forwards page by page to the end marker: all twenty of Alex's sessions.
        repeat(3) { if (rows.last() != 0) scroll(100_000) }
        assertEquals(listOf(20, 0), listOf(regs.size, rows.last()))

        // Jump to the last date in the picker, then page backwards from it.
        main.findViewById<View>(R.id.date_picker).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val picker = homeTab.childFragmentManager.fragments.filterIsInstance<YearMonthDayDialogFragment>().single()
        val form = DataBindingUtil.getBinding<FragmentYearMonthDayDialogBinding>(picker.requireView())!!
        Shadow.extract<ShadowNumberPicker>(form.pickerDay).onValueChangeListener.onValueChange(form.pickerDay, 0, form.pickerDay.maxValue)
        form.btnOk.performClick()
        waitUntil { regs.size < 20 }
        val jumped = regs.first().dateTime(tz)

        scroll(-100_000)
        waitUntil { regs.first().dateTime(tz) < jumped }

        list.findViewHolderForAdapterPosition(rows.indexOf(regs.first()) + 1)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, homeTab.childFragmentManager.fragments.filterIsInstance<RegistrationDetailFragment>().size)
    }
}
