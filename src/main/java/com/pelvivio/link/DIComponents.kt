/*
 * Holds an empty Kodein module named appModule with no bindings.
 */
package com.pelvivio.link

import org.kodein.di.DI

object DIComponents {

    val appModule = DI.Module("appModule") {}
}
