/*
 * Lists the four kinds of health data that requests read or write.
 */
package com.beltarix.basic.fitness

enum class HealthType {
    STEP,
    DISTANCE,
    CALORIE,
    FLOOR
}
