/*
 * A parcelable check-in key: the registration id, which serializes as registration_id, plus
 * fromDate.
 */
package anc.feature.registration.repo.domain

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class CheckInId(@SerializedName("registration_id") val id: Long, val fromDate: Long) :
    Parcelable
