/*
 * Creates any ViewModel by reflection through its constructor that takes only a DI.
 */
package com.pelvivio.link.my.account.view.code

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import org.kodein.di.DI

class MembershipBarcodeVMFactory(private val di: DI) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return modelClass.getDeclaredConstructor(DI::class.java).newInstance(di)
    }
}
