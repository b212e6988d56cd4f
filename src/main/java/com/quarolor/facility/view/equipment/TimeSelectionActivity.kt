/*
 * Lets the user pick a reservation day, start time, duration and quantity, then passes them on to
 * EquipmentListActivity. onCreate wires the apply button and then sets up the week calendar, the
 * month picker, the time wheel and the duration wheel in that order. The week calendar must come
 * first because it fills dataSource and monthArray. Each wheel is a scrolling column of inflated
 * text rows. A global layout listener turns the column height into pixels per 5-minute step, and a
 * scroll listener turns scrollY back into startMinutes or durationMinutes, which the apply handler
 * reads. The chosen day lives in viewModel.date, and timestamps are converted through the agency
 * time zone.
 */
package com.quarolor.facility.view.equipment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import androidx.appcompat.widget.PopupMenu
import androidx.lifecycle.liveData
import com.pelvivio.calendarcomponent.inteface.AlkCalendarDataInterface
import com.pelvivio.calendarcomponent.inteface.AlkCalendarViewFactory
import com.pelvivio.calendarcomponent.inteface.CalendarDateChangeListener
import com.pelvivio.calendarcomponent.model.AlkCalendarDataSource
import com.pelvivio.calendarcomponent.ui.ICalendarParent
import com.pelvivio.facility.R
import com.pelvivio.facility.databinding.FacilityActivityTimeSelectionBinding
import com.pelvivio.link.agency.api.IAgencyCache
import com.pelvivio.link.category.api.domain.CategoryEntity
import com.pelvivio.link.common.common.activity.BaseActivity
import com.pelvivio.link.common.common.extentions.setOnClickListener
import com.pelvivio.link.common.common.localization.unify
import com.pelvivio.link.common.common.utils.DateHelper
import com.pelvivio.link.common.common.views.ActiveToast
import com.pelvivio.link.common.feature.repo.ServerTimeManager
import com.pelvivio.theme.Theme
import com.pelvivio.theme.colorDrawable
import com.quarolor.facility.view.facility.NumberAdapter
import java.time.LocalDate
import java.time.LocalDateTime
import java.util.Calendar
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.delay
import org.kodein.di.DIAware
import org.kodein.di.android.closestDI
import org.kodein.di.instance

/**
 * Serves as the ICalendarParent for the calendar component by handing out the data source that
 * setupWeekCalendar builds.
 */
class TimeSelectionActivity : BaseActivity(), DIAware, ICalendarParent {

    override val di by closestDI()

    private lateinit var binding: FacilityActivityTimeSelectionBinding

    private val viewModel by viewModels<TimeSelectionVM> { TimeSelectionVM.TimeSelectionVMFactory(di) }

    private lateinit var dataSource: AlkCalendarDataSource

    /**
     * dataSource is lateinit, so this throws if it is called before setupWeekCalendar has run.
     */
    override fun getDataSource(): AlkCalendarDataSource = dataSource

    /**
     * Runs only while observed, which happens only when no start time was passed in. It emits the
     * server timestamp after 100 ms, then emits it again once viewModel.syncCurrentTime() returns,
     * so the time wheel scrolls twice.
     */
    private val currentTime = liveData {
        delay(100)
        emit(ServerTimeManager.currentTimestamp())
        viewModel.syncCurrentTime()
        emit(ServerTimeManager.currentTimestamp())
    }

    /**
     * Looks up IAgencyCache on every call and may return null, which is passed straight on to
     * DateHelper.
     */
    private fun getTimeZone(): String? {
        val agency by instance<IAgencyCache>()
        return agency.getRealAgencyTimeZone()
    }

    /**
     * Filled from dataSource.getMonthList(); the month popup is offered only when this holds more
     * than one entry.
     */
    private var monthArray: ArrayList<String>? = null

