/*
 * Holds the state for a time selection screen. The chosen date lives in LiveData, and the time
 * zone is read from the agency cache. A suspend call refreshes the selected agency through a repo
 * built on that same cache.
 */
package com.quarolor.facility.view.equipment

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.pelvivio.link.agency.api.IAgencyCache
import com.pelvivio.link.agency.api.ISystemSettingsRepo
import com.pelvivio.link.agency.repo.AgencyRepo

import java.util.Calendar

import org.kodein.di.DI
import org.kodein.di.instance

class TimeSelectionVM(di: DI) : ViewModel() {

    val systemSettings: ISystemSettingsRepo by di.instance()

    private val agencyCache by di.instance<IAgencyCache>()
    /**
     * The repo is built over the injected cache instance, not fetched from DI.
     */
    private val agencyRepo = AgencyRepo(agencyCache)

    val date = MutableLiveData<Calendar>()

    /**
     * Read from the cache on every access and not stored in the ViewModel.
     */
    val timezone: String?
        get() = agencyCache.getRealAgencyTimeZone()

    /**
     * Must be called from a coroutine.
     */
    suspend fun syncCurrentTime() {
        agencyRepo.refreshSelectedRealAgency()
    }

    class TimeSelectionVMFactory(private val di: DI) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T = modelClass.getDeclaredConstructor(DI::class.java).newInstance(di)
    }
}
