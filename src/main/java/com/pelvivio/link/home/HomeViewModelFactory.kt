/*
 * Builds any requested view model by reflection, passing the shared DI container to its
 * single-DI-argument constructor.
 */
package com.pelvivio.link.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import org.kodein.di.DI

class HomeViewModelFactory(private val di: DI) :
    ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return modelClass.getDeclaredConstructor(DI::class.java).newInstance(di)
    }
}
