package com.pelvivio.securitylog.logger

import com.pelvivio.securitylog.SecurityLogger
import com.google.gson.annotations.SerializedName
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 *   Reports sent for transaction needs to be as detailed as possible, including:
 *   ApplicationName: Application that generated the log entry.
 *   ApplicationType: Type of application that generated the log entry.
 *   ApplicationVersion: Version of application at the time the log was generated.
 *   Severity: Severity level of the log entry.
 *   EventName: Name of the event message.
 *   EventCategory: Event category.
 *   EventTime: UTC timestamp capturing date, time, and millisecond offset of the event.
 *   EventOutcome: Outcome of the event.
 *   EventMessage: Meaningful message explaining the event.
 *   Action: Action explaining the action provided in the context of the event.
 *   Object: Any kind of data describing the parameters of the action, including the object affected by the event.
 *   SessionID: Session identifier used to correlate autonomous events to a user session.
*/

@Suppress("unused")
open class LogItem(@SerializedName("ApplicationName")  val appName: String              // Application name
                   , @SerializedName("ApplicationType") val appType: String             // Application type
                   , @SerializedName("ApplicationVersion") val appVersion: String       // Application version
                   , @SerializedName("Severity") val severity: String                   // Log level
                   , @SerializedName("EventName") val eventName: String                 // Event name
                   , @SerializedName("EventCategory") val eventCategory: String         // Event category
                   , @SerializedName("EventTime") val eventTime: String                 // Event time
                   , @SerializedName("EventOutcome") val eventOutcome: String?          // Event outcome
                   , @SerializedName("EventMessage") val  eventMessage: String          // Event message
                   , @SerializedName("SourceUser") val sourceUser: String? = null       // Source user for audit trail
                   , @SerializedName("SessionID") val  sessionId: String?               // Session ID
                   , @SerializedName("Action") val action: String?                      // Action during event
                   , @SerializedName("Object") val params: String?) {                   // Object captured during event

    companion object {
        /**
         * SimpleDateFormat is not thread-safe, and this one shared instance serves every caller of
         * create().
         */
        private val DATE_FORMAT = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.US).apply {
            // Times are written in UTC, e.g. "2024-01-05T14:03:09.123", with no zone suffix.
            timeZone = TimeZone.getTimeZone("UTC")
        }

        /**
         * Callers that omit severity get TRACE and an outcome of null.
         */
        fun create(eventName: String, eventMessage: String, action: String?, params: String?
                   , severity: LogLevel = LogLevel.TRACE, eventOutcome: LogEventOutcome? = null
                   , eventCategory: LogEventCategory = LogEventCategory.APPAUDIT, sourceUser: String? = null
                   , sessionId: String? = null): LogItem {
            // Before SecurityLogger.init, the fallbacks "App", "ANDROID" and "0.0.0" fill the
            // application fields.
            return LogItem(
                SecurityLogger.loggerConfig?.appName ?: "App"
                , SecurityLogger.loggerConfig?.appType ?: "ANDROID"
                , SecurityLogger.loggerConfig?.appVersion ?: "0.0.0"
                , severity.name, eventName, eventCategory.name, nowTime, eventOutcome?.name, eventMessage, sourceUser
                , sessionId, action, params)
        }

        /**
         * Read on each access, so every item carries its own creation time.
         */
        private val nowTime: String get() = synchronized(DATE_FORMAT) { DATE_FORMAT.format(Date()) }
    }
}
