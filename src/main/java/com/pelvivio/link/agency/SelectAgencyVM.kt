/*
 * View model for picking an agency: posting to loadEvent fetches the agency list, and selectOrg
 * sets the server region and saves the choice before posting loadSelectedAgencyEvent, which
 * refreshes branding. Each post makes switchMap start a fresh coroutine-backed liveData, so
 * results flow only while the result LiveData is observed.
 */
package com.pelvivio.link.agency

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import com.pelvivio.link.agency.api.IAgencyCache
import com.pelvivio.link.agency.api.domain.AgencyEntity
import com.pelvivio.link.agency.repo.AgencyRepo
import com.pelvivio.link.agency.repo.IAgencyRepo
import com.pelvivio.networkmodule.network.NetworkConfig
import com.pelvivio.networkmodule.network.data.Result
import org.kodein.di.DI
import org.kodein.di.instance

class SelectAgencyVM constructor(di: DI) : ViewModel() {
    private val agencyCache: IAgencyCache by di.instance()

    /**
     * Wraps the same cache instance that this view model reads and writes.
     */
    private val agencyRepo: IAgencyRepo = AgencyRepo(agencyCache)

    /**
     * The value is ignored; posting null starts another fetch.
     */
    val loadEvent: MutableLiveData<Void> = MutableLiveData()
    val loadResult: LiveData<Result<List<AgencyEntity>>> =
            loadEvent.switchMap {
                liveData {
                    emit(agencyRepo.fetchAgencyList())
                }
            }

    val loadSelectedAgencyEvent: MutableLiveData<AgencyEntity> = MutableLiveData()
    val loadSelectedAgencyResult: LiveData<Result<Boolean>> =
            loadSelectedAgencyEvent.switchMap {
                liveData {
                    emit(agencyRepo.refreshAgencyBranding())
                }
            }

    fun isSelectedOrg(agencyEntity: AgencyEntity): Boolean {
        val selectedAppAgency = agencyCache.getSelectAppAgency()
        // Both id and isCa must match, so the same id in the other region is not selected.
        return selectedAppAgency != null && agencyEntity.id == selectedAppAgency.id &&
                agencyEntity.isCa == selectedAppAgency.isCa
    }

    /**
     * Region and cache are updated before the event is posted, so the branding refresh runs after
     * both.
     */
    fun selectOrg(agencyEntity: AgencyEntity) {
        NetworkConfig.setServerRegion(agencyEntity.isCa)
        agencyCache.saveSelectedAppAgency(agencyEntity)
        loadSelectedAgencyEvent.postValue(agencyEntity)
    }

    fun updateTheme(context: Context) {
        agencyCache.setupBranding(context)
    }

    class SelectAgencyVMFactory(private val di: DI) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Needs a ViewModel with an accessible constructor taking only DI, or reflection
            // throws.
            return modelClass.getDeclaredConstructor(DI::class.java).newInstance(di)
        }
    }
}
