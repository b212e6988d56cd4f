/*
 * Converts floor-climb data between the app's request types and Health Connect's
 * FloorsClimbedRecord. Writes build a manually entered record, and reads turn a returned record
 * into a ReadRecord.
 */
package com.beltarix.basic.fitness.floor

import android.content.Context
import androidx.health.connect.client.records.FloorsClimbedRecord
import androidx.health.connect.client.records.Record
import androidx.health.connect.client.records.metadata.Metadata
import com.beltarix.basic.fitness.HealthConnectConnectionBase
import com.beltarix.basic.fitness.HealthInputRequest
import com.beltarix.basic.fitness.HealthOutputRequest
import com.beltarix.basic.fitness.ReadRecord
import java.time.Instant
import kotlin.reflect.KClass

internal class HealthConnectConnectionFloor(
    override val context: Context
) : HealthConnectConnectionBase(context) {

    /**
     * Floors have no unit wrapper, so the value is stored as a plain count; for example, 12 stays
     * 12.0.
     */
    override fun recordOfWrite(inputRequest: HealthInputRequest): FloorsClimbedRecord {
        val floors = inputRequest.value.toDouble()

        val startTime = Instant.ofEpochMilli(inputRequest.startTime)
        val endTime = Instant.ofEpochMilli(inputRequest.endTime)

        // The nulls are the start and end zone offsets.
        return FloorsClimbedRecord(startTime, null, endTime, null, floors, Metadata.manualEntry())
    }

    override fun readRecordOfResponseRecord(record: Record): ReadRecord {
        // Any other record type makes this cast throw ClassCastException.
        val responseRecord = record as FloorsClimbedRecord
        return ReadRecord(responseRecord.startTime, responseRecord.endTime, responseRecord.floors)
    }

    /**
     * The cast is needed because KClass is invariant, and outputRequest is not used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun requestOfRead(outputRequest: HealthOutputRequest): KClass<Record> {
        return FloorsClimbedRecord::class as KClass<Record>
    }
}
