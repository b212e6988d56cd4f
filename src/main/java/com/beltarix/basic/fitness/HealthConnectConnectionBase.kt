/*
 * Reads and writes fitness data in Health Connect for one record type chosen by a subclass. The
 * subclass supplies three things: the record class to query, the mapping of each returned record
 * to a ReadRecord, and the record to build for a write. The base class validates each request,
 * calls the shared client, and wraps the outcome in a Result. A read sums the mapped values over
 * the requested time span and notes when the total first reaches the goal.
 */
package com.beltarix.basic.fitness

import android.content.Context
import android.util.Log

import androidx.health.connect.client.HealthConnectClient
import androidx.health.connect.client.records.Record
import androidx.health.connect.client.request.ReadRecordsRequest
import androidx.health.connect.client.time.TimeRangeFilter

import com.pelvivio.link.common.common.utils.DateHelper
import com.pelvivio.networkmodule.network.data.Result

import java.time.Instant

import kotlin.reflect.KClass

abstract class HealthConnectConnectionBase(open val context: Context) :
    HealthStore {
    /**
     * Created on the first read or write, so constructing a subclass does not contact Health
     * Connect.
     */
    private val healthConnectClient by lazy { HealthConnectClient.getOrCreate(context) }

    abstract fun requestOfRead(outputRequest: HealthOutputRequest): KClass<Record>
    abstract fun readRecordOfResponseRecord(record: Record): com.beltarix.basic.fitness.ReadRecord



    abstract fun recordOfWrite(inputRequest: HealthInputRequest): Record
    /**
     * Logs the requested span in HealthStore.timezone before validating, so invalid requests are
     * still logged.
     */
    override suspend fun read(outputRequest: HealthOutputRequest): Result<HealthOutputResponse> {
        Log.d(
            "HealthConnect",
            "read ${outputRequest.type} : [${
                DateHelper.orgDateStringFromTimestamp(HealthStore.timezone,outputRequest.startTime, "MM/dd/yyyy, h:mm a")
            } - ${outputRequest.type} at end: ${
                DateHelper.orgDateStringFromTimestamp(HealthStore.timezone, outputRequest.endTime, "MM/dd/yyyy, h:mm a")
            }]"
        )
        // Invalid requests end here before the client is used. Exceptions thrown by the client
        // itself are not caught and reach the caller.
        if (!outputRequest.isValid()) {
            return Result.Error(Throwable("outputRequest.isValid = false"))
        }

        // Start and end are epoch milliseconds; for example, 0 and 3600000 select the first hour
        // of 1970 UTC.
        val readRequest = ReadRecordsRequest(
            recordType = requestOfRead(outputRequest),
            timeRangeFilter = TimeRangeFilter.between(
                Instant.ofEpochMilli(outputRequest.startTime),
                Instant.ofEpochMilli(outputRequest.endTime)
            )
        )
        val records = healthConnectClient.readRecords(readRequest)
        val responseRecords = records.records.map { readRecordOfResponseRecord(it) }
        // With no records the loop is skipped, so the total is 0.0 and completeTime is null.
        var total = 0.0
        var completeTime: Long? = null
        for (rec in responseRecords) {
            Log.d(
                "HealthConnect", "record [${
                    DateHelper.orgDateStringFromTimestamp(HealthStore.timezone,rec.startTime.toEpochMilli(), "yyyy-MM-dd HH:mm")
                } - ${
                    DateHelper.orgDateStringFromTimestamp(HealthStore.timezone,rec.endTime.toEpochMilli(), "yyyy-MM-dd HH:mm")
                }, ${rec.value} ]"
            )

            total += rec.value
            // completeTime is the end of the record with which the total first reaches the goal:
            // with goal 100 and values 60, 50, 30 it is the second record's end. It stays null if
            // the total never reaches the goal.
            if (completeTime == null && total >= outputRequest.getGoalForGoogleFitness()) {
                completeTime = rec.endTime.toEpochMilli()
            }
        }
        Log.d("HealthConnect", "Total data returned : $total, completeTime = $completeTime")
        return Result.Success(
            HealthOutputResponse(outputRequest, total, completeTime)
        )
    }

    override suspend fun write(inputRequest: HealthInputRequest): Result<Unit> {
        Log.d(
            "HealthConnect",
            "write ${inputRequest.type} : [${
                DateHelper.orgDateStringFromTimestamp(HealthStore.timezone, inputRequest.startTime, "MM/dd/yyyy, h:mm a")
            } - ${inputRequest.type} at end: ${
                DateHelper.orgDateStringFromTimestamp(HealthStore.timezone, inputRequest.endTime, "MM/dd/yyyy, h:mm a")
            }]"
        )
        if (!inputRequest.isValid()) {
            return Result.Error(Throwable("inputRequest.isValid = false"))
        }

        // Inserts exactly one record. An empty list of returned IDs counts as a failed write.
        val response = healthConnectClient.insertRecords(
            listOf(
                recordOfWrite(inputRequest)
            )
        )

        return if (response.recordIdsList.isNotEmpty()) {
            Result.Success(Unit)
        } else {
            Result.Error(Throwable("Write failed"))
        }
    }
}
