/*
 * Creates view models by reflection, using each class's constructor that takes a single DI and
 * passing in this factory's DI.
 */
package com.pelvivio.link.photo.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import org.kodein.di.DI

@Suppress("UNCHECKED_CAST")
class DateGroupListAlbumVMFactory(private val di: DI) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return modelClass.getDeclaredConstructor(DI::class.java, ).newInstance(di)
    }
}
