package com.pelvivio.lib.chat.login.repo

import com.pelvivio.lib.chat.error.ACError
import com.pelvivio.lib.chat.login.MessageUserLoginStatus
import com.pelvivio.lib.chat.login.repo.model.LoginEssentials

/**
 * Callback by [XMPPLoginRepo]
 */
interface LoginHelperListener {
    /**
     * Called by [XMPPLoginRepo] when login successful.
     */
    fun loginSuccessful(loginEssentials: LoginEssentials, loginStatus: MessageUserLoginStatus)

    /**
     * Called by [XMPPLoginRepo] when login failed.
     */
    fun loginFailed(loginEssentials: LoginEssentials, error: ACError?)
}
