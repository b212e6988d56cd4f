/*
 * Turns a membership entity into display values for a card, with one subclass per status that
 * supplies only the background color. The factory picks that subclass from the entity's status.
 * Most values are re-read from the entity on each access, but canRenew is fixed when the card is
 * built. Two cards are equal when they are the same subclass and hold equal entities.
 */
package com.pelvivio.link.my.account.domain.family.member.membership

import android.content.Context
import com.pelvivio.link.common.common.localization.unify
import com.pelvivio.link.common.common.utils.DateHelper
import com.pelvivio.link.my.account.R
import com.pelvivio.link.user.repo.domain.MembershipEntity
import com.pelvivio.link.user.repo.domain.MembershipStatus

abstract class MembershipCard(private val membershipEntity: MembershipEntity) {

    /**
     * Prefixes the stored number with '#', so passNo "123" reads "#123".
     */
    val passNo: String
        get() = "#${membershipEntity.passNo}"

    val name: String
        get() = membershipEntity.name

    internal val status: MembershipStatus
        get() = MembershipStatus.from(membershipEntity.status)

    abstract fun bgColor(context: Context): Int

    /**
     * Both counts must be non-null to show a ratio, so 3 uses left of 10 gives "3/10"; if either
     * is null, the localized unlimited-uses text is shown.
     */
    fun usesFrom(context: Context): String =
        if (membershipEntity.remainingNumberOfUsesLeft != null && membershipEntity.totalNumberOfUses != null) {
            val numOfUsesLeft = membershipEntity.remainingNumberOfUsesLeft
            val totalNumOfUses = membershipEntity.totalNumberOfUses
            "$numOfUsesLeft/$totalNumOfUses"
        } else {
            context.getString(R.string.myaccount_unlimited_uses).unify()
        }

    /**
     * A null expiration date gives the localized never-expires text; otherwise the timestamp is
     * formatted in the given timezone as abbreviated month, day, then four-digit year.
     */
    fun expirationDateFrom(timezone: String, context: Context): String =
        if (membershipEntity.expirationDate == null) {
            context.getString(R.string.myaccount_never_expires).unify()
        } else {
            DateHelper.orgDateStringFromTimestamp(timezone, membershipEntity.expirationDate!!, "MMM d, yyyy")
        }

    val renewUrl: String
        get() = membershipEntity.renewUrl ?: ""

    /**
     * Evaluated once during construction from renewUrl, which maps a null URL to an empty string,
     * so a null or empty URL means false.
     */
    val canRenew: Boolean = renewUrl.isNotEmpty()

    /**
     * The javaClass check means cards of different subclasses are never equal, even with equal
     * entities; hashCode uses the same entity, so the two stay consistent.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as MembershipCard
        return membershipEntity == other.membershipEntity
    }

    override fun hashCode(): Int {
        return membershipEntity.hashCode()
    }

    class MembershipCardFactory {
        companion object {
            fun createMembershipCard(entity: MembershipEntity): MembershipCard {
                // This when has no else branch, so it must cover every MembershipStatus value;
                // adding a status needs a new branch and subclass here.
                return when (entity.statusEnum) {
                    MembershipStatus.Valid -> MembershipCardValid(entity)
                    MembershipStatus.Suspended -> MembershipCardSuspended(entity)
                    MembershipStatus.Expired -> MembershipCardExpired(entity)
                }
            }
        }
    }

}
