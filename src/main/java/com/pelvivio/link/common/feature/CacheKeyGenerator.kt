/*
 * With no organisation code and customer id 42, the suffix is "__42", because orEmpty turns null
 * into an empty segment.
 */
package com.pelvivio.link.common.feature

import com.pelvivio.link.agency.api.IAgencyCache
import com.pelvivio.link.user.repo.IUserCache

/** "_<organisation code>_<customer id>", read anew on each use. */
class CacheKeyGenerator(
    private val userCache: IUserCache,
    private val agencyCache: IAgencyCache,
) : ICacheKeyGenerator {
    override val uniqueCacheKeySuffix: String
        get() = "_${agencyCache.getRealAgencyCode().orEmpty()}_${userCache.customerId()}"
}
