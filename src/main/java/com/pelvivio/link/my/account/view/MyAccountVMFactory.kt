package com.pelvivio.link.my.account.view

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import org.kodein.di.DI

/**
 * Builds [MyAccountViewModel] (or any view model with a public constructor taking only a DI).
 */
class MyAccountVMFactory(private val di: DI) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass must have a constructor taking exactly one DI; otherwise reflection throws
        // here. The cast to T is unchecked.
        return modelClass.getDeclaredConstructor(DI::class.java).newInstance(di)
    }
}
