/*
 * Creates the requested view model reflectively from its one-argument DI constructor; a class
 * without one makes create throw.
 */
package com.pelvivio.link.notification.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import org.kodein.di.DI

class NotificationsVMFactory(private val di: DI) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        modelClass.getDeclaredConstructor(DI::class.java).newInstance(di)
}
