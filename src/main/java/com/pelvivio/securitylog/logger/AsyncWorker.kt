/*
 * Queues LogItems and hands them, one at a time and in order, to a LogItemHandler on a single
 * background thread that start creates.
 */
package com.pelvivio.securitylog.logger

import android.content.Context
import java.util.concurrent.LinkedBlockingQueue

internal class AsyncWorker(private val context: Context, private val logHandler: LogItemHandler):
        Runnable {

    /**
     * Created with no capacity, so the queue is unbounded and put does not wait for space.
     */
    private val logs = LinkedBlockingQueue<LogItem>()

    @Volatile
    private var started = false

    /**
     * If the calling thread is interrupted while putting, the item is dropped.
     */
    fun enqueue(log: LogItem) {
        try {
            logs.put(log)
        } catch (ignore: InterruptedException) {
        }
    }

    val isStarted: Boolean
        get() {
            synchronized(this) { return started }
        }

    /**
     * The check and the flag change sit under one lock, so concurrent callers create only one
     * thread.
     */
    fun start() {
        synchronized(this) {
            if (!started) {
                Thread(this).start()
                started = true
            }
        }
    }

    override fun run() {
        try {
            while (true) {
                val item = logs.take() ?: return

                logHandler.handleLog(context, item)
            }
        } catch (ignore: InterruptedException) {
            // Clearing the flag lets a later start create a fresh thread after an interrupt ends
            // the loop.
            synchronized(this) { started = false }
        }
    }
}
