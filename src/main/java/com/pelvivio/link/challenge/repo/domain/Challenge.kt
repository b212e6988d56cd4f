/*
 * Models a challenge plus the display logic derived from it. Status, goal type and progress decide
 * text colour, progress bar visibility, button and title text, and goal labels, and only distance
 * goals are formatted with decimals. The Parcel code writes and reads fields by hand in one fixed
 * order, with the body properties color and positionInList appended after the constructor fields.
 * Because those two sit outside the constructor, equals, hashCode and copy ignore them.
 */
package com.pelvivio.link.challenge.repo.domain

import android.content.Context
import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable
import com.beltarix.basic.fitness.DistanceUnit
import com.pelvivio.link.challenge.R
import com.pelvivio.link.common.common.utils.DateHelper
import java.text.DecimalFormat

/**
 * These are the two endWay values, and END_WAY_DATE is the default for a new Challenge.
 */
const val END_WAY_DATE = 0
const val END_WAY_GOAL = 1

/**
 * A challenge offered to (or joined by) the customer, as the server sends it. [type] 1 is a family
 * challenge (members are picked on joining); [invitationScope] 2 needs an invitation code.
 */
data class Challenge(
    val id: Long = 0L,
    var status: Int = ChallengeStatus.UNREAD.value,
    val name: String? = null,
    val activityName: String? = null,
    val rewardDetails: String? = null,
    val badgeUrl: String? = null,
    val type: Int = 0,
    val isAndroidSupport: Boolean = true,
    val invitationCode: String? = null,
    val invitationScope: Int = 0,
    val startTime: Long = 0L,
    val endTime: Long = 0L,
    val acceptTime: Long = 0L,
    val goal: Double = 0.0,
    val goalType: Int = GoalType.STEP.value,
    val goalTypeUnit: Int = DistanceUnit.KM.value,
    val progress: Double = 0.0,
    val endWay: Int = END_WAY_DATE,
    val needMeetGoalNumber: Int? = null,
    val currentMeetGoalNumber: Int? = null,
    val showIndividualGoalType: Boolean = true,
    val custFirstName: String? = null,
    val custLastName: String? = null,
    var regCustFirstName: String? = null,
    var regCustLastName: String? = null,
) : Parcelable {
    /** Card colour, given by the repository from the challenge's place in the list. */
    var color: Int = 0
    /**
     * This value survives parcelling but not copy(), which resets it and color to 0.
     */
    var positionInList: Int = 0

    /** Dark text on the light incomplete card, white on the coloured ones. */
    val textColor: Int
        get() = if (status == ChallengeStatus.INCOMPLETE.value) Color.BLACK else Color.WHITE

    /**
     * The bar shows only while the challenge is ongoing or incomplete, and every other status,
     * COMPLETED included, hides it.
     */
    val showProgressBar: Boolean
        get() = status == ChallengeStatus.ONGOING.value || status == ChallengeStatus.INCOMPLETE.value

    /** Progress as a share of the goal, 0 to 1. */
    val percentage: Double
        get() = if (goal > 0) (progress / goal).coerceIn(0.0, 1.0) else 0.0

    /**
     * The value is truncated, not rounded: progress 2,999 of a 10,000 goal gives 0.2999, then 29.
     */
    val progressPercentDisplay: Int
        get() = (percentage * 100).toInt()

    /**
     * Progress uses the same pattern as the goal, so both numbers on a card share their precision.
     */
    val progressStringDisplay: String
        get() = formatNumber(progress)

    /** Only challenges not yet answered can be marked not interested. */
    val hideNotInterested: Boolean
        get() = status != ChallengeStatus.UNREAD.value && status != ChallengeStatus.READ.value

    /** The main button joins; it stays for challenges that can still be joined and for completed ones. */
    val hideMainButton: Boolean
        get() = status == ChallengeStatus.ACCEPTED.value || status == ChallengeStatus.ONGOING.value ||
                status == ChallengeStatus.INCOMPLETE.value

    /**
     * A new DecimalFormat is built on each call. In an English locale, a distance of 3.456 gives
     * "3.46", while other types round to whole numbers with grouping, so 1234.6 gives "1,235".
     */
    private fun formatNumber(value: Double): String =
        DecimalFormat(if (goalType == GoalType.DISTANCE.value) "#,##0.##" else "#,##0").format(value)

    /** The goal with its unit, e.g. "10,000 steps" or "5 km". */
    fun goalWithType(context: Context): String {
        // Any goalType not listed, STEP included, falls back to the steps string, and a distance
        // goal whose unit is not KM is labelled in miles.
        val res = when (goalType) {
            GoalType.DISTANCE.value ->
                if (goalTypeUnit == DistanceUnit.KM.value) R.string.challenge_goal_km else R.string.challenge_goal_miles
            GoalType.STAIR.value -> R.string.challenge_goal_floors
            GoalType.CALORIE.value -> R.string.challenge_goal_calories
            GoalType.ATTENDANCE_CHECK_IN_BY_DAY.value, GoalType.ATTENDANCE_CHECK_IN_BY_INSTANT.value ->
                R.string.challenge_goal_check_ins
            else -> R.string.challenge_goal_steps
        }
        // The formatted goal is passed as the resource's single format argument.
        return context.getString(res, formatNumber(goal))
    }

    /**
     * Only COMPLETED gets the completed title, and every other status, including INVALID and
     * NOT_INTERESTED, shows the challenged title.
     */
    fun bigCardTitle(context: Context): String = context.getString(
        if (status == ChallengeStatus.COMPLETED.value) R.string.challenge_you_have_completed_the_challenge
        else R.string.challenge_you_have_been_challenged
    )

    /**
     * UNREAD, READ, INVALID, NOT_INTERESTED and any unknown code fall through to the join text.
     */
    fun mainButtonText(context: Context, timeZone: String): String = when (status) {
        ChallengeStatus.COMPLETED.value -> context.getString(R.string.challenge_completed)
        ChallengeStatus.ONGOING.value -> context.getString(R.string.challenge_on_going)
        ChallengeStatus.INCOMPLETE.value -> context.getString(R.string.challenge_incomplete)
        // The time zone is used only here, to format startTime with the pattern "MMM d, h:mm a".
        ChallengeStatus.ACCEPTED.value -> context.getString(
            R.string.challenge_starts_on,
            DateHelper.orgDateStringFromTimestamp(timeZone, startTime, "MMM d, h:mm a")
        )
        else -> context.getString(R.string.challenge_join)
    }

    /** The member who joined this challenge, when the server names one. */
    fun participant(): String? = fullName(custFirstName, custLastName)

    /** Who accepted it on this device (set after joining). */
    fun acceptedBy(): String? = fullName(regCustFirstName, regCustLastName)

    /**
     * Nulls are dropped before joining, so a first name with a null last name gives just the first
     * name. Two empty strings join to one space, which trims to empty and yields null.
     */
    private fun fullName(first: String?, last: String?): String? =
        listOfNotNull(first, last).joinToString(" ").trim().ifEmpty { null }

    override fun describeContents(): Int = 0

    /**
     * The write order must match createFromParcel exactly, and booleans travel as 1 or 0 ints. Any
     * new field has to be written and read at the same position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeInt(status)
        parcel.writeString(name)
        parcel.writeString(activityName)
        parcel.writeString(rewardDetails)
        parcel.writeString(badgeUrl)
        parcel.writeInt(type)
        parcel.writeInt(if (isAndroidSupport) 1 else 0)
        parcel.writeString(invitationCode)
        parcel.writeInt(invitationScope)
        parcel.writeLong(startTime)
        parcel.writeLong(endTime)
        parcel.writeLong(acceptTime)
        parcel.writeDouble(goal)
        parcel.writeInt(goalType)
        parcel.writeInt(goalTypeUnit)
        parcel.writeDouble(progress)
        parcel.writeInt(endWay)
        // writeValue tags the value, so a null Int survives the round trip and readValue returns
        // null for it.
        parcel.writeValue(needMeetGoalNumber)
        parcel.writeValue(currentMeetGoalNumber)
        parcel.writeInt(if (showIndividualGoalType) 1 else 0)
        parcel.writeString(custFirstName)
        parcel.writeString(custLastName)
        parcel.writeString(regCustFirstName)
        parcel.writeString(regCustLastName)
        // These two go last because the creator sets them only after the constructor call has
        // consumed the earlier fields.
        parcel.writeInt(color)
        parcel.writeInt(positionInList)
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Parcelable
     * reading looks up.
     */
    companion object CREATOR : Parcelable.Creator<Challenge> {
        override fun createFromParcel(parcel: Parcel): Challenge = Challenge(
            id = parcel.readLong(),
            status = parcel.readInt(),
            name = parcel.readString(),
            activityName = parcel.readString(),
            rewardDetails = parcel.readString(),
            badgeUrl = parcel.readString(),
            type = parcel.readInt(),
            isAndroidSupport = parcel.readInt() == 1,
            invitationCode = parcel.readString(),
            invitationScope = parcel.readInt(),
            startTime = parcel.readLong(),
            endTime = parcel.readLong(),
            acceptTime = parcel.readLong(),
            goal = parcel.readDouble(),
            goalType = parcel.readInt(),
            goalTypeUnit = parcel.readInt(),
            progress = parcel.readDouble(),
            endWay = parcel.readInt(),
            needMeetGoalNumber = parcel.readValue(Int::class.java.classLoader) as Int?,
            currentMeetGoalNumber = parcel.readValue(Int::class.java.classLoader) as Int?,
            showIndividualGoalType = parcel.readInt() == 1,
            custFirstName = parcel.readString(),
            custLastName = parcel.readString(),
            regCustFirstName = parcel.readString(),
            regCustLastName = parcel.readString(),
        ).also {
            it.color = parcel.readInt()
            it.positionInList = parcel.readInt()
        }

        override fun newArray(size: Int): Array<Challenge?> = arrayOfNulls(size)
    }
}
