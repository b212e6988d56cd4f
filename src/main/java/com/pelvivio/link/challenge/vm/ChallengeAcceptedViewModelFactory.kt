/*
 * Builds any requested ViewModel by calling its no-argument constructor through reflection, so
 * creation fails for classes without one.
 */
package com.pelvivio.link.challenge.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ChallengeAcceptedViewModelFactory: ViewModelProvider.Factory {
    override fun <T : ViewModel>create(modelClass: Class<T>): T {
        return modelClass.getDeclaredConstructor().newInstance()
    }
}
