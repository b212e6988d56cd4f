package com.pelvivio.link.common.common.viewmodel

/** What started a page request, and so how its loading and errors are shown. */
enum class PageLoadingType {
    CONTENT_LOADING,
    SWIPE_LOADING,
    /**
     * Neither view model shows page loading for this type.
     */
    LOAD_MORE
}
