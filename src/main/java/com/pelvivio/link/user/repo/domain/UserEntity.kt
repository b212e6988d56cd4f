package com.pelvivio.link.user.repo.domain

/** The signed-in customer's profile, as the server sends it and as it is cached. */
data class UserEntity(
    val id: Long,
    val orgId: Long,
    val firstName: String?,
    val lastName: String?,
    val avatar: String?,
    val sourceId: String? = null,
    var isGuest: Boolean = false,
    var memberships: List<MembershipContainerEntity>? = null,
)
