/*
 * Turns a LoginEssentials into a live connection through ConnectionManager and reports the result
 * to a LoginHelperListener. performLogin records the essentials, fills UserInfoHelper and fails at
 * once when offline. Otherwise it installs a connection listener that maps CONNECTED to success,
 * and a disconnect or connect error to either a bounded retry or a failure. After a remote success
 * the essentials are written to shared preferences, and loginToLocal later reads them back to log
 * in without waiting for the server. retryCount is shared by the chain of recursive performLogin
 * calls and is reset whenever a chain ends.
 */
package com.pelvivio.lib.chat.login.repo

import android.content.Context
import android.util.Log

import com.pelvivio.lib.chat.connections.ConnectionManager
import com.pelvivio.lib.chat.connections.MessageConnectionListener
import com.pelvivio.lib.chat.connections.MessageConnectionStatus
import com.pelvivio.lib.chat.error.ACError
import com.pelvivio.lib.chat.error.MessageLoginError
import com.pelvivio.lib.chat.login.MessageUserLoginStatus
import com.pelvivio.lib.chat.login.repo.model.LoginEssentials
import com.pelvivio.lib.chat.utils.isNetworkConnected
import com.pelvivio.lib.chat.utils.sp

/**
 * 1. record login essentials
 * 2. maintain login connection listener
 */
class XMPPLoginRepo(private val context: Context, private val connectionManager: ConnectionManager) {
    /**
     * Set by performLogin and cleared by performLogout; loginToLocal does not set it. LoginManager
     * reads it for its getters and as the source for reconnect callbacks.
     */
    var loginEssentials: LoginEssentials? = null

    /**
     * Counts failed connection attempts in the current retry chain.
     */
    private var retryCount = 0

    companion object {
        /**
         * Shared-preference keys for the cached login; the third LoginEssentials field has no key.
         */
        private const val KEY_XMPP_USER_ID = "XMPP.userId"
        private const val KEY_XMPP_USER_NAME = "XMPP.username"
        private const val KEY_XMPP_DOMAIN = "XMPP.domain"
        private const val KEY_XMPP_HOST_NAME = "XMPP.hostname"
        private const val KEY_XMPP_HOST_PORT = "XMPP.hostport"
        private const val TAG = "ActiveChat: XMPPLoginRepo"
    }

    fun performLogin(loginEssentials: LoginEssentials, listener: LoginHelperListener) {
        this.loginEssentials = loginEssentials
        UserInfoHelper.instance.setupByEssentials(loginEssentials)

        // An offline attempt fails at once with no connection listener installed. Resetting
        // retryCount ends any retry chain that reaches this point.
        if (!isNetworkConnected(context)) {
            listener.loginFailed(loginEssentials, ACError.networkError())
            retryCount = 0
            return
        }

        // Replaces whatever listener ConnectionManager holds, so only this attempt receives status
        // changes.
        connectionManager.setConnectionListener(object : MessageConnectionListener {

            override fun didConnectionStatusChanged(status: MessageConnectionStatus, error: ACError?) {
                Log.d(
                    TAG,
                    "didConnectionStatusChanged XMPPLoginRepo  listener: $listener," +
                            " status: $status, error:$error"
                )
                when (status) {
                    MessageConnectionStatus.CONNECTED -> {
                        retryCount = 0
                        // Detaching before the callback matters: LoginManager.loginSuccessful
                        // registers itself as the listener, so clearing afterwards would remove
                        // it.
                        connectionManager.setConnectionListener(null)
                        listener.loginSuccessful(loginEssentials, MessageUserLoginStatus.REMOTE_LOGGED_IN)

                        // 保存用户信息到本地, 在弱网的情况下可以从本地获取数据自动登录
                        saveLoginInfoToCache(loginEssentials)
                        Log.d(TAG, "LoginRepo did login success")
                    }
                    MessageConnectionStatus.DISCONNECTED, MessageConnectionStatus.CONNECT_ERROR -> {
                        // A missing or auth error gives up at once. Otherwise the check runs
                        // before the increment: counts 0, 1, 2 and 3 each retry, and the fifth
                        // failure (count 4) ends the chain.
                        if (retryCount++ > 3 || error == null || error.isAuthError()) {
                            Log.d(TAG, "LoginRepo did retry login in 3 times failed")
                            connectionManager.setConnectionListener(null)
                            connectionManager.tryCloseConnection()
                            retryCount = 0
                            listener.loginFailed(loginEssentials, error)
                        } else {
                            Log.d(TAG, "LoginRepo the $retryCount time retry login")
                            // Re-runs the whole attempt, including the network check and a fresh
                            // listener, with retryCount carried over.
                            performLogin(loginEssentials, listener)
                        }
                    }
                    else -> {}
                }
            }
        })
        // Starts the connection; the outcome arrives through the listener above.
        connectionManager.login(loginEssentials)
    }

    /**
     * Clear the current login essentials and close the connection.
     * The login info cached locally is kept.
     */
    fun performLogout() {
        // The cached login info is kept, so loginToLocal still works after logout.
        loginEssentials = null
        connectionManager.tryCloseConnection()
    }

    /**
     * Trying to login with the login essentials which was cached after a successful [performLogin].
     * And will check if the request username is matched them.
     */
    fun loginToLocal(userName: String, listener: LoginHelperListener) {
        connectionManager.setConnectionListener(null)
        // With nothing cached, this yields 0, empty strings and port 0.
        val essentials = lastLoginInfoFromCache()
        // Success is reported right after starting the connection, without waiting for CONNECTED.
        if (essentials.userName == userName) { // 只做一次登录动作
            connectionManager.login(essentials)
            listener.loginSuccessful(essentials, MessageUserLoginStatus.LOCAL_LOGGED_IN)
        } else {
            // The error code is the enum's ordinal.
            listener.loginFailed(
                essentials,
                ACError(MessageLoginError.ERROR_USERNAME_NOT_MATCH.ordinal, "username not match previous, login again")
            )
        }
    }

    /**
     * generate login information
     */
    private fun lastLoginInfoFromCache(): LoginEssentials {
        val sp = sp(context)
        val userId = sp.getLong(KEY_XMPP_USER_ID, 0)
        val userName = sp.getString(KEY_XMPP_USER_NAME, "") ?: ""
        val domain = sp.getString(KEY_XMPP_DOMAIN, "") ?: ""
        val hostName = sp.getString(KEY_XMPP_HOST_NAME, "") ?: ""
        val hostPort = sp.getInt(KEY_XMPP_HOST_PORT, 0)
        return LoginEssentials(userId, userName, "", domain, hostName, hostPort)
    }

    /**
     * cache login information
     */
    private fun saveLoginInfoToCache(loginEssentials: LoginEssentials) {
        // apply() updates the in-memory preferences at once and writes to disk asynchronously.
        sp(context).edit().run {
            putLong(KEY_XMPP_USER_ID, loginEssentials.userId)
            putString(KEY_XMPP_USER_NAME, loginEssentials.userName)
            putString(KEY_XMPP_DOMAIN, loginEssentials.domain)
            putString(KEY_XMPP_HOST_NAME, loginEssentials.hostName)
            putInt(KEY_XMPP_HOST_PORT, loginEssentials.hostPort)
            apply()
        }
    }
}
