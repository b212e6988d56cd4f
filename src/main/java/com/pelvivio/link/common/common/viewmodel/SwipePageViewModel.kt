/*
 * Adds a swipe spinner flag to the content page states. A swipe request raises it, and each result
 * lowers it before the parent handles that result: content, content error or foreground error.
 */
package com.pelvivio.link.common.common.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/** A content page that can also be refreshed by a swipe; [swipeLoading] drives the spinner. */
open class SwipePageViewModel : ContentPageViewModel() {
    private val _swipeLoading = MutableLiveData<Boolean>()
    val swipeLoading: LiveData<Boolean> get() = _swipeLoading

    /** Called by the swipe-to-refresh gesture. */
    open fun doOnRefresh() {}

    override fun showLoading(type: PageLoadingType) {
        when (type) {
            PageLoadingType.CONTENT_LOADING -> showContentLoading()
            // A swipe refresh keeps the current content on screen and shows only the spinner.
            // Content loading works differently: it posts show as false.
            PageLoadingType.SWIPE_LOADING -> _swipeLoading.postValue(true)
            // Load-more requests show no loading state here.
            PageLoadingType.LOAD_MORE -> {}
        }
    }

    override fun showContent(hasData: Boolean) {
        _swipeLoading.postValue(false)
        super.showContent(hasData)
    }

    override fun showContentError(throwable: Throwable) {
        _swipeLoading.postValue(false)
        super.showContentError(throwable)
    }

    override fun postForegroundError(throwable: Throwable) {
        _swipeLoading.postValue(false)
        super.postForegroundError(throwable)
    }
}
