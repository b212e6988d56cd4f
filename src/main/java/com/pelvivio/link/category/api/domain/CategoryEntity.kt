package com.pelvivio.link.category.api.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A season, category or equipment type as the portal lists it (Gson); dates are timestamps.
 */
@Parcelize
data class CategoryEntity(
    val id: Long,
    val itemType: Int,
    val name: String?,
    val description: String?,
    val fromDate: Long?,
    val toDate: Long?
) : Parcelable
