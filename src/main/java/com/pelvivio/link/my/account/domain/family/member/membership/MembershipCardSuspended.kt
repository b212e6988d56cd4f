/*
 * Card for suspended memberships, whose background is the bg_yellow_FFEAE5 color resource,
 * resolved through the given Context.
 */
package com.pelvivio.link.my.account.domain.family.member.membership

import android.content.Context
import com.pelvivio.link.my.account.R
import com.pelvivio.link.user.repo.domain.MembershipEntity

class MembershipCardSuspended(membershipEntity: MembershipEntity) : MembershipCard(membershipEntity) {
    override fun bgColor(context: Context): Int = context.getColor(R.color.bg_yellow_FFEAE5)
}
