package com.pelvivio.lib.chat.connections

import java.util.Observable

/**
 * An Observable class which notifies its observers when the connection state changes.
 */
class ConnectionObservable : Observable() {

    companion object {
        @Volatile
        private var INSTANCE: ConnectionObservable? = null

        @JvmStatic
        fun getInstance(): ConnectionObservable? {
            // Double-checked locking; @Volatile makes the instance published inside the lock
            // visible to other threads.
            if (INSTANCE == null) {
                synchronized(ConnectionObservable::class.java) {
                    if (INSTANCE == null) {
                        INSTANCE = ConnectionObservable()
                    }
                }
            }
            return INSTANCE
        }
    }

    /**
     * Updates the observers with the latest connection status.
     */
    fun notifyConnectionChanged(isConnected: Boolean) {
        // java.util.Observable only notifies after setChanged, so dropping it silences every
        // observer.
        setChanged()
        notifyObservers(isConnected)
    }

    fun clear() {
        // Existing observers stay on the old instance; the next getInstance creates a fresh one
        // with none.
        INSTANCE = null
    }
}
