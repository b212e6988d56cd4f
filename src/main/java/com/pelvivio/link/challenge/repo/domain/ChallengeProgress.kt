package com.pelvivio.link.challenge.repo.domain

data class ChallengeProgress(
    /** Flag that shows this challenge met the criteria to be counted as Valid on goal completion */
    var isValid: Boolean = false,
    val challenge: Challenge,

    /** progress in numeric value based on the challenge's goalType */
    var progress: Double = 0.toDouble(),

    /** The time that the challenge progress has reached max/goal */
    var completedTime: Long? = null
)
