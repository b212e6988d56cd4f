/*
 * Parcelable value holding a family member's ids, names and code.
 */
package com.pelvivio.link.user.repo.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FamilyMemberEntity(
    val sourceId: String,
    val encryptedCustomerId: String,
    val firstName: String,
    val lastName: String,
    val code: String,
) : Parcelable {
    /**
     * An empty last name leaves a trailing space.
     */
    fun displayName(): String {
        return "$firstName $lastName"
    }
}
