/*
 * Supplies a Kodein DI module that binds the FCM manager.
 */
package com.pelvivio.link.common.fcm

import com.pelvivio.link.common.fcm.model.FCMManager
import com.pelvivio.link.common.fcm.model.IFCMManager
import org.kodein.di.DI
import org.kodein.di.bind
import org.kodein.di.instance
import org.kodein.di.provider

object DIComponents {
    val fcmModule = DI.Module("fcm_module") {
        // `provider` builds a new FCMManager on each retrieval, resolving its constructor argument
        // from the container by type.
        bind<IFCMManager>() with provider { FCMManager(instance()) }
    }
}
