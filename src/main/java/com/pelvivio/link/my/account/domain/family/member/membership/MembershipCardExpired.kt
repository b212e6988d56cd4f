/*
 * Card for expired memberships, whose background is the text_gray_dd color resource, resolved
 * through the given Context.
 */
package com.pelvivio.link.my.account.domain.family.member.membership

import android.content.Context
import com.pelvivio.link.my.account.R
import com.pelvivio.link.user.repo.domain.MembershipEntity

class MembershipCardExpired(membershipEntity: MembershipEntity) : MembershipCard(membershipEntity) {
    override fun bgColor(context: Context): Int = context.getColor(R.color.text_gray_dd)
}
