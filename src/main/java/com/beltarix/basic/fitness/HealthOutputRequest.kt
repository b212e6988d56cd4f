/*
 * Describes a read over a time range with a goal whose unit code, goalTypeUnit, matters only for
 * DISTANCE. getGoalForGoogleFitness turns such goals into metres, and isValid rejects any range
 * where startTime is not before endTime.
 */
package com.beltarix.basic.fitness

import android.util.Log
import kotlin.text.trimIndent

/**
 * Request data which is used by read() function
 * validate:
 * 1. startTime < endTime
 */
data class HealthOutputRequest(
    val startTime: Long,
    val endTime: Long,
    var type: HealthType = HealthType.DISTANCE,
    val goal: Double,
    val goalTypeUnit: Int,
    val id: Long,
) {

    override fun toString(): String {
        return """
            (
            startTime = $startTime,
            endTime = $endTime,
            type = $type,
            goal = $goal,
            goalTypeUnit = $goalTypeUnit,
            id = $id
            )
        """.trimIndent()
    }

    fun isValid(): Boolean {
        if (startTime >= endTime) {
            Log.d("HealthConnect", "HealthOutputRequest is invalid!")
            return false
        }
        return true
    }

    fun getGoalForGoogleFitness(): Double {
        // type is a var, so the result follows its current value; any type other than DISTANCE
        // returns goal unchanged.
        return when (type) {
            HealthType.DISTANCE -> goal.toMeter(goalTypeUnit)
            else -> goal
        }
    }
}
