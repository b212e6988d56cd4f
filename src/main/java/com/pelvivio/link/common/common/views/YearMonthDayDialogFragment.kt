/*
 * Lets the user choose one date from a fixed list of "year-month-day" strings using three linked
 * pickers. show() puts the list and the starting date into the fragment arguments and stores the
 * callback on the instance. onViewCreated reads the arguments, then fills the year, month and day
 * pickers in that order. Changing the year refills months and days, and changing the month refills
 * days. OK joins the three current strings with hyphens and passes the result to the callback.
 */
package com.pelvivio.link.common.common.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.pelvivio.link.common.common.bindingadapter.bindData
import com.pelvivio.link.common.databinding.FragmentYearMonthDayDialogBinding
import com.pelvivio.theme.Theme

class YearMonthDayDialogFragment : DialogFragment() {
    private lateinit var binding: FragmentYearMonthDayDialogBinding
    private lateinit var callback: (String) -> Unit
    private var currentYear = ""
    private var currentMonth = ""
    private var currentDay = ""
    /**
     * Source of every picker option; each entry is split on hyphens, e.g. "2023-05-07".
     */
    private var dateList = arrayOf<String>()
    private var initDate = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentYearMonthDayDialogBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnOk.setTextColor(Theme.colorTheme.colorPrimary)
        binding.btnOk.setOnClickListener {
            if (::callback.isInitialized) {
                // Rebuilt from the selected parts, so the result has the same form as the dateList
                // entries, e.g. "2023-05-07".
                callback("$currentYear-$currentMonth-$currentDay")
            }
            dismissAllowingStateLoss()
        }
        binding.btnCancel.setOnClickListener {
            dismissAllowingStateLoss()
        }
        // loadArgs must run first because the reloads read dateList and the current values. Year
        // comes before month and month before day, because each reload may replace its current
        // value with the first option, and the next list is keyed on that value.
        loadArgs()
        reloadYear()
        reloadMonth()
        reloadDay()
        binding.pickerYear.setOnValueChangedListener { _, _, newVal ->
            currentYear = years[newVal]
            reloadMonth()
            reloadDay()
        }
        binding.pickerMonth.setOnValueChangedListener { _, _, newVal ->
            currentMonth = months[newVal]
            reloadDay()
        }
        binding.pickerDay.setOnValueChangedListener { _, _, newVal ->
            currentDay = days[newVal]
        }
    }

    /**
     * Keeps currentDay selected if the new month still has it; otherwise selects the first day,
     * e.g. "31" becomes "01". With no days, the picker and currentDay are left unchanged.
     */
    private fun reloadDay() {
        val days = days
        if (days.isEmpty()){
            return
        }
        binding.pickerDay.bindData(days)
        val newIndex = days.indexOf(currentDay)
        if (newIndex > -1) {
            binding.pickerDay.value = newIndex
        } else {
            binding.pickerDay.value = 0
            currentDay = days[0]
        }
    }

    private fun reloadMonth() {
        val months = months
        if (months.isEmpty()){
            return
        }
        binding.pickerMonth.bindData(months)
        val newIndex = months.indexOf(currentMonth)
        if (newIndex > -1) {
            binding.pickerMonth.value = newIndex
        } else {
            binding.pickerMonth.value = 0
            currentMonth = months[0]
        }
    }

    private fun reloadYear() {
        val years = years
        if (years.isEmpty()){
            return
        }
        binding.pickerYear.bindData(years)
        val newIndex = years.indexOf(currentYear)
        if (newIndex > -1) {
            binding.pickerYear.value = newIndex
        } else {
            binding.pickerYear.value = 0
            currentYear = years[0]
        }
    }

    /**
     * Each read rescans dateList; nothing is cached.
     */
    private val years: Array<String>
        get() = extractYears()

    private val months: Array<String>
        get() = extractMonth(currentYear)

    private val days: Array<String>
        get() = extractDays(currentMonth, currentYear)

    private fun loadArgs() {
        arguments?.let {
            it.getStringArray(DATE_LIST)?.let { it1 -> dateList = it1 }
            it.getString(INIT_DATE)?.let { it1 -> initDate = it1 }
        }
        // initDate is expected as "year-month-day"
        val split = initDate.split("-")
        // If initDate has fewer than two hyphens, e.g. when it is empty, split gives fewer than
        // three parts and these reads throw IndexOutOfBoundsException.
        currentYear = split[0]
        currentMonth = split[1]
        currentDay = split[2]
    }

    private fun extractYears(): Array<String> {
        val yearList = mutableSetOf<String>()
        dateList.forEach {
            val arr = it.split("-")
            val year = arr.first()
            yearList.add(year)
        }
        // The set drops duplicate years. Sorting compares strings, so unpadded months order "1" <
        // "10" < "2".
        return yearList.toTypedArray().sortedArray()
    }

    private fun extractDays(month: String, year: String): Array<String> {
        val dayArr = mutableSetOf<String>()
        // The trailing hyphen stops month "1" from matching "2023-10-05".
        val keyword = "$year-$month-"
        dateList.forEach {
            if (it.startsWith(keyword)) {
                // The last piece is the text after the prefix, e.g. "2023-05-07" gives "07".
                val d = it.split(keyword).last()
                dayArr.add(d)
            }
        }
        return dayArr.toTypedArray().sortedArray()
    }

    private fun extractMonth(year: String): Array<String> {
        val monthArr = mutableSetOf<String>()
        val keyword = "$year-"
        dateList.forEach {
            if (it.startsWith(keyword)) {
                // The second hyphen-separated field is the month.
                val m = it.split("-")[1]
                monthArr.add(m)
            }
        }
        return monthArr.toTypedArray().sortedArray()
    }

    companion object {
        private const val TAG = "YearMonthDayDialogFragment"
        private const val DATE_LIST = "DATE_LIST"
        private const val INIT_DATE = "INIT_DATE"
        /**
         * The list and the starting date go into the arguments, so they are still there when the
         * system recreates the fragment.
         */
        fun show(
            fragmentManager: FragmentManager,
            dateList: Array<String>,
            initDate: String,
            cb: (String) -> Unit
        ) {
            val fragment = YearMonthDayDialogFragment()
            val args = Bundle()
            args.putStringArray(DATE_LIST, dateList)
            args.putString(INIT_DATE, initDate)
            fragment.arguments = args
            // The callback lives only in this instance, not in the arguments, so a fragment
            // recreated by the system has it uninitialized and pressing OK only closes the dialog.
            fragment.callback = cb
            fragment.show(fragmentManager, TAG)
        }
    }
}
