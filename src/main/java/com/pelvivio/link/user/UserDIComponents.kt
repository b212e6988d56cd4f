/*
 * Registers a Kodein module that gives one shared UserCache for IUserCache, built from a
 * dependency the container resolves.
 */
package com.pelvivio.link.user

import com.pelvivio.link.user.repo.IUserCache
import com.pelvivio.link.user.repo.UserCache
import org.kodein.di.DI
import org.kodein.di.bind
import org.kodein.di.instance
import org.kodein.di.singleton

object UserDIComponents {
    val module = DI.Module("user_module") {
        bind<IUserCache>() with singleton { UserCache(instance()) }
    }
}
