/*
 * Builds view models by reflection, calling the requested class's constructor that takes a DI
 * container and a url type with the values held here. A class without that exact constructor makes
 * create throw.
 */
package com.pelvivio.link.category.webview

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import org.kodein.di.DI

class ActiveWebViewModelFactory(
    private val di: DI,
    private val urlType: ActiveWebViewFragment.UrlType
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return modelClass.getDeclaredConstructor(DI::class.java, ActiveWebViewFragment.UrlType::class.java)
            .newInstance(di, urlType)
    }
}
