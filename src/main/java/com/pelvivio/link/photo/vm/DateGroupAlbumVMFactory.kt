/*
 * Creates the requested ViewModel by reflection through a constructor that takes one DI. If the
 * class has no such constructor, creation throws.
 */
package com.pelvivio.link.photo.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import org.kodein.di.DI

class DateGroupAlbumVMFactory(private val di:DI) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        modelClass.getDeclaredConstructor(DI::class.java).newInstance(di) as T
}
