package com.pelvivio.calendarcomponent.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.pelvivio.calendarcomponent.model.AlkCalendarDataSource;

import java.time.LocalDate;

/**
 * Page/Data adapter for {@link WeekPager}.  Each page is a {@link WeekFragment}; the current
 * page and date are moved through {@link #swipeForward()}, {@link #swipeBack()} and
 * {@link #swipeToDate(LocalDate, LocalDate)}, and read through {@link #getCurrentPage()}.
 * The selected date is kept in the backing {@link AlkCalendarDataSource}.
 */
public class PagerAdapter extends FragmentStatePagerAdapter {

  /**
   * Page index kept in step with WeekPager; clamped to 0..NUM_OF_PAGES - 1 by the swipe methods.
   */
  private int currentPage = 0;
  private LocalDate date;
  private final AlkCalendarDataSource dataSource;

  /**
   * @param weekStartDate The first date of the first week shown by the pager
   * @param dataSource The {@link AlkCalendarDataSource} backing the pager and used to frame current
   *                   date selection/iteration changes
   */
  public PagerAdapter(FragmentManager fm, LocalDate weekStartDate,
      AlkCalendarDataSource dataSource) {
    // Only the visible week fragment is resumed; the neighbours the pager keeps alive stay
    // started.
    super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    this.date = weekStartDate;
    this.dataSource = dataSource;
  }

  @Override
  public Fragment getItem(int position) {
    // Each page is built fresh from its position alone; the week dates are read later from the
    // data source in WeekFragment.
    WeekFragment test = WeekFragment.newInstance();
    Bundle args = new Bundle();
    args.putInt(WeekFragment.POS_KEY, position);
    test.setArguments(args);

    return test;
  }

  @Override
  public int getCount() {
    return WeekPager.NUM_OF_PAGES;
  }

  /**
   * Moves one week back: adjusts the current page number and shifts the selected date in the
   * data source by seven days.
   */
  public void swipeBack() {
    // The selected date moves by a whole week, so the same weekday stays selected on the new page.
    date = date.plusDays(-7);
    // Clamped so a back swipe on page 0 leaves the page at 0, while the dates still move back
    // seven days.
    currentPage = Math.max(--currentPage, 0);
    dataSource.setSelectDate(dataSource.getCurrentSelectDate().plusDays(-7));
    notifyDataSetChanged();
  }

  public void swipeForward() {
    date = date.plusDays(7);
    // Clamped to the last page; the dates still move forward seven days even when the page cannot.
    currentPage = Math.min(++currentPage, WeekPager.NUM_OF_PAGES - 1);
    dataSource.setSelectDate(dataSource.getCurrentSelectDate().plusDays(7));
    notifyDataSetChanged();
  }

  public void swipeToDate(LocalDate from, LocalDate to) {
    // Whole weeks between the two dates, e.g. from the 1st to the 22nd is 21 days, which gives
    // page 3. Integer division drops a partial week, so 20 days also gives page 2.
    long day = to.toEpochDay() - from.toEpochDay();
    int week = (int) day / 7;
    // Page is taken relative to the first week; a negative span gives a negative page.
    currentPage = week;
    date = to;
    notifyDataSetChanged();
  }

  public int getCurrentPage() {
    return currentPage;
  }

  @Override
  public int getItemPosition(@NonNull Object object) {
    // POSITION_NONE makes the pager recreate every page after notifyDataSetChanged, so each week
    // re-reads the selected date.
    return POSITION_NONE; //Always updates when moving entire view period
  }
}
