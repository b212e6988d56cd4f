/*
 * Starts the schedule screen by sending an implicit action intent that is limited to this app's
 * own package and carries the category id.
 */
package com.pelvivio.link.schedule.api

import android.content.Context
import android.content.Intent

object Actions {

    const val KEY_CATEGORY_ID = "KEY_CATEGORY_ID"
    fun openSchedule(context: Context, agencySource: String, categoryId: Long) {
        val intent = Intent("com.beltarix.dreamcatcher.schedule_web").apply {
            // Setting the package means only an activity inside this app can receive the intent.
            `package` = context.packageName
            putExtra(KEY_CATEGORY_ID, categoryId)
        }
        context.startActivity(intent)
    }
}
