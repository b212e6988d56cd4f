package com.quarolor.facility.repo.model

/**
 * Coordinates of an address found by the city search; either may be missing.
 */
data class Location(val latitude: Double?, val longitude: Double?)
