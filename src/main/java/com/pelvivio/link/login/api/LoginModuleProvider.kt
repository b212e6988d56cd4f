/*
 * Holds the DI module; reading it before assignment throws UninitializedPropertyAccessException.
 */
package com.pelvivio.link.login.api

import org.kodein.di.DI

object LoginModuleProvider {
    lateinit var module: DI.Module
}
