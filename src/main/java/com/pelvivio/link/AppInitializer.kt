package com.pelvivio.link

import com.pelvivio.link.common.feature.app.InitializerContentProvider

/**
 * Provider-based startup hook; it currently performs no work, and application setup happens in
 * ActiveLinkApplication.
 */
class AppInitializer: InitializerContentProvider() {
    override fun initialize() {
        // Nothing to initialize at provider startup
    }
}
