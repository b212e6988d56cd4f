/*
 * Builds a CategoryListVM from the DI container for whatever class is asked for. The cast is
 * unchecked, so a request for another class still gets a CategoryListVM.
 */
package com.pelvivio.link.category.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import org.kodein.di.DI

class CategoryListVMFactory(private val di: DI) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = CategoryListVM(di) as T
}
