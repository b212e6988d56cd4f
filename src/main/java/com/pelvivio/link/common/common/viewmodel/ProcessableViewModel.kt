package com.pelvivio.link.common.common.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * A view model whose actions run in the foreground: a blocking progress while they run and an
 * error shown over the page when they fail.
 */
open class ProcessableViewModel : ViewModel() {
    private val _foregroundLoading = MutableLiveData<Boolean>()
    val foregroundLoading: LiveData<Boolean> get() = _foregroundLoading

    private val _foregroundError = MutableLiveData<Throwable>()
    val foregroundError: LiveData<Throwable> get() = _foregroundError

    fun postForegroundLoading(loading: Boolean) {
        // Callable from background work. Rapid posts before the main thread runs keep only the
        // last value.
        _foregroundLoading.postValue(loading)
    }

    open fun postForegroundError(throwable: Throwable) {
        // Open so that subclasses can also end their own loading state, as the swipe page does.
        _foregroundError.postValue(throwable)
    }
}
