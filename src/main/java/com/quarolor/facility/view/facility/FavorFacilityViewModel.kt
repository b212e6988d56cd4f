/*
 * Exposes the user's favorite facilities and the first page of centers as LiveData that fetch only
 * when their trigger events receive a value. Each trigger goes through switchMap into a liveData
 * block, so every new value starts a new repository call. Order updates and deletions run in
 * viewModelScope and emit nothing, so callers call refreshFavorFacilities to see their effect.
 */
package com.quarolor.facility.view.facility

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.pelvivio.networkmodule.network.data.RecordsEntity
import com.pelvivio.networkmodule.network.data.Result
import com.quarolor.facility.biz.data.FavorFacilityEntity
import com.quarolor.facility.biz.data.FavorOrderEntity
import com.quarolor.facility.repo.CenterRepo
import com.quarolor.facility.repo.FacilityRepo
import com.quarolor.facility.repo.model.CenterEntity
import kotlinx.coroutines.launch
import org.kodein.di.DI

class FavorFacilityViewModel(private val di: DI) : ViewModel() {

    internal val facilityRepo by lazy {
        FacilityRepo()
    }

    internal val centerFilter by lazy {
        CenterRepo(di)
    }

    /**
     * Carries no data: each posted value, even null, makes switchMap start a new fetch.
     */
    private val favorListEvent = MutableLiveData<Void?>()

    /**
     * Emits nothing until favorListEvent first gets a value, so the list stays empty until
     * refreshFavorFacilities is called.
     */
    val facilities: LiveData<Result<List<FavorFacilityEntity>>> =
        favorListEvent.switchMap {
            liveData {
                emit(facilityRepo.fetchFavoriteFacilityList())
            }
        }

    fun refreshFavorFacilities() {
        // postValue works from any thread, but several posts before the main thread handles them
        // collapse into one fetch.
        favorListEvent.postValue(null)
    }

    /**
     * Public so the UI can set any value to trigger one centerFilter.requestCenterList(1) call.
     */
    val loadCenterListEvent = MutableLiveData<Void?>()

    fun updateFavorOrders(favorOrders: List<FavorOrderEntity>) {
        viewModelScope.launch {
            facilityRepo.updateFavorOrder(favorOrders)
        }
    }

    fun deleteFavorite(facility: FavorFacilityEntity) {
        viewModelScope.launch {
            facilityRepo.favoriteFacility(facility.businessId, facility.id)
        }
    }

    val loadCenterListResult: LiveData<Result<RecordsEntity<CenterEntity>>> =
        loadCenterListEvent.switchMap {
            liveData {
                // The first page, with no search term or location
                emit(centerFilter.requestCenterList(1))
            }
        }
}
