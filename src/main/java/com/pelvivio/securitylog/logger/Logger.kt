package com.pelvivio.securitylog.logger

/**
 * Receives each log item; loggerConfig supplies the app identity and backup policy.
 */
interface Logger {
    /**
     * log as Event
     * @param log
     */
    fun logEvent(log: LogItem)

    val loggerConfig: LoggerConfig
}
