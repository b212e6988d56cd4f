/*
 * Builds the Kodein module for the my-account feature and stores it in MyAccountModuleProvider
 * when initialize runs, which must happen before anything reads that module.
 */
package com.pelvivio.link.my.account

import com.pelvivio.link.common.provider.ProviderInitializer
import com.pelvivio.link.my.account.api.IMyAccountApi
import com.pelvivio.link.my.account.api.MyAccountModuleProvider
import com.pelvivio.link.my.account.repo.IMyAccountManager
import com.pelvivio.link.my.account.repo.MyAccountManager

import org.kodein.di.DI
import org.kodein.di.bind
import org.kodein.di.provider

class MyAccountDIComponentsProvider : ProviderInitializer() {
    override fun initialize() {
        MyAccountModuleProvider.module =
            DI.Module(name = "my_account_module") {
                // A provider binding creates a new instance on every lookup, so injections never
                // share a manager or API object.
                bind<IMyAccountManager>() with provider { MyAccountManager() }
                bind<IMyAccountApi>() with provider { MyAccountApi() }
            }
    }
}
