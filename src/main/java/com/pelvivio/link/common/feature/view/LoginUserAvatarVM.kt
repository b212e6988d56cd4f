/*
 * Resolves the user and agency caches from DI; userInfo is read once at construction and throws if
 * no user is cached.
 */
package com.pelvivio.link.common.feature.view

import com.pelvivio.link.agency.api.IAgencyCache
import com.pelvivio.link.user.repo.IUserCache
import com.pelvivio.link.user.repo.domain.UserEntity

import org.kodein.di.DI
import org.kodein.di.instance

class LoginUserAvatarVM(di: DI) {
    private val userCache: IUserCache by di.instance()
    val userInfo: UserEntity = userCache.user()!!
    val agencyCache: IAgencyCache by di.instance()
}
