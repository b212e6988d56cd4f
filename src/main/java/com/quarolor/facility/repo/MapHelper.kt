/*
 * Opens turn-by-turn navigation for a map entry and geocodes its address first when the entry has
 * no coordinates. Addresses are posted to fetchAddressEvent, and switchMap turns each one into a
 * search coroutine whose Result is observed under the view lifecycle.
 */
package com.quarolor.facility.repo

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import com.pelvivio.networkmodule.network.data.Result
import com.quarolor.facility.repo.model.Location
import com.quarolor.facility.repo.model.MapData
import com.google.android.gms.maps.model.LatLng

class MapHelper(
    private val viewLifecycleOwner: LifecycleOwner
    ) {

    internal val locationRepo: ILocationRepo by lazy { LocationRepo() }

    private val fetchAddressEvent: MutableLiveData<String> = MutableLiveData()
    /**
     * switchMap starts a new liveData block for each posted address and drops the previous one, so
     * only the latest search reaches observers.
     */
    private val fetchLocationResult: LiveData<Result<Location>> = fetchAddressEvent.switchMap {
        liveData {
            emit(locationRepo.searchLocation(it))
        }
    }

    fun openMap(mapData: MapData, context: Context, directionView: View) {
        if (mapData.location() != null) {
            mapData.location()?.let { openMapWithLocation(it, context) }
        } else if (!TextUtils.isEmpty(mapData.address())){
            // The button stays disabled until a Success carrying both latitude and longitude
            // arrives.
            directionView.isEnabled = false
            // Clears observers left by earlier taps, so that one result cannot open the map more
            // than once.
            fetchLocationResult.removeObservers(viewLifecycleOwner)
            // LiveData replays its last value to a new observer. Remembering that value lets the
            // identity check below ignore the result of an earlier search.
            val previousResult = fetchLocationResult.value
            fetchLocationResult.observe(viewLifecycleOwner) {
                if (it === previousResult) return@observe
                if (it is Result.Success) {
                    if (it.data.latitude != null && it.data.longitude != null) {
                        directionView.isEnabled = true
                        openMapWithLocation(LatLng(it.data.latitude!!, it.data.longitude!!), context)
                    }
                }
            }
            fetchLocation(mapData.address()!!)
        }
    }

    private fun fetchLocation(address: String) {
        fetchAddressEvent.postValue(address)
    }

    internal fun openMapWithLocation(loc: LatLng, context: Context) {
        val uri = Uri.parse("google.navigation:q=" + loc.latitude + "," + loc.longitude)
        val intent = Intent(Intent.ACTION_VIEW, uri)
        // If no installed activity handles the URI, for example q=48.1,11.5 on a device without a
        // navigation app, nothing is started.
        if (intent.resolveActivity(context.packageManager) != null)
            context.startActivity(intent)
    }
}
