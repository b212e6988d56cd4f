/*
 * Integer goal-type codes that Challenge matches against goalType by value, with STEP as the
 * default.
 */
package com.pelvivio.link.challenge.repo.domain

enum class GoalType(val value: Int) {
    STEP(0), DISTANCE(1), STAIR(2), CALORIE(3), ATTENDANCE_CHECK_IN_BY_DAY(4), ATTENDANCE_CHECK_IN_BY_INSTANT(5)
}