    /**
     * Minutes after midnight chosen on the time wheel, always a multiple of 5.
     */
    private var startMinutes = 0
    /**
     * A multiple of 30, written by the duration wheel's scroll listener.
     */
    private var durationMinutes = MIN_DURATION
    /**
     * Pixels per 5-minute step on each wheel; both stay 0 until their global layout listener first
     * runs.
     */
    private var timeScale = 0f
    private var durationScale = 0f

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FacilityActivityTimeSelectionBinding.inflate(layoutInflater)
        binding.icBack.setOnClickListener(true) { finish() }
        val equipmentType = intent.getParcelableExtra<CategoryEntity>("key_equipment_type")
        binding.setOnApplyClicked {
            // The reservation must end by midnight. A 23:00 start (1380) plus 60 minutes gives
            // exactly 1440 and passes, while plus 90 minutes gives 1470 and shows the error.
            if (startMinutes + durationMinutes > 24*60) {
                ActiveToast.showError(this, getString(R.string.facility_you_can_only_make_reservation).unify())
            } else {
                // Only open() puts an equipment type. A null here means the screen came from
                // openForResult, so the choice is handed back through resultClose instead of
                // opening a new list.
                if (equipmentType == null) {
                    // Combines the calendar day of viewModel.date with startMinutes in the agency
                    // time zone.
                    val startTime = getStartTime(viewModel.date.value!!.timeInMillis, startMinutes)
                    val quantity = binding.quantity.currentItem.toInt()
                    EquipmentListActivity.resultClose(this, startTime, durationMinutes, quantity, dataSource.getCurrentSelectDate())
                } else {
                    val startTime = getStartTime(viewModel.date.value!!.timeInMillis, startMinutes)
                    val quantity = binding.quantity.currentItem.toInt()
                    EquipmentListActivity.open(this, equipmentType, startTime, durationMinutes, quantity, dataSource.getCurrentSelectDate())
                }
            }
        }
        setContentView(binding.root)
        // Must run before initMonthPicker, which reads monthArray, and before anything that uses
        // dataSource.
        setupWeekCalendar()
        initMonthPicker()
        initTimeWheel()
        initDurationWheel()
        // Lets LiveData-backed expressions in the layout binding refresh with this activity's
        // lifecycle.
        binding.lifecycleOwner = this
    }


    private fun initMonthPicker() {
        // Calendar.MONTH is zero-based, so a MONTH value of 2 is shown as "3/" followed by the
        // year.
        viewModel.date.observe(this) { calendar ->
            binding.commonCalendar.text = "${calendar.get(Calendar.MONTH) + 1}/${calendar.get(Calendar.YEAR)}"
        }
        if (monthArray != null && monthArray!!.size > 1) {
            binding.commonCalendar.setOnClickListener(true) { showDatePicker(dataSource) }
            binding.commonCalendarArrow.visibility = View.VISIBLE
        }
    }

    /**
     * Adds one menu item per month, using the list index as the item id, and jumps the data source
     * to that month index when the item is tapped.
     */
    private fun showDatePicker(dataSource: AlkCalendarDataInterface) {
        if (monthArray != null && monthArray!!.size > 1) {
            val popupMenu = PopupMenu(this, binding.commonCalendar)
            for (i in monthArray!!.indices) {
                val title = monthArray!![i]
                popupMenu.menu.add(MONTH_MENU_GROUP_ID, i, 0, title)
                    .setOnMenuItemClickListener {
                        dataSource.changeToMonthIndex(i)
                        true
                    }
            }
            popupMenu.show()
        }
    }

    private fun setupWeekCalendar() {
        // Today's start is taken from server time in viewModel.timezone and converted to a
        // LocalDate in that same zone, so the calendar opens on the server's day, not the
        // device's.
        val today = Calendar.getInstance()
        today.timeZone = TimeZone.getTimeZone(viewModel.timezone)
        today.timeInMillis = ServerTimeManager.currentDateStart(this)
        val localDate = LocalDateTime.ofInstant(today.toInstant(), today.timeZone.toZoneId()).toLocalDate()

        // The week limit handed to the calendar factory is one less than
        // getReservedFurthestDate().
        val maxWeek = viewModel.systemSettings.getReservedFurthestDate() - 1
        dataSource = AlkCalendarViewFactory.createCalendarDataSource(localDate, maxWeek)

        binding.weekCalendar.initWeekData(supportFragmentManager, dataSource)
        dataSource.setDateChangeListener(object : CalendarDateChangeListener {
            override fun didSelectDate(selectDate: LocalDate) {
                saveSelectedDate(selectDate)
            }
        })
        monthArray = dataSource.getMonthList()
        // When a previous choice is being edited, the saved day is selected 100 ms later on the
        // week calendar's queue. The month label is set at once rather than waiting for the
        // selection callback to update viewModel.date.
        if (intent.hasExtra(KEY_LOCAL_DATE)) {
            val localDayId = intent.getSerializableExtra(KEY_LOCAL_DATE) as LocalDate
            binding.weekCalendar.postDelayed({
                dataSource.selectDate(localDayId)
            }, 100)
            binding.commonCalendar.text = "${localDayId.monthValue}/${localDayId.year}"
        } else {
            viewModel.date.postValue(today)
        }
    }

    /**
     * Turns the picked LocalDate into its "yyyy-MM-dd" text and parses that as midnight in the
     * agency time zone. postValue delivers it to observers on the main thread.
     */
    private fun saveSelectedDate(selectDate: LocalDate) {
        val agencyCache by instance<IAgencyCache>()
        val date = Calendar.getInstance()
        date.timeInMillis = DateHelper.dateToTimestamp(agencyCache.getRealAgencyTimeZone(), selectDate.toString(), "yyyy-MM-dd")
        viewModel.date.postValue(date)
    }

    private fun initTimeWheel() {
        binding.hourWheelLayout.pointer.background = Theme.colorTheme.colorPrimary.colorDrawable()
        val horizontalMarginOffset = resources.getDimensionPixelOffset(R.dimen.wheel_time_margin_offset)
        val containerTimes = binding.hourWheelLayout.wheelTimeContainer
        val timeCursor = binding.hourWheelLayout.wheelTimeCursor
        val timeCursorApm = binding.hourWheelLayout.wheelTimeCursorApm
        // Runs after the first layout, once the wheel height is known. It pads the column above
        // and below so the first and last rows can scroll level with the pointer.
        containerTimes.post {
            val wheelTimeHeight = binding.hourWheelLayout.wheelTime.height

            val offsetTop = wheelTimeHeight / 2 - horizontalMarginOffset
            containerTimes.addView(View(this).also { it.layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, offsetTop) }, 0)

            val offsetBottom = wheelTimeHeight / 2 + horizontalMarginOffset / 4
            containerTimes.addView(View(this).also { it.layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, offsetBottom) })
        }
        containerTimes.viewTreeObserver.addOnGlobalLayoutListener {
            val containerHeightSpace = containerTimes.height - binding.hourWheelLayout.wheelTime.height
            // 5-minute steps in a day, counted from the first position
            timeScale = containerHeightSpace.toFloat() / (24 * 12 - 1)
        }
        val inflater = LayoutInflater.from(this)
        // Inflates 24 hour rows, 0 to 23. The spacer views are added later in the posted block, so
        // at labelling time every child is a TextView.
        repeat((0..23).count()) {
            inflater.inflate(R.layout.facility_wheel_item_time, containerTimes, true)
        }
        var hourIndex = 0
        repeat(containerTimes.childCount) {
            containerTimes.getChildAt(it).let { child ->
                if (child is TextView) {
                    // Hour 0 is labelled "12:00" with the AM text and hour 12 "12:00" with the PM
                    // text. Other hours get no suffix, so hour 13 becomes "1:00 ".
                    val index = if (hourIndex == 0 || hourIndex == 24) getString(R.string.facility_am).unify() else if (hourIndex == 12) getString(R.string.facility_pm).unify() else ""
                    child.text = "${(hourIndex % 12).let { item -> if (item == 0) 12 else item }}:00 $index"
                    hourIndex++
                }
            }
        }
        binding.hourWheelLayout.wheelTime.viewTreeObserver.addOnScrollChangedListener {
            // Truncates to whole 5-minute steps. With timeScale 10, scrollY 815 gives step 81,
            // which is 405 minutes and is shown as "6:45" with the AM text because 6 hours is not
            // above 11.
            val scrollYAt5Min = (binding.hourWheelLayout.wheelTime.scrollY / timeScale).toInt()
            val minutes = scrollYAt5Min * 5
            startMinutes = minutes
            val hours = TimeUnit.HOURS.convert(minutes.toLong(), TimeUnit.MINUTES)
            val minPart = minutes % 60
            val hourPart = hours % 12
            val hourStr = if (hourPart==0L) 12 else hourPart
            val minStr = if (minPart<10) "0" else ""
            timeCursor.text = "${hourStr}:${minStr}${minPart}"
            val apm = if (hours > 11) getString(R.string.facility_pm) else getString(R.string.facility_am)
            timeCursorApm.text = apm.unify()
        }
        val startTime = intent.getLongExtra(KEY_START_TIME, -1)
        // -1 is the "not supplied" marker from getLongExtra. In that case the wheel follows the
        // server clock; otherwise it restores the passed start time after 100 ms so the scale has
        // been measured.
        if (startTime == -1L) {
            currentTime.observe(this) { scrollToTime(it) }
        } else {
            containerTimes.postDelayed({ scrollToTime(startTime) }, 100)
        }
        // A restored quantity is found by its text value on the NumberAdapter wheel; -1 means none
        // was passed.
        val numberAdapter = NumberAdapter()
        binding.quantity.setAdapter(numberAdapter)
        val quantity = intent.getIntExtra(KEY_QUANTITY, -1)
        if (quantity != -1) {
            binding.quantity.scrollToValue(quantity.toString())
        }
    }

    private fun initDurationWheel() {
        val horizontalMarginOffset = resources.getDimensionPixelOffset(R.dimen.wheel_time_margin_offset)
        val containerDuration = binding.durationWheelLayout.wheelDurationContainer
        val durationCursorHour = binding.durationWheelLayout.wheelDurationCursorHour
        val durationCursorHourUnit = binding.durationWheelLayout.wheelDurationCursorHourUnit
        val durationCursorMinute = binding.durationWheelLayout.wheelDurationCursorMinute
        val durationCursorMinuteUnit = binding.durationWheelLayout.wheelDurationCursorMinuteUnit
        // Same padding idea as the time wheel, except the bottom spacer subtracts the full margin
        // offset.
        containerDuration.post {
            val wheelDurationHeight = binding.durationWheelLayout.wheelDuration.height

            val offsetTop = wheelDurationHeight / 2 - horizontalMarginOffset
            containerDuration.addView(View(this).also { it.layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, offsetTop) }, 0)

            val offsetBottom = wheelDurationHeight / 2 - horizontalMarginOffset
            containerDuration.addView(View(this).also { it.layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, offsetBottom) })
        }
        containerDuration.viewTreeObserver.addOnGlobalLayoutListener {
            val containerHeightSpace = containerDuration.height - binding.durationWheelLayout.wheelDuration.height + horizontalMarginOffset*2
            // Divides by 288 five-minute steps, so each 30-minute row spans 6 steps;
            // scrollToDuration relies on that factor of 6.
            durationScale = containerHeightSpace.toFloat() / (24 * 12)
        }
        val inflater = LayoutInflater.from(this)
        // Forty-eight rows in 30-minute steps cover 30 minutes to 24 hours. Child index 0 reads
        // "30", index 1 reads "1 h " followed by nothing, and index 2 reads "1 h 30".
        repeat((1..48).count()) {
            inflater.inflate(R.layout.facility_wheel_item_duration, containerDuration, true)
        }
        repeat(containerDuration.childCount) {
            containerDuration.getChildAt(it).let { child ->
                if (child is TextView) {
                    val minutes = (it+1) * 30
                    val hours = TimeUnit.HOURS.convert(minutes.toLong(), TimeUnit.MINUTES)
                    val minPart = minutes % 60
                    val clockH = if (hours>0) "${hours} ${getString(R.string.facility_h).unify()} " else ""
                    val clockM = if (minPart>0) "$minPart" else ""
                    child.text = "$clockH$clockM"
                }
            }
        }
        binding.durationWheelLayout.wheelDuration.viewTreeObserver.addOnScrollChangedListener {
            // Adding half a step before truncating rounds to the nearest step, and the +1 makes
            // the top position mean 5 minutes. durationMinutes is then rounded up to 30: 5 becomes
            // 30 and 35 becomes 60.
            val scrollYAt5Min = ((binding.durationWheelLayout.wheelDuration.scrollY+ 0.5f*durationScale) / durationScale).toInt() + 1
            val minutes = scrollYAt5Min * 5
            val h = minutes / 30
            val m = minutes % 30
            val h1 = if (m==0) 0 else 1
            durationMinutes = (h + h1) * 30
            Log.i("Test", "Min : $minutes   DurationMinutes : $durationMinutes")
            // The cursor rounds the same way as durationMinutes. 5 minutes shows only "30", 35 and
            // 60 minutes show hour 1 with the minute hidden, and 65 minutes shows 1 and 30.
            var minute = 30
            var hour = TimeUnit.HOURS.convert(minutes.toLong(), TimeUnit.MINUTES)
            if ((minutes%60)>30) minute = 0
            if (minute == 0) hour += 1
            if ((minutes%60)==0) minute = 0
            durationCursorHour.text = "$hour"
            durationCursorHour.visibility = if (hour>0) VISIBLE else GONE
            durationCursorHourUnit.visibility = if (hour>0) VISIBLE else GONE
            durationCursorMinute.text = "$minute"
            durationCursorMinute.visibility = if (minute>0) VISIBLE else GONE
            durationCursorMinuteUnit.visibility = if (minute>0) VISIBLE else GONE
        }
        // Falls back to MIN_DURATION when no duration was passed, and is applied after 100 ms so
        // durationScale has been measured.
        val duration = intent.getIntExtra(KEY_DURATION, MIN_DURATION)
        containerDuration.postDelayed({ scrollToDuration(duration) }, 100)
    }

    private fun scrollToTime(it: Long) {
        // Reads the hour and minute of the timestamp in the agency time zone; unparsable parts
        // count as 0.
        val startH = DateHelper.orgDateStringFromTimestamp(getTimeZone(), it, "H").toIntOrNull() ?: 0
        val startM = DateHelper.orgDateStringFromTimestamp(getTimeZone(), it, "m").toIntOrNull() ?: 0
        // Rounds up to the next 5-minute step: 9:07 gives 547 / 5 = 109, plus 1 for the remainder,
        // so 110, which is 9:10.
        val index = (startH * 60 + startM) / 5 + if (startM % 5 == 0) 0 else 1
        val timeOffset = resources.getDimensionPixelOffset(R.dimen.wheel_time_scroll_offset)
        // The extra wheel_time_scroll_offset pixels are added to every position except the very
        // top.
        binding.hourWheelLayout.wheelTime.scrollTo(0, (index * timeScale + if (index == 0) 0 else timeOffset).toInt())
    }

    private fun scrollToDuration(duration: Int = MIN_DURATION) {
        // Converts a duration to a row index. 90 minutes gives row 2, which scrolls 12 steps.
        // Anything under 60 minutes goes to the top.
        val h = ((duration / 30) - 1).coerceAtLeast(0)
        binding.durationWheelLayout.wheelDuration.scrollTo(0, (h*durationScale*6).toInt())
    }

    /**
     * Builds "yyyy-MM-dd H:m" from the day of date in the agency zone and the minute count, so 405
     * gives "6:45", and parses it back in that zone.
     */
    private fun getStartTime(date: Long, minutes: Int): Long {
        val datePart = DateHelper.orgDateStringFromTimestamp(getTimeZone(), date, "yyyy-MM-dd")
        val hours = TimeUnit.HOURS.convert(minutes.toLong(), TimeUnit.MINUTES)
        val min = minutes % 60
        val timePart = "$hours:$min"
        return DateHelper.dateToTimestamp(getTimeZone(), "$datePart $timePart", "yyyy-MM-dd H:m")
    }


    companion object {
       /**
        * Starts a fresh selection for a category; the apply button then opens
        * EquipmentListActivity.
        */
       fun open(context: Context, category: CategoryEntity) {
            val intent = Intent(context, TimeSelectionActivity::class.java).apply {
                putExtra("key_equipment_type", category)
            }
            context.startActivity(intent)
        }

        /**
         * Passes the earlier start, duration, quantity and day so every wheel and the calendar
         * start from them; the result goes through the given launcher.
         */
        fun openForResult(context: Context, launcher: ActivityResultLauncher<Intent>, startTime: Long, duration: Int, quantity: Int, startTimeLocal: LocalDate) {
            val intent = Intent(context, TimeSelectionActivity::class.java).apply {
                putExtra(KEY_START_TIME, startTime)
                putExtra(KEY_DURATION, duration)
                putExtra(KEY_QUANTITY, quantity)
                putExtra(KEY_LOCAL_DATE, startTimeLocal)
            }
            launcher.launch(intent)
        }

        const val KEY_START_TIME = "key_start_time"
        const val KEY_DURATION = "key_duration"
        const val KEY_QUANTITY = "key_quantity"
        const val KEY_LOCAL_DATE = "key_local_date"

        private const val MIN_TIME_GAP = 5
        /**
         * Shortest bookable duration in minutes; also the starting durationMinutes and the default
         * duration extra.
         */
        private const val MIN_DURATION = 30
        private const val MONTH_MENU_GROUP_ID = 1
    }


}
