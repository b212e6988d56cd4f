package com.pelvivio.link

import com.pelvivio.link.common.provider.ProviderInitializer

/**
 * Provider-based startup hook; it currently performs no work, and application setup happens in
 * ActiveLinkApplication.
 */
class AppInitializer: ProviderInitializer() {
    override fun initialize() {
        // Nothing to initialize at provider startup
    }
}
