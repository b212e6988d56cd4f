/*
 * Card for valid memberships, whose background is the white color resource, resolved through the
 * given Context.
 */
package com.pelvivio.link.my.account.domain.family.member.membership

import android.content.Context
import com.pelvivio.link.my.account.R
import com.pelvivio.link.user.repo.domain.MembershipEntity

class MembershipCardValid(membershipEntity: MembershipEntity) : MembershipCard(membershipEntity) {
    override fun bgColor(context: Context): Int = context.getColor(R.color.white)
}
