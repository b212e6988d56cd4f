package com.quarolor.facility.view.center

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import org.kodein.di.DI

class CenterListVMFactory(private val di: DI) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The constructor is looked up on the requested class, so the class must declare one
        // taking exactly a DI, as CenterListVM does, or this call throws.
        return modelClass.getDeclaredConstructor(DI::class.java).newInstance(di)
    }
}
