/*
 * Distance units with numeric codes and the number of meters in each unit.
 */
package com.beltarix.basic.fitness

enum class DistanceUnit(val value: Int) {
    KM(1), MILES(2);

    companion object {
        const val KM_TO_METER = 1000f

        const val MILE_TO_METER = 1609.334f
    }
}
