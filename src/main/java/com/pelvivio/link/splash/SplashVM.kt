package com.pelvivio.link.splash

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.pelvivio.link.agency.api.IAgencyCache
import com.pelvivio.link.agency.repo.AgencyRepo
import com.pelvivio.link.common.agency.AgencyConfigure
import com.pelvivio.link.user.repo.IUserCache
import kotlinx.coroutines.launch
import org.kodein.di.DI
import org.kodein.di.instance

/**
 * The splash screen's routing decision: organisation selection while none is saved and the build
 * lists organisations, home for a signed-in user (member or guest), login otherwise.
 */
class SplashVM(di: DI) : ViewModel() {

    private val agencyCache: IAgencyCache by di.instance()
    private val userCache: IUserCache by di.instance()

    /** Posted with the splash activity when its wait is over. */
    val appStartTypeEvent = MutableLiveData<Activity>()

    /**
     * Each posted activity starts a new decision, run when the result is observed.
     */
    val appStartTypeResult: LiveData<AppStartPageType> = appStartTypeEvent.switchMap { activity ->
        liveData {
            emit(
                when {
                    // Organisation selection comes first: even a signed-in user goes to SELECT_ORG
                    // while none is saved and the list page is shown.
                    agencyCache.getSelectAppAgency() == null && AgencyConfigure(activity).isShowAgencyListPage() ->
                        AppStartPageType.SELECT_ORG
                    userCache.isUserLoggedIn() -> AppStartPageType.HOME
                    else -> AppStartPageType.LOGIN
                }
            )
        }
    }

    /** The source of the selected organisation ("CCM" logs in through the passport). */
    val agencySource: String
        get() = agencyCache.getRealAgencySource()

    /** Fetches the selected organisation's branding; the next start shows it. */
    fun updateAgencyBranding() {
        // Tied to the view model, so leaving the splash screen cancels a fetch still running.
        viewModelScope.launch {
            AgencyRepo(agencyCache).refreshAgencyBranding()
        }
    }

    class SplashVMFactory(private val di: DI) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Only public constructors are found here, so the view model needs a public (DI)
            // constructor.
            return modelClass.getConstructor(DI::class.java).newInstance(di)
        }
    }
}
