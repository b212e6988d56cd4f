package com.pelvivio.link.common.feature

import com.pelvivio.link.common.features.FeatureRepo
import com.pelvivio.link.common.features.IFeatureRepo
import org.kodein.di.DI
import org.kodein.di.bind
import org.kodein.di.instance
import org.kodein.di.provider

/**
 * The shared feature bindings: the feature list under its interface (FeatureRepo itself comes from
 * the features module) and the per-user, per-organisation cache key suffix.
 */
object FeatureCommonComponents {
    val module = DI.Module("feature_common_module") {
        // Resolved from the FeatureRepo binding on each lookup, so that binding must exist in the
        // container.
        bind<IFeatureRepo>() with provider { instance<FeatureRepo>() }
        // A new generator per lookup; it holds no state of its own.
        bind<ICacheKeyGenerator>() with provider { CacheKeyGenerator(instance(), instance()) }
    }
}
