/*
 * Holds one write request made of a time range, a health type and a value; isValid only checks
 * that startTime is strictly before endTime and logs when it is not.
 */
package com.beltarix.basic.fitness

import android.util.Log
import kotlin.text.trimIndent

/**
 * Request data which is used by write function.
 * validate:
 * 1. startTime < endTime
 */
data class HealthInputRequest(
    val startTime: Long,
    val endTime: Long,
    val type: HealthType,
    val value: Float
) {

    fun isValid(): Boolean {
        // Equal times fail too: startTime 1000 with endTime 1000 returns false.
        if (startTime >= endTime) {
            Log.d("HealthConnect", "HealthInputRequest is invalid!")
            return false
        }
        return true
    }

    override fun toString(): String {
        return """
            (
            startTime = $startTime,
            endTime = $endTime,
            type = $type,
            value = $value,
            )
        """.trimIndent()
    }


}
