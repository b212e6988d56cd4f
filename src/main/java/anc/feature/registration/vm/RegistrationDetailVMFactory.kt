/*
 * Reflectively instantiates any requested ViewModel through a constructor taking only DI; a class
 * without one throws NoSuchMethodException.
 */
package anc.feature.registration.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import org.kodein.di.DI

class RegistrationDetailVMFactory(private val di: DI) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return modelClass
            .getDeclaredConstructor(DI::class.java)
            .newInstance(di)
    }
}
