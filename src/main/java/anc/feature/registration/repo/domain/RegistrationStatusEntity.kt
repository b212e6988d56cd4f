/*
 * Parcelable registration status with an id, a fromDate value and a status code; Gson reads the id
 * from "registration_id".
 */
package anc.feature.registration.repo.domain

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class RegistrationStatusEntity(
    @SerializedName("registration_id")
    val id : Long,
    val fromDate : Long,
    val status   : Int

) : Parcelable
