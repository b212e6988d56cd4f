/*
 * Parcelable request pairing an id and username with a favorite_order value.
 */
package com.quarolor.facility.repo.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FavoriteFacilityOrderReq(val favorite_order:Long,val id:Long,val username:String):
    Parcelable
