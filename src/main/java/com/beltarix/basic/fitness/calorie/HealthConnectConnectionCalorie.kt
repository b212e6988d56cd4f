/*
 * Converts calorie data between the app's request types and Health Connect's
 * TotalCaloriesBurnedRecord. A write turns an input request into a manually entered record, a read
 * turns a returned record back into a ReadRecord in kilocalories, and requestOfRead names the
 * record class to query. Each method overrides a hook of HealthConnectConnectionBase and keeps no
 * state of its own.
 */
package com.beltarix.basic.fitness.calorie

import android.content.Context
import androidx.health.connect.client.records.Record
import androidx.health.connect.client.records.metadata.Metadata
import androidx.health.connect.client.records.TotalCaloriesBurnedRecord
import androidx.health.connect.client.units.Energy
import com.beltarix.basic.fitness.HealthConnectConnectionBase
import com.beltarix.basic.fitness.HealthInputRequest
import com.beltarix.basic.fitness.HealthOutputRequest
import com.beltarix.basic.fitness.ReadRecord
import java.time.Instant
import kotlin.reflect.KClass

internal class HealthConnectConnectionCalorie(
    override val context: Context
) : HealthConnectConnectionBase(context) {

    /**
     * Start and end are epoch milliseconds; value is passed to Energy.kilocalories.
     */
    override fun recordOfWrite(inputRequest: HealthInputRequest): TotalCaloriesBurnedRecord {
        // For example, an input value of 250 becomes 250 kcal.
        val energy = Energy.kilocalories(inputRequest.value.toDouble())

        val startTime = Instant.ofEpochMilli(inputRequest.startTime)
        val endTime = Instant.ofEpochMilli(inputRequest.endTime)

        // The two nulls are the start and end zone offsets, and manualEntry marks the record as
        // entered by hand.
        return TotalCaloriesBurnedRecord(startTime, null, endTime, null, energy, Metadata.manualEntry())
    }

    override fun readRecordOfResponseRecord(record: Record): ReadRecord {
        // The cast throws ClassCastException if any other record type arrives here.
        val responseRecord = record as TotalCaloriesBurnedRecord
        return ReadRecord(
            responseRecord.startTime,
            responseRecord.endTime,
            responseRecord.energy.inKilocalories
        )
    }

    /**
     * The cast is needed because KClass is invariant, and outputRequest is ignored.
     */
    @Suppress("UNCHECKED_CAST")
    override fun requestOfRead(outputRequest: HealthOutputRequest): KClass<Record> {
        return TotalCaloriesBurnedRecord::class as KClass<Record>
    }
}
