package com.pelvivio.calendarcomponent.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.pelvivio.calendarcomponent.R;
import com.pelvivio.calendarcomponent.model.AlkCalendarDataSource;
import com.pelvivio.calendarcomponent.model.AlkCalendarWeekData;

import java.time.LocalDate;

/**
 * ViewPager that shows one {@link WeekFragment} per week through {@link PagerAdapter}.
 */
public class WeekPager extends ViewPager {

  /**
   * Static, so every WeekPager shares one page count, and the last pager to call initPager sets
   * it. The XML attribute defaults it to 100, and initPager then replaces it with the week list
   * size.
   */
  public static int NUM_OF_PAGES;

  private PagerAdapter adapter;
  private TypedArray parameterArray;
  private AlkCalendarDataSource dataSource;
  //The current page for the pager.
  private int pos;
  //Set while a month change moves the pager, so the page change is not treated as a swipe.
  private boolean check;

  public WeekPager(Context context) {
    super(context);
    initialize(null);
  }

  public WeekPager(Context context, AttributeSet attrs) {
    super(context, attrs);
    initialize(attrs);
  }

  private void initialize(AttributeSet attrs) {
    if(attrs != null) {
      parameterArray = getContext()
          .obtainStyledAttributes(attrs, R.styleable.WeekCalendarView);
      NUM_OF_PAGES = parameterArray.getInt(R.styleable.WeekCalendarView_numOfPages, 100);
    }

    // Generated id for the pager, used by the fragment pager adapter
    setId(generateViewId());
  }

  public void initPager(FragmentManager manager, AlkCalendarDataSource dataSource) {
    this.dataSource = dataSource;
    // The week list must be non-empty, since get(0) below fails on an empty list.
    NUM_OF_PAGES = dataSource.getWeekList().size();
    pos = 0;

    // The first date of the first week is the starting point; each swipe moves by 7 days
    // and adjusts the page number accordingly.
    LocalDate weekStartDate = this.dataSource.getWeekList().get(0).firstDate();
    adapter = new PagerAdapter(manager, weekStartDate, this.dataSource);
    setAdapter(adapter);

    addOnPageChangeListener(new SimpleOnPageChangeListener() {
      @Override
      public void onPageSelected(int p) {
        // Page changes caused by setCurrentItem in the month listener skip swipeBack and
        // swipeForward, so the selected date is not shifted by seven days again.
        if (!check) {
          // Only the direction is used. A jump of several pages still moves the dates by one week.
          if (p < pos) {
            adapter.swipeBack();
          } else if (p > pos) {
            adapter.swipeForward();
          }
        }
        pos = p;
        check = false;
      }
    });

    setOverScrollMode(View.OVER_SCROLL_NEVER);
    setCurrentItem(pos);
    setupMonthChangeListener();
  }

  private void setupMonthChangeListener() {
    this.dataSource.setMonthChangeListener((from, to) -> {
      // Set before setCurrentItem, because that call can fire onPageSelected synchronously.
      check = true;
      adapter.swipeToDate(from, to);
      // If the page does not change, onPageSelected does not fire, so check is only kept set
      // when the page actually changes.
      check = adapter.getCurrentPage() != getCurrentItem();
      setCurrentItem(adapter.getCurrentPage());
    });
  }
}
