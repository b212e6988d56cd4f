/*
 * Holds the location DI module; reading it before initialization throws.
 */
package com.pelvivio.link.location.api

import org.kodein.di.DI

object LocationModuleProvider {
    lateinit var module: DI.Module
}
