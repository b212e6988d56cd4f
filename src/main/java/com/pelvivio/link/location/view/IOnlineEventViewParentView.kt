/*
 * Lets a host provide its lifecycle, activity-result registration and owning Activity.
 */
package com.pelvivio.link.location.view

import android.app.Activity
import androidx.activity.result.ActivityResultCaller
import androidx.lifecycle.LifecycleOwner

interface IOnlineEventViewParentView : LifecycleOwner, ActivityResultCaller {
    fun getParentActivity(): Activity
}
