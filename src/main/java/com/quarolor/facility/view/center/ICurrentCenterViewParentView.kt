/*
 * Host contract for the current center card: it launches activities for results and supplies the
 * fragment manager, lifecycle owner and result observer.
 */
package com.quarolor.facility.view.center

import androidx.activity.result.ActivityResultCaller
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import com.pelvivio.link.common.common.utils.ResultOkObserver

interface ICurrentCenterViewParentView : ActivityResultCaller {

    fun getParentFragmentManager(): FragmentManager
    val lifecycleOwner: LifecycleOwner

    fun resultOkObserver(): ResultOkObserver
}
