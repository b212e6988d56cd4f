/*
 * A parcelable check-in record built from a RegistrationEntity and keyed only by registration id
 * and fromDate. It can be reduced to a CheckInId with the same key.
 */
package anc.feature.registration.repo.domain

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class CheckInEntity(@SerializedName("registration_id") val id: Long,
    val fromDate: Long,
    val title: String,
    val name: String?,
    val subName: String?,
    val subNameIsLocation: Boolean = false
) : Parcelable {
    /**
     * Entries with the same id and fromDate are equal even when their title or names differ.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is CheckInEntity) {
            other.id == id && other.fromDate == fromDate
        }
        else super.equals(other)
    }

    /**
     * Hashes the same two fields that equals compares, so equal entries give equal hashes.
     */
    override fun hashCode(): Int {
        return id.hashCode() * 31 + fromDate.hashCode()
    }

    fun toCheckId(): CheckInId {
        return CheckInId(id, fromDate)
    }

    companion object {
        /**
         * Uses the registration's subName as the subtitle and sets subNameIsLocation to false.
         */
        fun create(reg: RegistrationEntity): CheckInEntity {
            return CheckInEntity(reg.id,
                reg.fromDate,
                reg.name,
                reg.attendeeName,
                reg.subName, false)
        }

        /**
         * Same as create, but the subtitle comes from locationName() and is flagged as a location.
         */
        fun createForAnet(reg: RegistrationEntity): CheckInEntity {
            return CheckInEntity(reg.id,
                reg.fromDate,
                reg.name,
                reg.attendeeName,
                reg.locationName(), true)
        }
    }
}
