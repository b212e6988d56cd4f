/*
 * When the provider initializer runs, builds a Kodein module named category_module that binds
 * ICategoryRepo and stores it on CategoryModuleProvider.
 */
package com.pelvivio.link.category

import com.pelvivio.link.category.api.CategoryModuleProvider
import com.pelvivio.link.category.api.ICategoryRepo
import com.pelvivio.link.category.repo.CategoryRepo
import com.pelvivio.link.common.provider.ProviderInitializer

import org.kodein.di.DI
import org.kodein.di.bind
import org.kodein.di.instance
import org.kodein.di.provider

class CategoryDIComponentsProvider : ProviderInitializer() {

    override fun initialize() {
        CategoryModuleProvider.module =
            DI.Module("category_module") {
                // A provider binding, not a singleton, so each lookup of ICategoryRepo builds a
                // new CategoryRepo whose four arguments are resolved by type from the container.
                bind<ICategoryRepo>() with provider {
                    CategoryRepo(
                        instance(), instance(), instance(), instance()
                    )
                }
            }
    }
}
