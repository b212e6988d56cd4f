package com.pelvivio.link.my.account.view.code

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import org.kodein.di.DI

/**
 * Builds [ViewQrcodeAndMembershipCardsVM] (or any view model with a public constructor taking only
 * a DI).
 */
class ViewQrcodeAndMembershipCardsVMFactory(private val di: DI) : ViewModelProvider.Factory {
    /**
     * Fails at run time when modelClass has no constructor taking exactly a DI.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return modelClass.getDeclaredConstructor(DI::class.java).newInstance(di)
    }
}
