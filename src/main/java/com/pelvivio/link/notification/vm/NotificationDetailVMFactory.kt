/*
 * Builds any view model by reflection through its constructor that takes one DI. A class without
 * such a constructor makes create throw.
 */
package com.pelvivio.link.notification.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import org.kodein.di.DI

class NotificationDetailVMFactory(private val di: DI) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val cM =  modelClass.getDeclaredConstructor(
            DI::class.java
        )
        return cM.newInstance(di)
    }
}
