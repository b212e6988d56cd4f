/*
 * A favorited facility record whose private status flag is exposed read-only as available.
 */
package com.quarolor.facility.biz.data

class FavorFacilityEntity(
    val businessId: Long,
    val favoriteOrder: Long,
    val id: Long,
    val name: String,
    private val status: Boolean
) {
    val available: Boolean
        get() = status
}
