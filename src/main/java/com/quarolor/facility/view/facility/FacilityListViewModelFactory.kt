/*
 * Builds any requested ViewModel by reflection through its constructor that takes one DI, passing
 * in the held DI.
 */
package com.quarolor.facility.view.facility

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import org.kodein.di.DI

class FacilityListViewModelFactory(private val di: DI) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return modelClass
            .getDeclaredConstructor(DI::class.java)
            .newInstance(di)
    }

}
