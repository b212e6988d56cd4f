/*
 * Converts between the generic health request and record types and Health Connect's StepsRecord,
 * as the steps-specific part of the base connection.
 */
package com.beltarix.basic.fitness.step

import android.content.Context
import androidx.health.connect.client.records.Record
import androidx.health.connect.client.records.StepsRecord
import androidx.health.connect.client.records.metadata.Metadata
import com.beltarix.basic.fitness.HealthConnectConnectionBase
import com.beltarix.basic.fitness.HealthInputRequest
import com.beltarix.basic.fitness.HealthOutputRequest
import com.beltarix.basic.fitness.ReadRecord
import java.time.Instant
import kotlin.reflect.KClass

internal class HealthConnectConnectionSteps(
    override val context: Context
) : HealthConnectConnectionBase(context) {

    /**
     * Value is the step count; times are epoch milliseconds.
     */
    override fun recordOfWrite(inputRequest: HealthInputRequest): StepsRecord {
        val startTime = Instant.ofEpochMilli(inputRequest.startTime)
        val endTime = Instant.ofEpochMilli(inputRequest.endTime)
        // Null zone offsets leave the zones unset. toLong truncates, so a value of 1234.9 writes
        // 1234 steps. Metadata.manualEntry marks the record as entered by hand.
        return StepsRecord(startTime, null, endTime, null, inputRequest.value.toLong(), Metadata.manualEntry())
    }

    override fun readRecordOfResponseRecord(record: Record): ReadRecord {
        val responseRecord = record as StepsRecord
        // Throws ClassCastException for any record that is not a StepsRecord; the count widens to
        // Double for ReadRecord.
        return ReadRecord(responseRecord.startTime, responseRecord.endTime, responseRecord.count.toDouble())
    }

    @Suppress("UNCHECKED_CAST")
    override fun requestOfRead(outputRequest: HealthOutputRequest): KClass<Record> {
        // The request is ignored, so every read asks for StepsRecord, cast to KClass<Record> to
        // fit the base signature.
        return StepsRecord::class as KClass<Record>
    }
}
