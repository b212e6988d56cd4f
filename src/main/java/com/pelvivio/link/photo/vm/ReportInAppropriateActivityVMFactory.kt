/*
 * Builds view models by reflection through a constructor taking only a DI container, as
 * ReportInAppropriateActivityVM declares.
 */
package com.pelvivio.link.photo.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import org.kodein.di.DI

class ReportInAppropriateActivityVMFactory(
    private val di: DI,
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return modelClass.getDeclaredConstructor(DI::class.java).newInstance(di)
    }
}
