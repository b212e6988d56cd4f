/*
 * Formats dates with SimpleDateFormat patterns and compares them by calendar day. Each call makes
 * its own SimpleDateFormat or Calendar instances, so no formatter state is shared between calls.
 * Template holds the named patterns used for times and headers.
 */
package com.pelvivio.lib.chatkit.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date text for message times and date headers, in the device's locale and time zone.
 */
public final class DateFormatter {
    private DateFormatter() {
    }

    public static String format(Date date, String pattern) {
        // A null date gives the empty string. An invalid pattern makes the SimpleDateFormat
        // constructor throw IllegalArgumentException.
        return date == null ? "" : new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    public static String format(Date date, Template template) {
        return format(date, template.get());
    }

    public static boolean isSameDay(Date first, Date second) {
        Calendar a = Calendar.getInstance();
        a.setTime(first);
        Calendar b = Calendar.getInstance();
        b.setTime(second);
        // Compares era, year and day of year in the default time zone. Example: 23:59 and 00:01
        // the next morning differ in DAY_OF_YEAR, so they count as different days though only two
        // minutes apart.
        return a.get(Calendar.ERA) == b.get(Calendar.ERA) && a.get(Calendar.YEAR) == b.get(Calendar.YEAR)
                && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }

    public static boolean isToday(Date date) {
        return isSameDay(date, new Date());
    }

    public static boolean isYesterday(Date date) {
        Calendar yesterday = Calendar.getInstance();
        // Calendar.add rolls over the year boundary, so on the first day of a year this lands on
        // the last day of the previous one.
        yesterday.add(Calendar.DAY_OF_YEAR, -1);
        return isSameDay(date, yesterday.getTime());
    }

    public enum Template {
        /**
         * 24-hour time with padded hours and minutes.
         */
        TIME("HH:mm"),
        /**
         * Unpadded day, full month name in the default locale, and the year.
         */
        STRING_DAY_MONTH_YEAR("d MMMM yyyy");

        private final String pattern;

        Template(String pattern) {
            this.pattern = pattern;
        }

        public String get() {
            return pattern;
        }
    }

    /** Custom date-header text; a null result falls back to the header's pattern. */
    public interface Formatter {
        String format(Date date);
    }
}
