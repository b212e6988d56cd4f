/*
 * Converts distances between metres and the unit coded by an Int; the KM code uses KM_TO_METER,
 * and any other code is treated as miles.
 */
@file:JvmName("HealthStoreKt")

package com.beltarix.basic.fitness

fun Double.toMeter(unit: Int): Double {
    val convert = if (unit == DistanceUnit.KM.value) DistanceUnit.KM_TO_METER else DistanceUnit.MILE_TO_METER
    return this * convert
}

fun Double.toKmOrMile(unit: Int): Double {
    val convert = if (unit == DistanceUnit.KM.value) DistanceUnit.KM_TO_METER else DistanceUnit.MILE_TO_METER
    return this / convert
}
