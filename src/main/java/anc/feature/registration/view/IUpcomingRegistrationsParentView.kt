package anc.feature.registration.view

import anc.feature.registration.repo.domain.RegistrationEntity
import anc.feature.registration.vm.RegistrationDateGroup

import android.app.Activity

import androidx.activity.result.ActivityResultCaller
import androidx.lifecycle.LifecycleOwner

/**
 * Lifecycle owner and activity-result caller, so the list can observe data and launch screens for
 * results through its host.
 */
interface IUpcomingRegistrationsParentView : LifecycleOwner, ActivityResultCaller {

    /**
     * Data of RecyclerView is fetched
     */
    fun onDataLoaded(dateList: List<String> = emptyList())

    /**
     * Gets the activity of the parentView
     */
    fun getParentActivity(): Activity

    /**
     * Shows the date of the given registration date group
     */
    fun showDate(registrationDateGroup: RegistrationDateGroup?)

    /**
     * Shows the dialogs to select registration list for check-in
     */
    fun showCheckInDialog(regList: List<RegistrationEntity>)

    /**
     * Redirect to Register tab
     */
    fun redirectToRegisterTab()

    /**
     * Redirect to login page
     */
    fun redirectToLoginPage()

    /**
     * Redirect to RegistrationDetail Page
     */
    fun redirectToRegistrationDetail(item: RegistrationEntity)

    /**
     * Called to drive the pull-to-refresh indicator.
     */
    fun onSwipeRefreshAnimation()
}
