/*
 * Lets Room store java.util.Date columns as epoch milliseconds and read them back.
 */
package com.pelvivio.lib.chat.database

import androidx.room.TypeConverter
import java.util.Date

class Converters {

    @TypeConverter
    fun dateToTimestamp(date: Date): Long = date.time

    @TypeConverter
    fun timestampToDate(timestamp: Long): Date = Date(timestamp)
}
