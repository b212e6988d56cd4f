/*
 * A static helper that builds and shows the platform date picker in one call. The listener gets
 * the chosen date with the platform's 0-based month, not the 1-based month passed in.
 */
package com.beltarix.basic.fitness

import android.app.DatePickerDialog
import android.content.Context

class ActiveDatePickerDialog {
    companion object {
        // month is 1-based here; DatePickerDialog expects a 0-based month
        fun show(context: Context, year: Int, month: Int, day: Int, listener: DatePickerDialog.OnDateSetListener) {
            DatePickerDialog(
                context,
                listener,
                year,
                month - 1,
                day
            ).show()
        }
    }
}
