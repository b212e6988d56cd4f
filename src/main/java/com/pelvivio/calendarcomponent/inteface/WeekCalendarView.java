/*
 * Builds a vertical calendar strip from a WeekPager created with the same XML attributes. When
 * initWeekData runs, a seven-column header of one-letter weekday names is added above the pager.
 * Construction only sets orientation, reads attributes and adds the empty pager, so initWeekData
 * must run before any weeks are shown. The header order comes from the first date of the first
 * week, so the letters start at that weekday. The text size comes from the weekTextSize attribute
 * when one is supplied.
 */
package com.pelvivio.calendarcomponent.inteface;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.pelvivio.calendarcomponent.R;
import com.pelvivio.calendarcomponent.model.AlkCalendarDataSource;
import com.pelvivio.calendarcomponent.model.AlkCalendarWeekData;
import com.pelvivio.calendarcomponent.ui.WeekPager;

import java.text.DateFormatSymbols;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class WeekCalendarView extends LinearLayout {

    private WeekPager weekPager;

    private GridView weekdaysShotNameView;

    /**
     * Holds attributes read from XML. It stays null when the view is built with the context-only
     * constructor, and getView checks for that before reading weekTextSize.
     */
    private TypedArray parameterArray;

    public WeekCalendarView(Context context) {
        super(context);
        init(null);
    }

    public WeekCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public WeekCalendarView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs);
    }

    /**
     * Styling runs first, so parameterArray is set before anything reads it. The pager stays the
     * only child until initWeekData inserts the header.
     */
    private void init(AttributeSet attrs) {
        setupStyleByParameter(attrs);
        setupWeekData(attrs);
    }

    private void setupStyleByParameter(AttributeSet attrs) {
        if (attrs!=null){
            this.parameterArray = getContext().obtainStyledAttributes(attrs, R.styleable.WeekCalendarView);
        }
        this.setOrientation(LinearLayout.VERTICAL);
    }

    private void setupWeekData(AttributeSet attrs) {
        weekPager = new WeekPager(getContext(), attrs);
        addView(weekPager);
    }

    /**
     * Enter the Calendar data and build it.
     *
     * @param childFragmentManager Fragment manager used by the week pager
     * @param calendarDataSource    The CalendarDataSource data
     */
    public void initWeekData(FragmentManager childFragmentManager, AlkCalendarDataSource calendarDataSource) {
        weekPager.initPager(childFragmentManager, calendarDataSource);
        ArrayList<AlkCalendarWeekData> weekData = calendarDataSource.getWeekList();
        // With no weeks there is no first date to order the header by, so only the pager remains,
        // and it has already been given its data above.
        if (weekData.isEmpty()) {
            return;
        }
        AlkCalendarWeekData week = weekData.get(0);
        LocalDate firstDate = week.firstDate();

        weekdaysShotNameView = getDaysNamesView(firstDate);
        // Index 0 puts the header above the pager in this vertical layout.
        this.addView(weekdaysShotNameView, 0);

    }

    private GridView getDaysNamesView(LocalDate firstDate) {
        this.weekdaysShotNameView = new GridView(getContext());
        // An empty StateListDrawable as the selector means a tapped name draws no highlight.
        this.weekdaysShotNameView.setSelector(new StateListDrawable());
        this.weekdaysShotNameView.setNumColumns(7);
        this.weekdaysShotNameView.setAdapter(new BaseAdapter() {
            private final String[] weekDayNames = getWeekDayNames();

            @Override
            public int getCount() {
                return weekDayNames.length;
            }

            @Override
            public String getItem(int position) {
                return weekDayNames[position];
            }

            @Override
            public long getItemId(int position) {
                return 0;
            }


            private static final int SHORT_DAY_NAME_LENGTH = 1;

            private String[] getWeekDayNames(){
                // The result has eight entries for the default locale: index 0 is empty and 1 to 7
                // hold Sunday through Saturday.
                String[]weekday = DateFormatSymbols.getInstance().getShortWeekdays();

                List daysList = new ArrayList(Arrays.asList(weekday));
                // Dropping the empty first slot leaves Sunday at index 0 through Saturday at 6.
                if (daysList.size() == 8) {
                    daysList.remove(0);
                }

                List daysShortNames = new ArrayList();
                for (int ii = 0; ii < daysList.size(); ++ii) {
                    // getValue runs from 1 for Monday to 7 for Sunday, which is the day's own
                    // position in this Sunday-first list, wrapped once. For a Wednesday start, 3 +
                    // 0 picks Wednesday and 3 + 4 = 7 wraps to 0, Sunday. The largest sum is 7 + 6
                    // = 13, which wraps to 6, so one subtraction is always enough.
                    int index = firstDate.getDayOfWeek().getValue() + ii;
                    if (index >= daysList.size()) {
                        index -= daysList.size();
                    }
                    String day = (String) daysList.get(index);
                    // Keeps only the first letter, upper-cased, so "Tue" becomes "T". Different
                    // days can end up with the same letter.
                    day = day.substring(0, SHORT_DAY_NAME_LENGTH).toUpperCase();
                    daysShortNames.add(day);
                }
                String[] daysOfWeekShortNames = new String[daysShortNames.size()];
                daysShortNames.toArray(daysOfWeekShortNames);

                return daysOfWeekShortNames;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                if (convertView == null) {
                    // With no parent given, the root's layout params from the XML are not applied.
                    // Recycled views skip this step and are only refilled below.
                    convertView = LayoutInflater.from(getContext()).inflate(R.layout.week_day_grid_item, null);
                }

                TextView dayView = convertView.findViewById(R.id.daytext);
                dayView.setText(weekDayNames[position]);

                if (WeekCalendarView.this.parameterArray!=null){
                    // getDimension returns pixels, hence COMPLEX_UNIT_PX. If the attribute is
                    // absent, the current size is returned as the default and the text keeps its
                    // size.
                    dayView.setTextSize(TypedValue.COMPLEX_UNIT_PX,WeekCalendarView.this.parameterArray.getDimension(R.styleable.WeekCalendarView_weekTextSize,dayView.getTextSize()));
                }
                return convertView;
            }
        });
        return this.weekdaysShotNameView;
    }
}
