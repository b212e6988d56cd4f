package com.pelvivio.calendarcomponent.ui;

import com.pelvivio.calendarcomponent.model.AlkCalendarDataSource;

/**
 * Common interface for a parent fragment or activity that lets {@link WeekFragment} obtain its
 * {@link com.pelvivio.calendarcomponent.model.AlkCalendarDataSource}.
 */
public interface ICalendarParent {

  /**
   * Called from WeekFragment each time its view is created, so the same data source is shared by
   * every page.
   */
  AlkCalendarDataSource getDataSource();
}
