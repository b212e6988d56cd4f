package com.pelvivio.securitylog.logger

import java.io.File

/**
 * Subclasses decide when a log file is rotated and how it is backed up; NO_LIMIT and ONE_M are
 * size presets in bytes.
 */
abstract class LoggerConfig(
    val appName: String,
    val appVersion: String,
    val appType: String = "ANDROID"
) {
    companion object {
        const val NO_LIMIT = 0
        const val ONE_M = 1024 * 1024L
    }



    /**
     * override this method to use your own criteria to determine if the current file should backup
     */
    abstract  fun shouldBackup(file: File): Boolean

    /**
     * override this method to back up the given log file
     */
    abstract fun backup(logFile: File)
}
