/*
 * Maintains one Smack XMPP-over-TCP session for an Android client: it builds a TLS configuration,
 * connects in the background, logs in, and then routes chat messages, group messages and presence
 * stanzas to listeners. Control runs login → setup → tryRestoreConnection → connect, which starts
 * ConnectionTask; Smack then calls connected, which runs tryLogin, and on success authenticated
 * starts pinging, registers listeners, sends the client version and publishes presence. Failures
 * go through connectionClosedOnError, which maps the exception to an ACError and schedules a
 * restore 20 seconds later on the main-thread handler. The fields connection, connectionException
 * and isConnectProcessFinished are shared by all of these paths and decide connectionStatus and
 * whether a new connect may start. setup must run before any connect, because tryLogin reads the
 * lateinit login data.
 */
package com.pelvivio.lib.chat.xmppsmack

import android.content.Context
import android.os.AsyncTask
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log

import com.pelvivio.lib.chat.common.NetworkObserver
import com.pelvivio.lib.chat.connections.ConnectionIndicatorStateCollector
import com.pelvivio.lib.chat.connections.IndicatorState
import com.pelvivio.lib.chat.connections.MessageConnectionListener
import com.pelvivio.lib.chat.connections.MessageConnectionStatus
import com.pelvivio.lib.chat.connections.PresenceMessageListener
import com.pelvivio.lib.chat.error.ACError
import com.pelvivio.lib.chat.login.repo.model.LoginEssentials
import com.pelvivio.lib.chat.mention.getBlockInfo
import com.pelvivio.lib.chat.utils.isNetworkConnected
import com.pelvivio.lib.chat.utils.sp
import com.pelvivio.lib.chat.utils.RoomBlockedBroadcastSender

import java.lang.ref.WeakReference
import java.net.InetAddress
import java.security.KeyManagementException
import java.security.KeyStore
import java.security.NoSuchAlgorithmException
import java.security.cert.X509Certificate
import java.util.Locale
import java.util.UUID

import javax.net.ssl.HostnameVerifier
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSession
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.jivesoftware.smack.AbstractXMPPConnection
import org.jivesoftware.smack.ConnectionConfiguration
import org.jivesoftware.smack.ConnectionListener
import org.jivesoftware.smack.MessageListener
import org.jivesoftware.smack.SmackException
import org.jivesoftware.smack.StanzaListener
import org.jivesoftware.smack.XMPPConnection
import org.jivesoftware.smack.XMPPException
import org.jivesoftware.smack.chat2.Chat
import org.jivesoftware.smack.chat2.ChatManager
import org.jivesoftware.smack.chat2.IncomingChatMessageListener
import org.jivesoftware.smack.filter.StanzaTypeFilter
import org.jivesoftware.smack.packet.Message
import org.jivesoftware.smack.packet.Presence
import org.jivesoftware.smack.packet.Stanza
import org.jivesoftware.smack.sasl.SASLErrorException
import org.jivesoftware.smack.tcp.XMPPTCPConnection
import org.jivesoftware.smack.tcp.XMPPTCPConnectionConfiguration
import org.jivesoftware.smackx.iqversion.packet.Version
import org.jivesoftware.smackx.ping.PingFailedListener
import org.jivesoftware.smackx.ping.PingManager
import org.jxmpp.jid.EntityBareJid
import org.jxmpp.stringprep.XmppStringprepException
import org.minidns.dnsserverlookup.android21.AndroidUsingLinkProperties

/**
 * One instance is the connection listener, ping-failure listener, presence stanza listener and
 * chat listener for the Smack connection, so every lifecycle and inbound event arrives here and
 * works on the same shared state.
 */
