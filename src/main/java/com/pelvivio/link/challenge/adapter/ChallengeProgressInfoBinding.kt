/*
 * Fills a challenge's progress section, or hides it entirely when the challenge has no progress
 * bar. When shown, a guideline is moved to the completion fraction and the current-progress label
 * is constrained around it.
 */
package com.pelvivio.link.challenge.adapter

import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.pelvivio.link.challenge.databinding.ChallengeProgressInfoLayoutBinding
import com.pelvivio.link.challenge.repo.domain.Challenge

fun ChallengeProgressInfoLayoutBinding.updateUI(challenge: Challenge) {
    val shouldHide = !challenge.showProgressBar
    clMain.visibility = if (shouldHide) View.GONE else View.VISIBLE
    if (shouldHide) return

    data = challenge
    tvGoal.text = challenge.goalWithType(tvGoal.context).lowercase()

    val percentage = challenge.percentage
    val layoutParams = tvCurrentProgress.layoutParams as ConstraintLayout.LayoutParams
    // Below 0.1 the label sits right of the guideline, above 0.5 it sits left of it, and otherwise
    // it is centred on it; for example, 0.3 centres it at 30% width.
    if (percentage < 0.1f) {
        layoutParams.startToEnd = guideline8.id
        layoutParams.endToStart = -1 // un-attach
    } else if (percentage > 0.5f) {
        layoutParams.endToStart = guideline8.id
        layoutParams.startToEnd = -1 // un-attach
    } else {
        // just attach it back
        layoutParams.startToEnd = guideline8.id
        layoutParams.endToStart = guideline8.id
    }
    tvCurrentProgress.layoutParams = layoutParams
    tvCurrentProgress.requestLayout()

    // setGuidelinePercent takes a 0 to 1 fraction, which matches the thresholds above.
    guideline8.setGuidelinePercent(percentage.toFloat())
}
