/*
 * Immutable login result holding tokens, customer identity, expiry and a guest flag.
 */
package com.pelvivio.link.login.api

data class LoginUserEntity(
    val accessToken: String,
    val customerId: Long,
    val customer: String,
    val expiresIn: Int,
    val refreshToken: String,
    val isGuest: Boolean,
)
