/*
 * Appends LogItems as one JSON object per line to a file, keeping a single buffered writer open
 * between calls. Callers open a file first, append any number of items, then close; append before
 * a successful open does nothing. Calling open again while a writer is live and the file still
 * exists returns true and keeps the current file, even if a different file is passed.
 */
package com.pelvivio.securitylog.logger

import android.util.Log
import com.google.gson.GsonBuilder
import java.io.BufferedWriter
import java.io.File
import java.io.FileWriter

class LogItemWriter(
    val logFileName: String
) {
    private var bufferedWriter: BufferedWriter? = null
    private var logFile: File? = null


    companion object {
        private const val TAG = "LogItemWriter"
    }

    /**
     * False once the file has been deleted externally, so the next open recreates it.
     */
    private val isOpened: Boolean
        get() = bufferedWriter != null && logFile != null && logFile!!.exists()

    /**
     * open file
     * @param file
     */
    fun open(file: File): Boolean {
        if (isOpened) {
            return true
        }
        logFile = file
        if (!file.exists()) {
            Log.i(TAG, "create new file: $file")
            try {
                val parentFile = file.parentFile
                if (parentFile != null && !parentFile.exists()) {
                    parentFile.mkdirs()
                }
                file.createNewFile()
            } catch (e: Exception) {
                close()
                Log.e(TAG, "open|Exception", e)
                return false
            }
        }
        Log.i(TAG, "open and close file IO")
        closeWriter()
        try {
            // Append mode keeps earlier lines when the file is reopened.
            bufferedWriter = BufferedWriter(FileWriter(file, true))
        } catch (e: Exception) {
            close()
            Log.e(TAG, "open|Exception", e)
            return false
        }
        return true
    }

    /**
     * append a log to the opened log file
     * @param log
     */
    fun append(log: LogItem) {
        val json = GsonBuilder().create().toJson(log)
        try {
            bufferedWriter?.apply {
                write(json)
                newLine()
                // Flushing per item puts every line on disk immediately rather than when the
                // buffer fills.
                flush()
            }
        } catch (e: Exception) {
            Log.e(TAG, "append|Exception", e)
        }
    }

    fun close() {
        Log.i(TAG, "close file IO")
        closeWriter()

        logFile = null
    }

    private fun closeWriter() {
        bufferedWriter?.apply {
            try {
                close()
            } catch (e: Exception) {
                Log.e(TAG, "close|Exception", e)
            }
        }
        bufferedWriter = null
    }


}
