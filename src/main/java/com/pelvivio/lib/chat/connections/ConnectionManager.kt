package com.pelvivio.lib.chat.connections

import android.content.Context
import android.util.Log

import com.pelvivio.lib.chat.common.thread.ExecutorSupplier
import com.pelvivio.lib.chat.error.ACError
import com.pelvivio.lib.chat.login.repo.model.LoginEssentials
import com.pelvivio.lib.chat.utils.isNetworkConnected
import com.pelvivio.lib.chat.xmppsmack.XMPPSmackConnection
import com.pelvivio.lib.chat.xmppsmack.XmppNetworkObserver

import java.util.Date

import org.jivesoftware.smack.packet.Presence

/**
 * An wrapper around the [MessageConnectionListener] which will act as a single source of treuth for managing the network connectivity of the application.
 */
class ConnectionManager(val smackConnection: XMPPSmackConnection,
                        val context: Context): MessageConnectionListener, PresenceMessageListener {

    private var listener: MessageConnectionListener? = null
    /**
     * Network changes drive reconnection; losing the network does nothing here and leaves
     * disconnect handling to the XMPP connection.
     */
    private var networkObserver = XmppNetworkObserver(context)

    companion object {
        private const val TAG = "ActiveChat: ConnectionManager"
        /** presence stanzas received within this interval after connecting are ignored; later ones from another resource of the same account trigger a force logout error */
        private const val FORCE_LOGOUT_IGNORE_INTERVAL = 5 * 1_000L
    }

    private var lastConnectedDate:Date? = null

    /**
     * Registers this as both listeners, so the connection reports here before any caller listener
     * is set.
     */
    init {
        smackConnection.setConnectionListener(this)
        smackConnection.setPresenceMessageListener(this)

        networkObserver.registerListener {
            when (it) {
                true -> tryRestoreConnection()
                false -> {
                }
            }
        }
    }

    /**
     * Set the connection callback for [MessageConnectionStatus]
     */
    fun setConnectionListener(listener: MessageConnectionListener?) {

        Log.d(TAG, "ConnectionManager setConnectionListener ${listener}")

        this.listener = listener
    }

    /** Invoked by [XMPPSmackConnection] when the [MessageConnectionStatus] changes */
    override fun didConnectionStatusChanged(status: MessageConnectionStatus, error: ACError?) {

        Log.d(TAG, "didConnectionStatusChanged ConnectionManager listener: $listener, status: $status, error:$error")

        // Forwarded before the global observable and executor are updated, so the listener sees
        // the old background-task state.
        listener?.didConnectionStatusChanged(status, error)

        when (status) {
            MessageConnectionStatus.CONNECTED -> {
                ConnectionObservable.getInstance()!!.notifyConnectionChanged(true)
                // Starts the grace window for force logout detection.
                lastConnectedDate = Date()
            }
            MessageConnectionStatus.DISCONNECTED -> {
                ConnectionObservable.getInstance()!!.notifyConnectionChanged(false)
                // Background tasks are stopped on every disconnect, including ones followed by
                // automatic restore.
                ExecutorSupplier.getInstance().shutDownBackgroundTasks()
            }
            else -> {

            }
        }
    }

    /** Invoked by [XMPPSmackConnection] when an available presence is received; another resource of the same account triggers a force logout */
    override fun onAvailablePresenceMessageReceived(presence: Presence) {
        // Null means not connected or a restore is in progress, so presences are ignored then.
        if (lastConnectedDate == null) return
        // Example: connected at 10:00:00.000, a presence at 10:00:04.999 is ignored, one at
        // 10:00:05.000 is checked.
        if (Date().time - lastConnectedDate!!.time < FORCE_LOGOUT_IGNORE_INTERVAL) return

        val from = presence.from
        val to = presence.to

        if (from.asBareJid().equals(to.asBareJid())
                        && from.hasResource()
                        && to.hasResource()) {

            // Same bare account but a different resource means another device or client has signed
            // in.
            val differentResourceJid = from.resourceOrEmpty != to.resourceOrEmpty
            val isMyJidToSame = presence.to.asEntityFullJidIfPossible().toString() == smackConnection.myFullJid

            if (differentResourceJid && isMyJidToSame) {
                // Not reported if no listener has been set when a force logout is detected.
                listener?.didConnectionStatusChanged(MessageConnectionStatus.CONNECT_ERROR, ACError.forceLogoutError())
            }
        }
    }

    /** To connect to the XMPP server */
    fun login(loginEssentials: LoginEssentials) {
        smackConnection.login(loginEssentials)
    }

    /** Tries restores the XMPP connection which makes the [MessageConnectionStatus] to CONNECTING */
    fun tryRestoreConnection() {

        // Does nothing while offline; the network observer calls again once connectivity returns.
        if (isNetworkConnected(context)) {
            smackConnection.tryRestoreConnection()
            // Cleared so presences during reconnection cannot trigger force logout until CONNECTED
            // resets it.
            lastConnectedDate = null
        }
    }

    /** Force closes the XMPP connection which makes the [MessageConnectionStatus] to DISCONNECTED */
    fun tryCloseConnection() {
        // Cleared first so presences arriving while closing are ignored.
        lastConnectedDate = null
        smackConnection.tryCloseConnection()
    }

    /**
     * The current XMPP [MessageConnectionStatus] state
     */
    fun connectionStatus() = smackConnection.connectionStatus()
}
