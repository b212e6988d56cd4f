/*
 * Resolves a host name to an InetAddress on one background thread while the caller blocks for the
 * result. An UnknownHostException is logged and turns into null; other failures reach the caller
 * wrapped in the ExecutionException from get.
 */
package com.pelvivio.lib.chat.xmppsmack

import android.util.Log

import java.net.InetAddress
import java.net.UnknownHostException
import java.util.concurrent.Callable
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.Future

class NetworkTask {

    private val executor: ExecutorService = Executors.newSingleThreadExecutor()

    fun execute(url: String): InetAddress? {
        val future: Future<InetAddress?> = executor.submit(ParseTask(url))
        // Calls from several threads queue on the single worker, so each also waits for earlier
        // lookups.
        return future.get()
    }

    inner class ParseTask(private val url: String) : Callable<InetAddress?> {

        override fun call(): InetAddress? {
            var ipAddress: InetAddress? = null
            try {
                ipAddress = InetAddress.getByName(url)
            } catch (e: UnknownHostException) {
                Log.d("NetworkTask:", "UnknownHostException: ${e.message}")
            }
            return ipAddress
        }

    }
}
