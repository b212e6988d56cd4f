package com.pelvivio.lib.chat.login

import com.pelvivio.lib.chat.error.ACError
import com.pelvivio.lib.chat.login.repo.model.LoginEssentials

/**
 * notified by [LoginManager]
 */
interface ActiveChatLoginListener {
    /**
     * Called by [LoginManager] when login successful.
     */
    fun loginSuccessful(loginEssentials: LoginEssentials)

    /**
     * Called by [LoginManager] when login failed.
     */
    fun loginFailed(error: ACError?)

    /**
     * Called by [LoginManager] when login forced out.
     */
    fun forceLogout()
}
