/*
 * A static helper that builds and shows the platform time picker in 24-hour mode, handing the
 * chosen hour and minute to the listener.
 */
package com.beltarix.basic.fitness

import android.app.TimePickerDialog
import android.content.Context

class ActiveTimePickerDialog {
    companion object {
        fun show(context: Context, hour: Int, minute: Int, listener: TimePickerDialog.OnTimeSetListener) {
            TimePickerDialog(context, listener, hour, minute, true).show()
        }
    }
}
