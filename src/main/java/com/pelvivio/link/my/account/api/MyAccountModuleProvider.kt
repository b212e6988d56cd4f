/*
 * Holds the my-account DI module; reading it before assignment throws
 * UninitializedPropertyAccessException.
 */
package com.pelvivio.link.my.account.api

import org.kodein.di.DI

object MyAccountModuleProvider {
    lateinit var module: DI.Module
}
