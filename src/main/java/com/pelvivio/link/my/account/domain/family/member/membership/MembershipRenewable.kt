/*
 * Contract for an action that renews a membership, taking no arguments.
 */
package com.pelvivio.link.my.account.domain.family.member.membership

interface MembershipRenewable {
    fun renewMembership()
}
