/*
 * Builds the agency Kodein module and publishes it through AgencyModuleProvider when the
 * initializer runs. The settings repository and the agency cache are singletons over the shared
 * ItemSharedPreferences, and the repository also takes the cache.
 */
package com.pelvivio.link.agency

import com.pelvivio.link.agency.api.AgencyModuleProvider
import com.pelvivio.link.agency.api.IAgencyApi
import com.pelvivio.link.agency.api.IAgencyCache
import com.pelvivio.link.agency.api.ISystemSettingsRepo
import com.pelvivio.link.agency.repo.AgencyCache
import com.pelvivio.link.agency.repo.SystemSettingsRepo
import com.pelvivio.link.common.common.datasource.sp.ItemSharedPreferences
import com.pelvivio.link.common.provider.ProviderInitializer
import org.kodein.di.DI
import org.kodein.di.bind
import org.kodein.di.instance
import org.kodein.di.provider
import org.kodein.di.singleton

class AgencyDIComponentsProvider : ProviderInitializer() {
    override fun initialize() {
        val ag_new = DI.Module("org_module") {
            bind<ISystemSettingsRepo>() with singleton {
                val preferences: ItemSharedPreferences by di.instance()
                val agencyCache: IAgencyCache by di.instance()
                SystemSettingsRepo(preferences, agencyCache)
            }
            bind<IAgencyCache>() with singleton {
                val preferences: ItemSharedPreferences = instance()
                AgencyCache(preferences)
            }
            // This is a provider, not a singleton, so each request constructs a fresh AgencyApi,
            // which keeps no state of its own.
            bind<IAgencyApi>() with provider {
                AgencyApi()
            }
        }
        AgencyModuleProvider.module = ag_new
    }
}
