/*
 * Parcelable membership record whose equality and hash rest on membershipId alone, with status
 * text turned into an enum on each read.
 */
package com.pelvivio.link.user.repo.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MembershipEntity(
    val name: String,
    val passNo: String,
    val encryptedCustomerId: String,
    val status: String,
    val remainingNumberOfUsesLeft: Long?,
    val totalNumberOfUses: Long?,
    val expirationDate: Long?,
    val memberPassNumber: String,
    val primaryPassNo: String,
    val renewUrl: String?,
    val membershipId: Long,
    val passHolders: List<PassHolder>,
) : Parcelable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as MembershipEntity

        // Memberships are identified by their id only
        return membershipId == other.membershipId
    }

    /**
     * Matches equals: two entries with the same id but different other fields hash alike and
     * collapse to one in a Set.
     */
    override fun hashCode(): Int = membershipId.hashCode()

    /**
     * Recomputed on every read, so an unknown status turns into Valid.
     */
    val statusEnum: MembershipStatus
        get() = MembershipStatus.from(status)
}
