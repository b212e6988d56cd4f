package com.pelvivio.link.common.common.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * A page whose content is loaded: exactly one of loading, content, empty and error is shown.
 * The common loading, empty and error layouts bind to these states; the error layout's retry
 * calls [initializeRequest].
 */
open class ContentPageViewModel : ProcessableViewModel() {
    private val _contentLoading = MutableLiveData<Boolean>()
    val contentLoading: LiveData<Boolean> get() = _contentLoading

    private val _contentShow = MutableLiveData<Boolean>()
    val contentShow: LiveData<Boolean> get() = _contentShow

    private val _contentEmpty = MutableLiveData<Boolean>()
    val contentEmpty: LiveData<Boolean> get() = _contentEmpty

    private val _contentError = MutableLiveData<Boolean>()
    val contentError: LiveData<Boolean> get() = _contentError

    private val _error = MutableLiveData<Throwable>()
    val error: LiveData<Throwable> get() = _error

    /** Starts (or restarts) the page's first request. */
    open fun initializeRequest() {}

    /**
     * All four flags are posted together, so exactly one is true. postValue allows calls from any
     * thread, but the values land later on the main thread.
     */
    private fun postState(loading: Boolean, show: Boolean, empty: Boolean, error: Boolean) {
        _contentLoading.postValue(loading)
        _contentShow.postValue(show)
        _contentEmpty.postValue(empty)
        _contentError.postValue(error)
    }

    /**
     * Hides content, empty and error, so no earlier state stays on screen under the loading view.
     */
    fun showContentLoading() = postState(loading = true, show = false, empty = false, error = false)

    /** Shows the content, or the empty view when there is nothing to show. */
    open fun showContent(hasData: Boolean) =
        postState(loading = false, show = hasData, empty = !hasData, error = false)

    open fun showContentError(throwable: Throwable) {
        // The throwable is posted before the error flag, so the error layout has it when it
        // appears.
        _error.postValue(throwable)
        postState(loading = false, show = false, empty = false, error = true)
    }

    /** Leaves the loading state and shows the content as it is. */
    open fun hideLoading() = showContent(true)

    open fun showLoading(type: PageLoadingType) {
        // Other types show nothing here; subclasses may handle them.
        if (type == PageLoadingType.CONTENT_LOADING) showContentLoading()
    }
}
