/*
 * Builds any requested ViewModel by reflection, passing the shared DI to its single-argument
 * constructor.
 */
package com.quarolor.facility.view.facility

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import org.kodein.di.DI

class FavorFacilityViewModelFactory(private val di: DI) :
    ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Throws if modelClass has no constructor taking exactly one DI.
        return modelClass.getDeclaredConstructor(DI::class.java).newInstance(di)
    }
}
