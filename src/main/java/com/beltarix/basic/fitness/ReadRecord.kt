/*
 * One time interval read back from the health store, with its numeric value.
 */
package com.beltarix.basic.fitness

import java.time.Instant

data class ReadRecord(
    val startTime: Instant,
    val endTime: Instant,
    val value: Double,
)
