package com.pelvivio.networkmodule.network

/**
 * Client authentication for the grant that switches the signed-in user to another organisation.
 */
class SwitchAuthorizationInterceptor : AuthInterceptor()
