/*
 * Builds a host activity that lays out a WeekCalendarView from an attribute set and feeds it one
 * shared data source. The test then taps a day in the resumed week page and checks that the same
 * source records that day as selected.
 */
package com.pelvivio.calendarcomponent

import android.os.Bundle
import android.os.Looper
import android.widget.GridView
import androidx.fragment.app.FragmentActivity
import com.pelvivio.calendarcomponent.inteface.AlkCalendarViewFactory
import com.pelvivio.calendarcomponent.inteface.WeekCalendarView
import com.pelvivio.calendarcomponent.model.AlkCalendarDataSource
import com.pelvivio.calendarcomponent.ui.ICalendarParent
import com.pelvivio.calendarcomponent.ui.WeekFragment
import com.pelvivio.theme.ColorTheme
import com.pelvivio.theme.SplashTheme
import com.pelvivio.theme.Theme
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
class WeekCalendarViewTest {
    /**
     * Returns source through ICalendarParent; the test later reads the selection back from this
     * same instance.
     */
    class HostActivity : FragmentActivity(), ICalendarParent {
        val source: AlkCalendarDataSource =
            AlkCalendarViewFactory.createCalendarDataSource(LocalDate.of(2026, 12, 14), 20)
        lateinit var calendar: WeekCalendarView

        override fun getDataSource() = source

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            val attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.numOfPages, "3")
                .addAttribute(R.attr.weekTextSize, "14sp")
                .build()
            calendar = WeekCalendarView(this, attrs)
            setContentView(calendar)
            // initWeekData runs after setContentView, with the activity's fragment manager and the
            // same source that getDataSource returns.
            calendar.initWeekData(supportFragmentManager, source)
        }
    }

    @Test
    fun showsWeeksAndSelectsATappedDay() {
        // The organisation's colours, as the app sets them once the organisation is known.
        Theme.updateTheme(ColorTheme(0xFF1565C0.toInt(), 0, 0, 0), SplashTheme(null, null, false))
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, activity.calendar.childCount)
        val page = activity.supportFragmentManager.fragments.filterIsInstance<WeekFragment>()
            .first { it.isResumed }
        val days = page.requireView().findViewById<GridView>(R.id.gridView)
        // A week page's grid adapter holds seven LocalDate items.
        assertEquals(7, days.adapter.count)
        val tapped = days.adapter.getItem(3) as LocalDate
        // performItemClick, given a view from the adapter, stands for a tap on the fourth cell
        // (index 3). The source's selected date must then equal that cell's date.
        days.performItemClick(days.adapter.getView(3, null, days), 3, 0)
        assertEquals(tapped, activity.source.getCurrentSelectDate())
    }
}
