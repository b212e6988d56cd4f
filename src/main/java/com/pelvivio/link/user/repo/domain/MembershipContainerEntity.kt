/*
 * Parcelable grouping of memberships under one encrypted customer id.
 */
package com.pelvivio.link.user.repo.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MembershipContainerEntity(
    val encryptedCustomerId: String,
    val memberships: List<MembershipEntity>,
) : Parcelable
