package com.pelvivio.link.common.common.date

/**
 * Common date and time format patterns
 */
class DateFormatTypes {

    /**
     * Patterns are meant for date formatters, so "MMM" and "EEE" give locale-dependent month and
     * weekday names.
     */
    companion object {

        /**
         * Four-digit year only, as used for a year label.
         */
        const val yyyy = "yyyy"

        /**
         * Abbreviated format: Mar 31, 2021
         */
        const val MMM_d_yyyy = "MMM d, yyyy"

        /**
         * Abbreviated format: Fri, Apr 23
         */
        const val EEE_MMM_d = "EEE, MMM d"

        /**
         * Abbreviated format: Apr 23
         */
        const val MMM_d = "MMM d"

        /**
         * Abbreviated format: Sat, Apr 24, 2021
         */
        const val EEE_MMM_d_yyyy = "EEE, MMM d, yyyy"

        /**
         * Time format: 1:46 AM
         */
        const val hmm_a = "h:mm a"

        /**
         * Abbreviated format: 9:00 AM Wed, Mar 31, 2021
         */
        const val hmm_a_EEE_MMM_d_yyyy = "h:mm a EEE, MMM d, yyyy"

        /**
         * Abbreviated format: Apr 17, 9:00 PM
         */
        const val MMM_d_hmm_a = "MMM d, h:mm a"

        /**
         * Abbreviated format: Apr 16, Fri
         */
        const val MMM_d_EEE = "MMM d, EEE"

        /**
         * Abbreviated format: Apr 16, Fri 9:00 PM
         */
        const val MMM_d_EEE_hmm_a = "MMM d, EEE h:mm a"

        /**
         * Abbreviated format: yyyy-MM-dd
         */
        const val yyyy_MM_dd = "yyyy-MM-dd"

        /**
         * Abbreviated format: yyyy-MM-dd HH:mm
         */
        const val yyyy_MM_dd_HH_mm = "yyyy-MM-dd HH:mm"

        /**
         * Abbreviated format: MM/dd/yyyy, h:mm a
         */
        const val MM_DD_yyyy_h_mm_a = "MM/dd/yyyy, h:mm a"
    }
}
