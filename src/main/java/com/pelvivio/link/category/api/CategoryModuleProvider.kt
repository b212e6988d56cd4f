package com.pelvivio.link.category.api

import org.kodein.di.DI

/**
 * Holds the module set by CategoryDIComponentsProvider.initialize; it has no value until then.
 */
object CategoryModuleProvider {
    /**
     * Reading it before it is set throws UninitializedPropertyAccessException.
     */
    lateinit var module: DI.Module
}
