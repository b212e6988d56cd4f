/*
 * Holds a location's parcelable detail and builds a single-line address from its separate parts;
 * the constant below names one value of its type field.
 */
package com.pelvivio.link.location.repo

import android.os.Parcelable

import com.pelvivio.link.location.api.LocationOpenHourEntity

import kotlinx.parcelize.Parcelize

/**
 * Object for a location, including its address, online meeting and open hours
 */
@Parcelize
data class LocationDetailEntity(
    val id: Int,
    val name: String?,
    val address1: String?,
    val address2: String?,
    val city: String?,
    val state: String?,
    val country: String?,
    val zipCode: String?,
    val type: Int?,
    val onlineMeeting: OnlineMeetingEntity?,
    val openHours: List<LocationOpenHourEntity>?
) : Parcelable {

    //functions
    fun address(): String {
        // Nulls and empty strings are dropped and the rest are joined with ", ". For example,
        // address1 "1 Main", address2 null, city "" and state "CA" give "1 Main, CA". Blank-only
        // strings are kept, and all-empty parts yield "".
        return listOf(address1, address2, city, state, country, zipCode)
            .mapNotNull { it?.takeIf { value -> value.isNotEmpty() } }
            .joinToString()
    }

}

/**
 * Type value marking an online event location.
 */
const val LOCATION_DETAIL_ENTITY_TYPE_ONLINE_EVENT = 1
