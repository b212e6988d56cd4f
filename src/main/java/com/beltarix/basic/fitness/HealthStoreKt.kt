@file:JvmName("HealthStoreKt")

package com.beltarix.basic.fitness

/**
 * Any unit other than KM is treated as miles; for example, 3.0 miles gives about 4828.0 meters.
 */
fun Double.toMeter(unit: Int): Double {
    val convert = if (unit == DistanceUnit.KM.value) 1000f else 1609.334f
    return this * convert
}

/**
 * Inverse of toMeter with the same factors, so a round trip returns the original value.
 */
fun Double.toKmOrMile(unit: Int): Double {
    val convert = if (unit == DistanceUnit.KM.value) 1000f else 1609.334f
    return this / convert
}
