/*
 * Shows one week of dates as a grid of day numbers and lets a tap select a day. The page position
 * arrives in the fragment arguments under POS_KEY, and init picks the week at that position from
 * the data source of whichever parent fragment or activity implements ICalendarParent. The inner
 * WeekAdapter draws each date and styles the one equal to the data source's selected date. A tap
 * writes the new selection into that shared data source and redraws the grid so the highlight
 * moves.
 */
package com.pelvivio.calendarcomponent.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.pelvivio.calendarcomponent.R;
import com.pelvivio.calendarcomponent.model.AlkCalendarDataSource;
import com.pelvivio.calendarcomponent.model.AlkCalendarWeekData;
import com.pelvivio.theme.Theme;
import com.pelvivio.theme.ThemeExtKt;

import java.time.LocalDate;
import java.util.ArrayList;

public class WeekFragment extends Fragment {

  /**
   * Bundle key for the page position; PagerAdapter.getItem writes it and init reads it back.
   */
  public static String POS_KEY = "week_position";

  private AlkCalendarDataSource dataSource;
  private GridView gridView;
  private WeekAdapter weekAdapter;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View rootView = inflater.inflate(R.layout.fragment_week, container, false);
    gridView = rootView.findViewById(R.id.gridView);

    // Must run after gridView is found, because init attaches the adapter and click listener to
    // it.
    init();

    return rootView;
  }

  public static WeekFragment newInstance() {
    return new WeekFragment();
  }

  private void init() {
    // Without arguments no adapter is set, so the grid stays empty and ignores taps.
    if (getArguments() == null) return;

    // Bundle.getInt returns 0 when the key is absent, so a missing position falls back to the
    // first week.
    int pos = getArguments().getInt(POS_KEY);
    // The parent fragment is checked before the activity, so a hosting fragment wins when both
    // implement ICalendarParent.
    if (getParentFragment() instanceof ICalendarParent) {
      dataSource = ((ICalendarParent) getParentFragment()).getDataSource();
    } else if(getActivity() instanceof ICalendarParent) {
      dataSource = ((ICalendarParent) getActivity()).getDataSource();
    } else {
      // With no ICalendarParent host, dataSource stays null and no adapter is attached.
      return;
    }

    ArrayList<LocalDate> weekList = new ArrayList<>();

    // A position at or past the end of the week list keeps the empty list; for example pos 5 with
    // 5 weeks shows an empty grid instead of throwing.
    if (dataSource.getWeekList().size() > pos) {
      AlkCalendarWeekData weekData = dataSource.getWeekList().get(pos);
      weekList = weekData.getDateList();
    }

    weekAdapter = new WeekAdapter(getActivity(), weekList);
    gridView.setAdapter(weekAdapter);

    //Select days on the calendar
    gridView.setOnItemClickListener((parent, view, position, id) -> {
          LocalDate selectedDate = weekAdapter.getItem(position);
          dataSource.setSelectDate(selectedDate);
          // Redraws every visible cell so the old selection loses its circle and the tapped day
          // gains it.
          gridView.invalidateViews();
        }
    );
  }

  /**
   * Inner rather than static so getView can read the fragment's dataSource and resources.
   */
  public class WeekAdapter extends BaseAdapter {
    private final ArrayList<LocalDate> days;
    private final Context context;

    WeekAdapter(Context context, ArrayList<LocalDate> days) {
      this.days = days;
      this.context = context;
    }

    @Override
    public int getCount() {
      return days.size();
    }

    @Override
    public LocalDate getItem(int position) {
      return days.get(position);
    }

    @Override
    public long getItemId(int position) {
      return 0;
    }

    @Override
    public View getView(int position, View itemView, ViewGroup parent) {

      // A recycled view is reused as is; the text and style below are always reset, so it keeps
      // nothing from its earlier date.
      if (itemView == null) itemView = LayoutInflater.from(context).inflate(R.layout.grid_item, null);

      LocalDate localDate = getItem(position);
      TextView textView = itemView.findViewById(R.id.daytext);
      textView.setText(String.valueOf(localDate.getDayOfMonth()));
      setSelectDateStyle(textView, localDate);

      return itemView;
    }

    //Style of a selected day
    public void setSelectDateStyle(TextView textView, LocalDate localDate) {
      Drawable drawable = ContextCompat.getDrawable(context, R.drawable.solid_circle);
      ThemeExtKt.overrideColor(drawable, Theme.INSTANCE.getColorTheme().getColorPrimary());
      // isEqual compares calendar dates only. Both branches set background, colour and font,
      // because a recycled cell may still carry the selected style.
      if (dataSource.getCurrentSelectDate().isEqual(localDate)) {
        textView.setBackground(drawable);
        Typeface typeface = getResources().getFont(R.font.active_semibold);
        textView.setTextColor(getResources().getColor(R.color.text_white, null));
        textView.setTypeface(typeface);
      } else {
        textView.setBackground(null);
        Typeface typeface = getResources().getFont(R.font.active_regular);
        textView.setTextColor(getResources().getColor(R.color.text_black, null));
        textView.setTypeface(typeface);
      }
    }
  }
}
