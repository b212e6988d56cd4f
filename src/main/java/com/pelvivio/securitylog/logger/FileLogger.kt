/*
 * Sends LogItems to a FileLogHandler through an AsyncWorker, starting the worker thread on first
 * use.
 */
package com.pelvivio.securitylog.logger

import android.content.Context

internal class FileLogger(context: Context, logFileName: String, private val config: LoggerConfig) :
    Logger {

    private val worker = AsyncWorker(context, FileLogHandler(logFileName, config))

    override fun logEvent(log: LogItem) {
        // A race here is harmless, since start checks the flag again under its lock.
        if (!worker.isStarted) {
            worker.start()
        }

        worker.enqueue(log)
    }

    override val loggerConfig: LoggerConfig get() = config
}
