/*
 * Parcelable holder of optional coordinates and an address; location() builds a LatLng only when
 * both lat and long are non-null, otherwise null.
 */
package com.quarolor.facility.repo.model

import android.os.Parcelable
import com.google.android.gms.maps.model.LatLng
import kotlinx.parcelize.Parcelize

@Parcelize
data class MapData (val lat:Double? = null,val long: Double? = null, val address: String? = null):
    Parcelable {
    fun location(): LatLng? {
        return if (lat != null && long != null) {
            LatLng(lat, long)
        } else {
            null
        }
    }

    fun address(): String? {
        return address
    }
}
