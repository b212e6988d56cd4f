/*
 * Enumerates login actions: regular login, guest login and the two credential-recovery flows.
 */
package com.pelvivio.link.login.native_.vm

enum class LoginActionType {
    LOGIN,
    GUEST_LOGIN,
    FORGET_PASSWORD,
    FORGET_LOGIN_NAME
}
