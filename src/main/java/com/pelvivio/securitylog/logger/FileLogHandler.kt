/*
 * Writes each LogItem to the log file, first skipping the write when the cache volume is nearly
 * full, and rotating the file when the config asks for it.
 */
package com.pelvivio.securitylog.logger

import android.content.Context
import android.util.Log
import java.io.File

internal class FileLogHandler(logFileName: String
                              , private val config: LoggerConfig)
    : LogItemHandler {

    private val writer = LogItemWriter(logFileName)

    override fun handleLog(context: Context, log: LogItem) {
        val cacheDir = context.cacheDir
        // Integer percentage: 5 GB free of 64 GB gives 500/64 = 7, which is at most 10, so the
        // item is dropped.
        if (cacheDir.freeSpace * 100 / cacheDir.totalSpace <= 10) {
            Log.e("FileLogHandler", "No enough space to logger [${cacheDir.freeSpace} / ${cacheDir.totalSpace}]")
            return
        }

        val file = File(writer.logFileName)

        // Backing up before open means that, after a rename, the item goes to a new file.
        if (file.exists() && config.shouldBackup(file)) {
            config.backup(file)
        }

        // If open fails, the item is dropped.
        if (writer.open(file)) {
            writer.append(log)
        }
    }
}
