/*
 * Holds the process-wide logger that writes LogItems to a file under the app's files directory;
 * init must run before log does anything.
 */
package com.pelvivio.securitylog

import android.content.Context
import com.pelvivio.securitylog.logger.FileLogger
import com.pelvivio.securitylog.logger.LogItem
import com.pelvivio.securitylog.logger.Logger
import com.pelvivio.securitylog.logger.LoggerConfig

object SecurityLogger {

    /**
     * Appended to filesDir, so the file is filesDir/security/security_log.
     */
    private const val LOG_FILE_NAME = "/security/security_log"

    /**
     * Stays null until init; log calls made before then are dropped silently.
     */
    private var logger: Logger? = null

    @JvmStatic
    fun init(context: Context, config: LoggerConfig) {
        // Each call replaces the logger with a new FileLogger, which owns its own worker.
        logger = FileLogger(context
                , context.filesDir.toString() + LOG_FILE_NAME
                , config)
    }

    fun log(logItem: LogItem) {
        logger?.logEvent(logItem)
    }

    /**
     * Null before init, in which case LogItem.create falls back to its default app name, type and
     * version.
     */
    val loggerConfig: LoggerConfig?
        get() = logger?.loggerConfig
}
