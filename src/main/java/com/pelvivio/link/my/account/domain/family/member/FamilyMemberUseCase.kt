/*
 * Wraps one family member's container entity and re-reads its customer ID and membership cards
 * from it on each access.
 */
package com.pelvivio.link.my.account.domain.family.member

import com.pelvivio.link.my.account.domain.family.member.membership.MembershipCard
import com.pelvivio.link.user.repo.domain.MembershipContainerEntity

class FamilyMemberUseCase(private val membershipContainerEntity: MembershipContainerEntity) {

    val encryptedCustomerId: String
        get() = membershipContainerEntity.encryptedCustomerId

    val allMembershipCards: List<com.pelvivio.link.my.account.domain.family.member.membership.MembershipCard>
        get() {
            // Builds a fresh list on every read, one card per membership, so an empty membership
            // list gives an empty list.
            return membershipContainerEntity.memberships.map { membershipEntity ->
                MembershipCard.MembershipCardFactory.createMembershipCard(membershipEntity)
            }
        }

}
