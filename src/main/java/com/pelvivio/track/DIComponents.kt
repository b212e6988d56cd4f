/*
 * Binds the track log manager and the event queue as singletons in one DI module, so each
 * container resolving either interface shares one instance; each constructor argument comes from
 * another binding through instance().
 */
package com.pelvivio.track

import com.pelvivio.track.tracklog.ITrackLogManager
import com.pelvivio.track.tracklog.TrackLogManager
import com.pelvivio.track.tracknotification.ITrackEventQueue
import com.pelvivio.track.tracknotification.TrackEventQueue
import org.kodein.di.DI
import org.kodein.di.bind
import org.kodein.di.instance
import org.kodein.di.singleton

object DIComponents {
    val module = DI.Module(name = "track_module") {

        bind<ITrackLogManager>() with singleton {
            TrackLogManager(instance())
        }

        bind<ITrackEventQueue>() with singleton {
            TrackEventQueue(instance())
        }
    }
}
