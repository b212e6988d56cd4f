/*
 * Creates any requested ViewModel by reflection, so the class needs a public no-argument
 * constructor.
 */
package com.beltarix.basic.fitness

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class DataTypeFragmentVMFactory: ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return modelClass.newInstance()
    }
}
