/*
 * Pairs a read result with its request; getValueForUpload converts a DISTANCE value from metres
 * back to the request's unit.
 */
package com.beltarix.basic.fitness

/**
 * Response data returned by read() function
 */
data class HealthOutputResponse(
    val request: HealthOutputRequest,
    val value: Double,
    val completeTime: Long? = null,
) {
    fun getValueForUpload(): Double {
        return when (request.type) {
            HealthType.DISTANCE -> value.toKmOrMile(request.goalTypeUnit)
            else -> value
        }
    }
}