class XMPPSmackConnection(val context: Context) :
        ConnectionListener,
        PingFailedListener,
        StanzaListener,
        IncomingChatMessageListener,
        MessageListener {

    companion object {
        private const val TAG = "ActiveChat: XMPPSmackConnection"
        /**
         * Connect timeout in milliseconds, passed to setConnectTimeout.
         */
        private const val ESTABLISH_CONNECTION_TIMEOUT: Int = 10000
        /**
         * SharedPreferences key under which the XMPP resource is saved, so later launches reuse
         * the same resource.
         */
        private const val KEY_XMPP_RESOURCE_ID = "XMPP.resource"
        /**
         * tryLogin compares this for exact equality with an XMPPException message; a match makes
         * it rebuild the connection with a fresh resource.
         */
        private const val RESOURCE_CONFLICT_ERROR_MESSAGE = "XMPPError: conflict - cancel"
        /**
         * getConnectionError looks for this text inside a SmackException message to classify the
         * failure as a socket closed by the remote peer.
         */
        private const val CHAT_SERVER_SHUTDOWN_ERROR_MESSAGE = "Parser got END_DOCUMENT event. This could happen e.g. if the server closed the connection without sending a closing stream element"
        /**
         * Delay in milliseconds (20 s) before a scheduled tryRestoreConnection runs.
         */
        private val AUTO_RECONNECT_INTERVAL = 20 * 1000L
        /**
         * Once the cancel counter passes this value, a connect attempt that is stuck in flight is
         * treated as finished.
         */
        private const val MAX_CONNECT_ELAPSED_CANCEL_POSTPONED_RECONNECT_COUNT = 20
    }

    /**
     * IO-dispatcher scope for blocking Smack calls (ping, disconnect), so they stay off the main
     * thread.
     */
    private val scope: CoroutineScope by lazy { CoroutineScope(Dispatchers.IO) }
    /**
     * Main-thread handler; both postponed restores and the reconnect posted after a failed ping go
     * through it, so removeCallbacksAndMessages(null) drops all of them.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Assigned only in setup; tryLogin reads it, so it throws if a connect happens before setup.
     */
    private lateinit var mLoginEssentials: LoginEssentials

    /**
     * Replaced by setup and again by authenticated; the setter is private, so outside code can
     * only read it.
     */
    var connection: AbstractXMPPConnection? = null
            private set(value) {
                field = value
            }
            get() {
                return field
            }

    private var pingManager: PingManager? = null
    private var config: XMPPTCPConnectionConfiguration? = null

    private var connectionListener: MessageConnectionListener? = null
    private var messageTransferListener: XMPPMessageTransferListener? = null
    private var presenceMessageListener: PresenceMessageListener? = null

    /**
     * When non-null, the last attempt failed, and connectionStatus reports CONNECT_ERROR while the
     * socket is down; connectionClosed and resetConnection clear it.
     */
    private var connectionException: Exception? = null
    /**
     * False from the moment connect() starts an attempt until presence is published, login fails,
     * the connection closes or the stuck-attempt counter releases it; while false, connect() does
     * nothing.
     */
    private var isConnectProcessFinished = true
    /**
     * Number of cancelPostponedRestoreConnection calls since the flag was last released by the
     * counter.
     */
    private var connectElapsedCancelPostponedReconnectCount = 0

    /**
     * True for CONNECTING, CONNECT_ERROR and DISCONNECTED.
     */
    private fun needRestore() = connectionStatus() != MessageConnectionStatus.CONNECTED

    private fun canRestoreImmediately() = needRestore() && isConnectProcessFinished

    /**
     * The delayed runnable calls tryRestoreConnection again, which may schedule itself once more,
     * so the check repeats every 20 s while an attempt is still in flight.
     */
    private fun postponedRestoreConnection() {
        Log.d(TAG, "✅ postDelayRestoreConnection")
        handler.postDelayed({
            tryRestoreConnection()
        }, AUTO_RECONNECT_INTERVAL)
    }

    /**
     * Worked example: if an attempt never completes, each 20 s restore tick lands here; on the
     * 21st call the counter is 21 > 20, so the flag is released and the counter is set to 0, and
     * after about 7 minutes the next tick can call connect(). Calls made while offline also add to
     * the count.
     */
    private fun cancelPostponedRestoreConnection() {
        Log.d(TAG, "✅ cancelPostponedRestoreConnection")
        handler.removeCallbacksAndMessages(null)
        connectElapsedCancelPostponedReconnectCount++
        if (connectElapsedCancelPostponedReconnectCount > MAX_CONNECT_ELAPSED_CANCEL_POSTPONED_RECONNECT_COUNT) {
            // After too many postponed reconnects, release the connect flag so a new connect can start.
            isConnectProcessFinished = true
            connectElapsedCancelPostponedReconnectCount = 0
        }
    }

    /**
     * Builds a fresh configuration and connection from the given credentials, reusing the stored
     * resource, and then starts the restore logic.
     */
    fun login(loginEssentials: LoginEssentials) {
        setup(loginEssentials)
        tryRestoreConnection()
    }

    /**
     * With network available and a connection object present, it connects when not connected and
     * no attempt is in flight, reschedules when one is in flight, and only pings when already
     * connected; otherwise it just cancels pending restores.
     */
    fun tryRestoreConnection() {
        Log.d(TAG, "✅ connectionStatus(): ${connectionStatus()} isNetworkConnected(context) :${isNetworkConnected(context)}")
        if (isNetworkConnected(context) && connection != null) {
            if (needRestore()) {
                Log.d(TAG, "✅ needRestore")
                if (canRestoreImmediately()) {
                    Log.d(TAG, "✅ restore immediately")
                    connect()
                } else {
                    Log.d(TAG, "✅ restore postponed")
                    cancelPostponedRestoreConnection()
                    postponedRestoreConnection()
                }
            } else {
                Log.d(TAG, "✅ noNeedRestore")
                checkConnectionHealth()
            }
        } else {
            cancelPostponedRestoreConnection()
        }
    }

    /**
     * pingMyServer blocks, so it runs on the IO scope; only a thrown exception, not a false
     * result, posts connect() back to the main thread.
     */
    private fun checkConnectionHealth() {
        try {
            Log.d(TAG, "check connection health")
            // Copied into a local so the coroutine keeps the manager that existed at launch even
            // if stopPingManager nulls the field.
            val manager = pingManager
            scope.launch {
                try {
                    manager?.pingMyServer()
                } catch (e: Exception) {
                    Log.d(TAG, "ping server failed:$e")
                    handler.post { connect() }
                }
            }
        } catch (e: Exception) {
            Log.d(TAG, "ping server failed:$e")
            connect()
        }
    }

    fun tryCloseConnection() {
        closeConnection()
    }

    /**
     * Presence goes out before the reset, because publishPresenceAvailable sends only while the
     * status is still CONNECTED.
     */
    private fun closeConnection() {
        Log.d(TAG, "✅Did start closeConnection")
        removeMessageListeners()
        publishPresenceAvailable(false)
        stopPingManager()
        resetConnection()
    }

    /**
     * Returns null when the domain fails stringprep or the TLS context cannot be created; setup
     * then reports CONNECT_ERROR instead of building a connection.
     */
    private fun buildConfiguration(loginEssentials: LoginEssentials, useNewResource: Boolean): XMPPTCPConnectionConfiguration? {
        val builder = XMPPTCPConnectionConfiguration.builder()
        try {
            builder.setConnectTimeout(ESTABLISH_CONNECTION_TIMEOUT)
            builder.setXmppDomain(loginEssentials.domain)
            // The socket goes to the resolved address, while the XMPP domain is still used for the
            // stream and for hostname verification.
            builder.setHostAddress(resolveHostname(loginEssentials.hostName))
            builder.setPort(loginEssentials.hostPort)
            // required makes Smack fail the connection if TLS cannot be negotiated.
            builder.setSecurityMode(ConnectionConfiguration.SecurityMode.required)
            builder.setResource(getResourceId(useNewResource))

            try {
                // TLSv1.2 context with no key managers, the custom trust manager, and the default
                // random source.
                val sslContext = SSLContext.getInstance("TLSv1.2").apply {
                    val tmArr: Array<TrustManager> = arrayOf(CustomTrustManager())
                    this.init(null, tmArr, null)
                }
                val domain = listOf(loginEssentials.domain)
                builder.setHostnameVerifier(CustomHostnameVerifier(domain))
                builder.setCustomSSLContext(sslContext)
            } catch (e: KeyManagementException) {
                Log.e(TAG, "sslContext exception : $e")
                return null
            } catch (e: NoSuchAlgorithmException) {
                Log.e(TAG, "sslContext exception : $e")
                return null
            }
        } catch (e: XmppStringprepException) {
            Log.e(TAG, "create chat configuration builder exception : $e")
            return null
        }
        return builder.build()
    }

    /**
     * Returns the saved resource unless a new one is requested or none is saved. For example, the
     * first run finds the empty default, generates a lowercase UUID and stores it; later runs
     * return that UUID; after a resource conflict, a new UUID overwrites it.
     */
    private fun getResourceId(useNewResource: Boolean): String {
        val sp = sp(context)
        if (!useNewResource) {
            val xmppResourceId = sp.getString(KEY_XMPP_RESOURCE_ID, "")
            if (xmppResourceId != null && xmppResourceId.isNotEmpty()) {
                return xmppResourceId
            }
        }

        val editor = sp.edit()
        val xmppResourceId = UUID.randomUUID().toString().lowercase(Locale.getDefault())
        editor.putString(KEY_XMPP_RESOURCE_ID, xmppResourceId)
        // apply writes asynchronously; the new value is returned at once whether or not the write
        // has finished.
        editor.apply()
        return xmppResourceId
    }

    /**
     * If the configuration is null, connection keeps its previous value and the listener is told
     * CONNECT_ERROR with a network error.
     */
    private fun setup(loginEssentials: LoginEssentials, useNewResource: Boolean = false) {
        Log.d(TAG, "setup connection")
        mLoginEssentials = loginEssentials
        config = buildConfiguration(loginEssentials, useNewResource)
        if (config != null) {
            // Registers minidns's Android DNS-server lookup that reads the device's link
            // properties.
            AndroidUsingLinkProperties.setup(context)
            // Turns off stream-management resumption for connections created afterwards, so each
            // reconnect performs a full login.
            XMPPTCPConnection.setUseStreamManagementResumptionDefault(false)
            connection = XMPPTCPConnection(config!!)
        } else {
            connectionListener!!.didConnectionStatusChanged(MessageConnectionStatus.CONNECT_ERROR, ACError.networkError())
        }
    }

    /**
     * Server chains are checked by the platform's default X509 trust manager; the client check
     * only logs.
     */
    private class CustomTrustManager : X509TrustManager {
        /**
         * A null KeyStore makes the factory use the system's default trust store; the first X509
         * manager it returns is kept.
         */
        private val defaultTrustManager: X509TrustManager =
                TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm()).run {
                    init(null as KeyStore?)
                    trustManagers.filterIsInstance<X509TrustManager>().first()
                }

        override fun checkClientTrusted(x509Certificates: Array<X509Certificate>, s: String) {
            Log.d(TAG, "checkClientTrusted: x509Certificates:$x509Certificates" + "s: $s")
        }

        /**
         * Throws when the default manager rejects the chain, which aborts the TLS handshake.
         */
        override fun checkServerTrusted(x509Certificates: Array<X509Certificate>, s: String) {
            Log.d(TAG, "checkServerTrusted: x509Certificates:$x509Certificates" + "s: $s")
            defaultTrustManager.checkServerTrusted(x509Certificates, s)
        }

        override fun getAcceptedIssuers(): Array<X509Certificate> {
            return arrayOf()
        }

    }

    /**
     * Built in buildConfiguration with a list that holds only the XMPP domain.
     */
    private class CustomHostnameVerifier(val whitelist: List<String>) : HostnameVerifier {

        override fun verify(hostname: String, session: SSLSession): Boolean {
            // Accepts only hostnames that appear verbatim in the list; the list holds just the
            // XMPP domain, so a host address or other alias fails verification. Comparison is
            // case-sensitive. The peer certificate must also match the hostname.
            Log.d("CustomHostnameVerifier", "verify host: $hostname")
            return whitelist.contains(hostname) &&
                    HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session)
        }
    }

    /**
     * Returns whether a background attempt was started. It marks the attempt in flight, shows the
     * CONNECTING indicator and registers this instance before starting ConnectionTask.
     */
    private fun connect(): Boolean {
        if (connection == null) {
            Log.d(TAG, "✅skip connect() since connection is null")
            return false
        }

        if (!isConnectProcessFinished) {
            Log.d(TAG, "✅skip connect() since isConnectProcessFinished is false")
            return false
        }

        Log.d(TAG, "✅Did start connect")
        Log.d(TAG, "✅current connection status" + " ${connectionStatus()}")

        isConnectProcessFinished = false
        ConnectionIndicatorStateCollector.sharedInstance.connectionStatusEvent.postValue(IndicatorState.CONNECTING)
        // Registered before the socket opens, so the connected callback that starts login reaches
        // this instance.
        connection!!.addConnectionListener(this)
        ConnectionTask(this).execute()

        return true
    }

    /**
     * Holds the manager weakly. Any connect exception goes to connectionClosedOnError, which
     * releases the in-flight flag and schedules a restore; the Boolean result is always false.
     */
    private class ConnectionTask(connectionManager: XMPPSmackConnection) :
            AsyncTask<Void, Void, Boolean>() {
        private val weakReference: WeakReference<XMPPSmackConnection> = WeakReference(connectionManager)

        @Synchronized
        override fun doInBackground(vararg params: Void): Boolean {
            val xmppSmackConnection = weakReference.get()!!
            val connection = xmppSmackConnection.connection ?: return false
            try {
                // Blocks until TCP and TLS are set up; on success Smack calls connected(), which
                // carries on with login.
                connection.connect()
            } catch (e: Exception) {
                Log.d(TAG, "ConnectionTask caught exception: ${e.message}")
                xmppSmackConnection.connectionClosedOnError(e)
            }

            return false
        }
    }

    /**
     * Empty credentials fail with an auth error. A resource-conflict XMPPException drops the old
     * connection, rebuilds with a new resource and connects again. Any other failure is reported
     * as an auth error with the indicator cleared.
     */
    private fun tryLogin() {
        Log.d(TAG, "tryLogin")
        try {
            val userName = mLoginEssentials.userName
            // A missing token becomes empty, so it fails the check below.
            val passport = mLoginEssentials.passportToken ?: ""
            Log.d(TAG, "✅ login with userName: $userName")
            if (userName.isNotEmpty() && passport.isNotEmpty()) {
                connection?.login(userName, passport)
            } else {
                connectionException = Exception("invalid login essentials")
                isConnectProcessFinished = true
                if (connectionListener != null) {
                    ConnectionIndicatorStateCollector.sharedInstance.connectionStatusEvent
                            .postValue(IndicatorState.NONE)
                    connectionListener!!.didConnectionStatusChanged(
                            MessageConnectionStatus.CONNECT_ERROR, ACError.authError(connectionException!!.message))
                }
            }
        } catch (e: Exception) {
            connectionException = e
            // Released before the conflict branch calls connect(); otherwise connect() would skip,
            // because the attempt would still count as in flight.
            isConnectProcessFinished = true
            if (e is XMPPException) {
                Log.d(TAG, "❌tryLogin e: XMPPException:" + e.message)
                if (e.message == RESOURCE_CONFLICT_ERROR_MESSAGE) {
                    // Captured because setup below replaces the field, and the coroutine must
                    // disconnect the old object.
                    val oldConnection = connection
                    oldConnection?.removeConnectionListener(this)
                    scope.launch {
                        oldConnection?.disconnect()
                    }
                    // true forces a newly generated resource in the new configuration.
                    setup(mLoginEssentials, true)
                    connect()
                } else {
                    connectionListener?.let {
                        ConnectionIndicatorStateCollector.sharedInstance.connectionStatusEvent
                                .postValue(IndicatorState.NONE)
                        it.didConnectionStatusChanged(MessageConnectionStatus.CONNECT_ERROR, ACError.authError(e
                                .message))
                    }
                }
            } else {
                // Every exception that is not an XMPPException ends up here and is reported as an
                // auth error.
                Log.d(TAG, "❌tryLogin e: IOException:" + e.message)
                connectionListener?.let {
                    ConnectionIndicatorStateCollector.sharedInstance.connectionStatusEvent
                            .postValue(IndicatorState.NONE)
                    it.didConnectionStatusChanged(MessageConnectionStatus.CONNECT_ERROR, ACError.authError(e.message))
                }
            }
        }
    }

    /**
     * Derived from live Smack flags plus the saved exception. For example, connected but not yet
     * authenticated gives CONNECTING; a closed socket after a failure gives CONNECT_ERROR until
     * the exception is cleared.
     */
    fun connectionStatus(): MessageConnectionStatus {
        return if (connection != null) {
            if (connection!!.isConnected && connection!!.isAuthenticated) {
                Log.d(TAG, "connectionStatus: " + MessageConnectionStatus.CONNECTED)
                MessageConnectionStatus.CONNECTED
            } else if (connection!!.isConnected) {
                Log.d(TAG, "connectionStatus: " + MessageConnectionStatus.CONNECTING)
                MessageConnectionStatus.CONNECTING
            } else if (connectionException != null) {
                Log.d(TAG, "connectionStatus: " + MessageConnectionStatus.CONNECT_ERROR)
                MessageConnectionStatus.CONNECT_ERROR
            } else {
                Log.d(TAG, "else connectionStatus: " + MessageConnectionStatus.DISCONNECTED)
                MessageConnectionStatus.DISCONNECTED
            }
        } else {
            Log.d(TAG, "(connection == null) connectionStatus: " + MessageConnectionStatus.DISCONNECTED)
            MessageConnectionStatus.DISCONNECTED
        }
    }

    /**
     * The listener is removed before disconnecting, so this disconnect does not call back into
     * connectionClosed on this instance.
     */
    private fun resetConnection() {
        Log.d(TAG, "✅Did start resetConnection")
        ConnectionIndicatorStateCollector.sharedInstance.connectionStatusEvent
                .postValue(IndicatorState.NONE)
        connectionException = null
        isConnectProcessFinished = true
        if (connection != null) {
            connection!!.removeConnectionListener(this)
            scope.launch {
                connection!!.disconnect()
            }
        }
    }

    /**
     * Sends only while CONNECTED. Publishing available also tells the listener CONNECTED, and
     * either kind of presence marks the attempt finished and clears the indicator one second
     * later.
     */
    private fun publishPresenceAvailable(available: Boolean) {
        if (connectionStatus() == MessageConnectionStatus.CONNECTED) {
            val presence = Presence(if (available) Presence.Type.available else Presence.Type.unavailable)
            Log.d(TAG, "✅Did start publish Presence available :$available: presence $presence")
            try {
                if (connectionListener != null && available) {
                    connectionListener!!.didConnectionStatusChanged(MessageConnectionStatus.CONNECTED, null)
                }

                connection!!.sendStanza(presence)
                // The successful connect path ends here: the in-flight attempt counts as finished
                // once presence is sent.
                isConnectProcessFinished = true
                Handler(Looper.getMainLooper()).postDelayed({
                    ConnectionIndicatorStateCollector.sharedInstance.connectionStatusEvent
                            .postValue(IndicatorState.NONE)
                }, 1000)
            } catch (e: Exception) {
                Log.e(TAG, "publish Presence available :" + available + ": exception caught: " + e.message)
            }
        } else {
            Log.d(TAG, "publishPresenceAvailable() : connectionStatus() != MessageConnectionStatus.CONNECTED")
        }
    }

    /**
     * Smack calls this after the socket and TLS are ready; login runs on the thread of that
     * callback.
     */
    override fun connected(connection: XMPPConnection) {
        Log.d(TAG, "✅Did connected")
        connectionListener?.didConnectionStatusChanged(MessageConnectionStatus.CONNECTING, null)
        tryLogin()
    }

    /**
     * Adopts the authenticated connection object, then runs setup in order; presence goes last
     * because it reports CONNECTED and ends the in-flight attempt.
     */
    override fun authenticated(connection: XMPPConnection, resumed: Boolean) {
        if (connection is AbstractXMPPConnection) {
            this.connection = connection
        }

        Log.d(TAG, "✅Did Authenticated with xmpp user jid: " + connection.user.asEntityFullJidIfPossible().toString())
        startPingManager()
        addMessageListeners()
        sendVersion()
        publishPresenceAvailable(true)
    }

    /**
     * Normal closure clears the error, so status reads DISCONNECTED; unlike the error path, no
     * restore is scheduled.
     */
    override fun connectionClosed() {
        Log.d(TAG, "Did connectionClosed")
        ConnectionIndicatorStateCollector.sharedInstance.connectionStatusEvent
                .postValue(IndicatorState.NONE)
        connectionException = null
        isConnectProcessFinished = true
        connectionListener?.didConnectionStatusChanged(MessageConnectionStatus.DISCONNECTED, ACError.connectionClosedError())
    }

    /**
     * Also reached from ConnectionTask. The listener hears only about closures by the remote peer;
     * every error schedules a restore 20 s later.
     */
    override fun connectionClosedOnError(e: Exception) {
        Log.d(TAG, "✅Did connectionClosedOnError $e")
        ConnectionIndicatorStateCollector.sharedInstance.connectionStatusEvent
                .postValue(IndicatorState.NONE)
        connectionException = e
        isConnectProcessFinished = true
        val connectionError = getConnectionError(e)
        if (connectionError.isConnectionClosedByRemotePeerError()) {
            connectionListener?.didConnectionStatusChanged(MessageConnectionStatus.DISCONNECTED, connectionError)
        }
        postponedRestoreConnection()
    }

    /**
     * Maps Smack failures to ACError values: for example, NoResponseException becomes an establish
     * error, a SmackException with the shutdown text becomes socketClosedByRemotePeer, and
     * SASLErrorException becomes an auth error.
     */
    private fun getConnectionError(e: Exception): ACError {
        return if (e is SmackException.ConnectionException) {
            // A network value of true gives an establish error; false or null is treated as no
            // network.
            if (NetworkObserver.networkLiveData.value == true) ACError.connectionEstablishError(e)
            else ACError.networkError()
        } else if (e is SmackException.NoResponseException) {
            ACError.connectionEstablishError(e)
        } else if (e is SmackException) {
            val message = e.message
            if (!message.isNullOrEmpty()) {
                if (message.contains(CHAT_SERVER_SHUTDOWN_ERROR_MESSAGE)) {
                    ACError.socketClosedByRemotePeerError(e)
                } else ACError.connectionEstablishError(e)
            } else ACError.connectionEstablishError(e)
        } else if (e is SASLErrorException) {
            ACError.authError(e.message)
        } else {
            ACError.networkError()
        }
    }

    private fun startPingManager() {
        // Uses the per-connection PingManager with a 120-second server ping interval, and
        // registers this instance for ping failures.
        pingManager = PingManager.getInstanceFor(connection)
        pingManager?.pingInterval = 120
        pingManager?.registerPingFailedListener(this)
    }

    private fun stopPingManager() {
        pingManager?.unregisterPingFailedListener(this)
        pingManager = null
    }

    /**
     * Runs on whichever thread Smack reports the failure from; the ping manager is detached before
     * the disconnect.
     */
    override fun pingFailed() {
        Log.d(TAG, "pingFailed, start disconnect")
        stopPingManager()
        connection!!.disconnect()
    }

    /**
     * One-to-one chats arrive through ChatManager; only presence stanzas reach processStanza,
     * delivered asynchronously.
     */
    private fun addMessageListeners() {
        ChatManager.getInstanceFor(connection).addIncomingListener(this)
        connection!!.addAsyncStanzaListener(this, StanzaTypeFilter.PRESENCE)
    }

    private fun removeMessageListeners() {
        if (connection != null) {
            ChatManager.getInstanceFor(connection).removeIncomingListener(this)
            connection!!.removeAsyncStanzaListener(this)
        }
    }

    /**
     * Forwards the sender's bare JID together with the message.
     */
    override fun newIncomingMessage(from: EntityBareJid, message: Message, chat: Chat) {
        Log.d(TAG, "newIncomingMessage from: $from")
        messageTransferListener?.didReceiveMessage(from, message)

    }

    /**
     * Forwards group messages delivered through the MessageListener interface.
     */
    override fun processMessage(message: Message) {
        messageTransferListener?.didReceiveGroupMessage(message)
    }

    /**
     * The cast holds because the listener is registered with the PRESENCE filter. A block notice
     * aimed at this user is broadcast, unavailable presences stop here, and available ones,
     * including block notices, reach the presence listener.
     */
    override fun processStanza(packet: Stanza) {
        Log.d(TAG, "processStanza:$packet")
        val presence = packet as Presence
        presence.getBlockInfo()?.let { blockInfo ->
            Log.d(TAG, "processStanza, presence is block presence")
            if (blockInfo.isMyValidBlock(this.myFullJid)) {
                RoomBlockedBroadcastSender.send(context, blockInfo)
            }
        }
        if (!presence.isAvailable) {
            Log.d(TAG, "processStanza, presence is not available")
            return
        }
        presenceMessageListener?.onAvailablePresenceMessageReceived(presence)
    }

    /**
     * Full JID of the logged-in user; reading it requires a non-null connection.
     */
    val myFullJid: String
        get() = connection!!.user.toString()

    /**
     * Any exception from the lookup is printed and null is returned.
     */
    private fun resolveHostname(host: String): InetAddress? {
        var ipAddress: InetAddress? = null
        try {
            ipAddress = NetworkTask().execute(host)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ipAddress
    }

    /**
     * Sends a Version stanza with the app label, its version name and "Android" plus the OS
     * release, taken from the chat library's own ChatManager context, not Smack's.
     */
    private fun sendVersion() {
        val context = com.pelvivio.lib.chat.ChatManager.instance!!.context
        val appId = getApplicationName(context)
        val appVersion = context.packageManager.getPackageInfo(context.packageName, 0).versionName
        val os = "Android " + Build.VERSION.RELEASE
        connection?.sendStanza(Version(appId, appVersion, os))
    }

    /**
     * labelRes 0 means the label is not a resource, so the non-localized label is used instead.
     */
    private fun getApplicationName(context: Context): String {
        val applicationInfo = context.applicationInfo
        val stringId: Int = applicationInfo.labelRes
        return if (stringId == 0) applicationInfo.nonLocalizedLabel.toString() else context.getString(stringId)
    }

    /**
     * Passing null stops status notifications; the other setters below work the same way.
     */
    fun setConnectionListener(connectionListener: MessageConnectionListener?) {
        this.connectionListener = connectionListener
    }

    fun setPresenceMessageListener(presenceMessageListener: PresenceMessageListener?) {
        this.presenceMessageListener = presenceMessageListener
    }

    fun setXMPPMessageTransferListener(messageTransferListener: XMPPMessageTransferListener?) {
        this.messageTransferListener = messageTransferListener
    }
}
