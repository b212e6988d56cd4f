package com.pelvivio.securitylog.logger

import java.io.File

class BasicLoggerConfig @JvmOverloads constructor(appName: String, appVersion: String, appType: String = "ANDROID-APP",
                        private val backupFileSize: Long = 1 * 2 * 1024 * 1024L):
        LoggerConfig(appName, appVersion, appType) {
    /**
     * Decision of backup to log file: true if the log file size is greater than backupFileSize.
     * @param file : File to be checked.
     * @return true if the file should be backed up, false otherwise.
     */
    override fun shouldBackup(file: File): Boolean {
       return file.length() > backupFileSize
    }

    /**
     * Does backup process. Renames the log file to a numbered backup file next to it.
     * @param logFile : The log file to be backup.
     */
    override fun backup(logFile: File) {
        if (!logFile.exists()) return

        val fileName = logFile.name
        val parentFile = logFile.parentFile

        // Counting names with the log's prefix picks the next suffix: log plus log.1 and log.2
        // gives log.3.
        var counter = 1
        parentFile?.list()?.let { files ->
            for (file in files) {
                // Any sibling starting with the log name is counted, not only numbered backups.
                if (file != fileName && file.startsWith(fileName)) counter++
            }
        }

        val backupFile = File(parentFile, "$fileName.$counter")

        // The delete frees the name so the rename can succeed.
        if (backupFile.exists()) backupFile.delete()
        logFile.renameTo(backupFile)
    }
}
