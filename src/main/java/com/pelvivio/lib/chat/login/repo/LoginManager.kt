/*
 * Drives a user's chat login on top of XMPPLoginRepo and ConnectionManager, and reports the
 * outcome to one ActiveChatLoginListener. login() guards against repeat calls, marks the state
 * LOGGING and hands the attempt to the repo, which answers through the LoginHelperListener
 * callbacks here. While an attempt runs, this manager is detached from connection events. A
 * successful login re-registers it, after which later connection changes become success, failure
 * or forced-logout notifications. loginStatus is the shared state that every path reads and
 * writes.
 */
package com.pelvivio.lib.chat.login.repo

import android.util.Log

import com.pelvivio.lib.chat.connections.ConnectionManager
import com.pelvivio.lib.chat.connections.MessageConnectionListener
import com.pelvivio.lib.chat.connections.MessageConnectionStatus
import com.pelvivio.lib.chat.error.ACError
import com.pelvivio.lib.chat.login.ActiveChatLoginListener
import com.pelvivio.lib.chat.login.MessageUserLoginStatus
import com.pelvivio.lib.chat.login.repo.model.LoginEssentials

/**
 * responsibility: manage login and logout
 */
class LoginManager(
    private val loginRepo: XMPPLoginRepo,
    private val connectionManager: ConnectionManager,
    private val listener: ActiveChatLoginListener
) : MessageConnectionListener, LoginHelperListener {
    /**
     * Null until the first login attempt. login() sets it to LOGGING, a success sets the status
     * the repo reports, and the other paths set FAILED_LOGIN, LOGGED_OUT or FORCE_LOGGED_OUT.
     */
    var loginStatus: MessageUserLoginStatus? = null

    /**
     * Read in loginFailed: a network error falls back to the cached login only when this is false.
     */
    private var isColdLogin: Boolean = false

    private var lastLoginEssentials: LoginEssentials? = null

    companion object {
        const val TAG = "ActiveChat: LoginManager"
    }

    /**
     * Used when login.
     */
    fun login(loginEssentials: LoginEssentials, isColdLogin: Boolean) {
        // 如果已经登录成功，直接返回
        if (loginStatus?.isLogIn() == true) {
            // Reports the essentials passed in, not the ones the current session used.
            listener.loginSuccessful(loginEssentials)
            return
        }

        // 如果正在登录
        if (loginStatus == MessageUserLoginStatus.LOGGING) {
            // A second call while an attempt runs gets no callback of its own; the listener hears
            // the result of the running attempt.
            return
        }

        // 执行登录
        this.isColdLogin = isColdLogin
        loginStatus = MessageUserLoginStatus.LOGGING
        // Keeps connection events from this attempt away from didConnectionStatusChanged; the repo
        // installs its own listener, and loginSuccessful re-attaches this one.
        connectionManager.setConnectionListener(null)
        loginRepo.performLogin(loginEssentials, this)
    }

    /**
     * Login with the locally cached login info.
     */
    fun localLogin(userName: String) {
        // loginStatus is not touched here; it changes only when the repo calls back.
        loginRepo.loginToLocal(userName, this)
    }

    /**
     * Used when logout
     */
    fun logout() {
        if (loginStatus == MessageUserLoginStatus.LOGGED_OUT) { // you can only logout once
            return
        }
        // Set before the repo closes the connection, so a second logout call returns early.
        loginStatus = MessageUserLoginStatus.LOGGED_OUT
        loginRepo.performLogout()
    }

    override fun loginSuccessful(loginEssentials: LoginEssentials, loginStatus: MessageUserLoginStatus) {
        // The repo passes REMOTE_LOGGED_IN after a server connect, or LOCAL_LOGGED_IN after a
        // cached login.
        this.loginStatus = loginStatus
        lastLoginEssentials = loginEssentials
        connectionManager.setConnectionListener(this)
        listener.loginSuccessful(loginEssentials)
    }

    override fun loginFailed(loginEssentials: LoginEssentials, error: ACError?) {
        // Example: a warm login (isColdLogin false) that fails with a network error retries from
        // the cached info, and loginStatus stays LOGGING until that callback arrives.
        if (error?.isNetworkError() == true && !isColdLogin) {
            loginRepo.loginToLocal(loginEssentials.userName, this)
            return
        }

        loginStatus = MessageUserLoginStatus.FAILED_LOGIN
        listener.loginFailed(error)
    }

    override fun didConnectionStatusChanged(status: MessageConnectionStatus, error: ACError?) {
        Log.d(
            TAG,
            "didConnectionStatusChanged LoginManager listener: $listener, status: $status, error:$error"
        )
        when {
            // Also fires on reconnects, so the listener can be told of success more than once per
            // login.
            status == MessageConnectionStatus.CONNECTED -> {
                // Falls back to the essentials of the last successful login when the repo has none.
                (loginRepo.loginEssentials ?: lastLoginEssentials)?.let { listener.loginSuccessful(it) }
            }
            // Errors that are not a forced logout go through loginFailed, so they get the same
            // cached-login fallback as a failed login attempt.
            error != null -> {
                if (error.isForceLogoutError()) {
                    loginStatus = MessageUserLoginStatus.FORCE_LOGGED_OUT
                    loginRepo.performLogout()
                    listener.forceLogout()
                } else {
                    (loginRepo.loginEssentials ?: lastLoginEssentials)?.let { loginFailed(it, error) }
                }
            }
        }
    }

    /**
     * Return the current user id.
     * 登录后通过该方法可以获取 user id
     */
    fun getUserId(): Long {
        // After performLogout clears the repo's essentials, this returns 0 and the two getters
        // below return empty strings.
        return loginRepo.loginEssentials?.userId ?: 0
    }

    /**
     * Return the current jabber id.
     * 登录后通过该方法可以获取 jabber id
     */
    fun getJabberId(): String {
        return loginRepo.loginEssentials?.jabberId ?: ""
    }

    /**
     * Return the current domain.
     * 登录后通过该方法可以获取 domain
     */
    fun getDomain(): String {
        return loginRepo.loginEssentials?.domain ?: ""
    }
}
