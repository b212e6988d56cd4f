/*
 * Converts distance data between the app's request types and Health Connect's DistanceRecord,
 * always in meters. A write builds a manually entered record from the request's value and
 * epoch-millisecond times. A read unwraps a returned record into a ReadRecord, and requestOfRead
 * supplies the record class to query.
 */
package com.beltarix.basic.fitness.distance

import android.content.Context
import androidx.health.connect.client.records.DistanceRecord
import androidx.health.connect.client.records.Record
import androidx.health.connect.client.records.metadata.Metadata
import androidx.health.connect.client.units.Length
import com.beltarix.basic.fitness.HealthConnectConnectionBase
import com.beltarix.basic.fitness.HealthInputRequest
import com.beltarix.basic.fitness.HealthOutputRequest
import com.beltarix.basic.fitness.ReadRecord
import java.time.Instant
import kotlin.reflect.KClass

internal class HealthConnectConnectionDistance(
    override val context: Context
) : HealthConnectConnectionBase(context) {

    /**
     * The start and end are epoch milliseconds, so 0 maps to 1970-01-01T00:00:00Z, and an input
     * value of 1500 becomes a length of 1500 meters.
     */
    override fun recordOfWrite(inputRequest: HealthInputRequest): DistanceRecord {
        val distance = Length.meters(inputRequest.value.toDouble())

        val startTime = Instant.ofEpochMilli(inputRequest.startTime)
        val endTime = Instant.ofEpochMilli(inputRequest.endTime)

        // The nulls are the zone offsets, and manualEntry marks the record as entered by hand.
        return DistanceRecord(startTime, null, endTime, null, distance, Metadata.manualEntry())
    }

    override fun readRecordOfResponseRecord(record: Record): ReadRecord {
        // Any other record type makes this cast throw ClassCastException.
        val responseRecord = record as DistanceRecord
        return ReadRecord(
            responseRecord.startTime,
            responseRecord.endTime,
            responseRecord.distance.inMeters
        )
    }

    /**
     * The unchecked cast widens KClass<DistanceRecord>, which is invariant, and outputRequest is
     * not used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun requestOfRead(outputRequest: HealthOutputRequest): KClass<Record> {
        return DistanceRecord::class as KClass<Record>
    }
}
