/*
 * Global slot for a Kodein DI module; reading it before assignment throws.
 */
package com.pelvivio.link.agency.api

import org.kodein.di.DI

object AgencyModuleProvider {
  lateinit var module: DI.Module
}
