/*
 * Turns each location id posted to fetchLocationDetailEvent into a repository fetch, and exposes
 * its Result as fetchLocationDetailResult.
 */
package com.pelvivio.link.location.view

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import com.pelvivio.link.location.repo.ILocationRepo
import com.pelvivio.link.location.repo.LocationDetailEntity
import com.pelvivio.networkmodule.network.data.Result

class LocationDetailViewModel(private val locationRepo: ILocationRepo) : ViewModel() {

    val fetchLocationDetailEvent = MutableLiveData<Long>()
    /**
     * switchMap drops the previous inner liveData when a new id arrives, so only the latest id's
     * result reaches observers.
     */
    val fetchLocationDetailResult: LiveData<Result<LocationDetailEntity>> = fetchLocationDetailEvent.switchMap { locationId ->
        liveData {
            emit(locationRepo.fetchLocationDetail(locationId))
        }
    }
}
