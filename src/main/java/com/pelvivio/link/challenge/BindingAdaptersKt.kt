/*
 * Data-binding adapters that turn a Challenge into the text of a TextView.
 * bindChallengeCardDescription chooses between a goal-count line, used when endWay equals
 * END_WAY_GOAL, and a date range formatted in the given time zone. The small-card variant runs
 * that first and then appends the participant text. Resource strings pass through unify before
 * they are shown.
 */
@file:JvmName("BindingAdaptersKt")

package com.pelvivio.link.challenge

import android.text.TextUtils
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.pelvivio.link.challenge.repo.domain.Challenge
import com.pelvivio.link.challenge.repo.domain.END_WAY_GOAL
import com.pelvivio.link.common.common.localization.unify
import com.pelvivio.link.common.common.utils.DateHelper

/**
 * Data binding runs this only when the layout sets all three attributes.
 */
@BindingAdapter(requireAll = true, value = ["challengeTimeZone", "challengeStartTime", "challengeEndTime"])
fun TextView.bindChallengeDateRange(
        challengeTimeZone: String,
        challengeStartTime: Long,
        challengeEndTime: Long) {
    val startDate = DateHelper.orgDateStringFromTimestamp(challengeTimeZone, challengeStartTime, "MMM d, h:mm a")
    val startYear = DateHelper.orgDateStringFromTimestamp(challengeTimeZone, challengeStartTime, "yyyy")
    // An end time of 0 means the challenge has no end, so only the start date and year are shown,
    // through the challenge_start_format string.
    if (challengeEndTime == 0L) {
        text = resources.getString(R.string.challenge_start_format, " $startDate, $startYear").unify()
    } else {
        val endDate = DateHelper.orgDateStringFromTimestamp(challengeTimeZone, challengeEndTime, "MMM d, h:mm a")
        val endYear = DateHelper.orgDateStringFromTimestamp(challengeTimeZone, challengeEndTime, "yyyy")
        // The comparisons use the formatted strings, so they match at minute precision. Within one
        // year the year is printed once, and equal start and end strings collapse to a single
        // date. Across years, each date carries its own year.
        if (TextUtils.equals(startYear, endYear)) {
            if (TextUtils.equals(startDate, endDate)) {
                text = "$startDate, $startYear"
            } else {
                text = "$startDate - $endDate, $startYear"
            }
        } else {
            text = "$startDate, $startYear - $endDate, $endYear"
        }
    }
}

/**
 * A null count falls back to 0, so the string always gets two numbers, the current count and then
 * the needed count.
 */
@BindingAdapter(value = ["needMeetGoalNumber", "currentMeetGoalNumber"])
fun TextView.bindingChallengeEndByGoalCount(
        needMeetGoalNumber: Int?,
        currentMeetGoalNumber: Int?) {
    text = resources.getString(R.string.challenge_end_by_goal_count, currentMeetGoalNumber
            ?: 0, needMeetGoalNumber ?: 0).unify()
}

@BindingAdapter(value = ["smallCardChallenge", "challengeTimeZone"])
fun TextView.bindChallengeSmallCardDescription(challenge: Challenge, challengeTimeZone: String) {
    bindChallengeCardDescription(challenge, challengeTimeZone)
    val participant = challenge.participant()
    // The participant text follows three spaces and is added only when it is non-blank; otherwise
    // the card text stays as the description alone.
    if (participant.isNullOrBlank().not()) {
        text = "${this.text}   ${challenge.participant()}"
    }
}

@BindingAdapter(value = ["challenge", "challengeTimeZone"])
fun TextView.bindChallengeCardDescription(challenge: Challenge, challengeTimeZone: String) {
    if (challenge.endWay == END_WAY_GOAL) {
        bindingChallengeEndByGoalCount(challenge.needMeetGoalNumber, challenge.currentMeetGoalNumber)
    } else {
        bindChallengeDateRange(challengeTimeZone, challenge.startTime, challenge.endTime)
    }
}
