package com.pelvivio.link.common.feature

/** Makes cache keys unique to the signed-in customer of the selected organisation. */
interface ICacheKeyGenerator {
    /**
     * Appended to cache keys; it changes when the customer or organisation does.
     */
    val uniqueCacheKeySuffix: String
}
