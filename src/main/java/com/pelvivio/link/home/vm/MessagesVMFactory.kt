/*
 * Builds any requested ViewModel reflectively through a public constructor taking one DI;
 * otherwise getConstructor throws.
 */
package com.pelvivio.link.home.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import org.kodein.di.DI

class MessagesVMFactory(private val di: DI) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return modelClass.getConstructor(DI::class.java).newInstance(di)
    }
}
