/*
 * Backs a paged facility list with swipe refresh and load-more. It does this by posting one shared
 * mutable request object to two event streams, one for first loads and refreshes and one for
 * load-more. Both streams run loadFacilityList, which fetches a page for the cached center and
 * emits its records. It also updates the load-more footer state. After each non-empty page, the
 * product ids are posted to a third stream that fetches their open status.
 */
package com.quarolor.facility.view.facility

import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap

import com.pelvivio.link.common.common.viewmodel.PageLoadingType
import com.pelvivio.link.common.common.viewmodel.SwipePageViewModel
import com.pelvivio.link.common.feature.view.loadmore.LoadMoreRecyclerView
import com.pelvivio.networkmodule.network.data.Result
import com.quarolor.facility.repo.CenterRepo
import com.quarolor.facility.repo.FacilityRepo
import com.quarolor.facility.repo.model.FacilityOpenStatus
import com.quarolor.facility.repo.model.FacilityProduct

import org.kodein.di.DI

class FacilityListViewModel(private val di: DI): SwipePageViewModel() {

    private val repo by lazy { FacilityRepo() }
    private val centerRepo by lazy { CenterRepo(di) }

    private val _loadMoreState = MutableLiveData<LoadMoreRecyclerView.LoadMoreViewState>()

    class FacilityProductListReq {
        var loadingType = PageLoadingType.CONTENT_LOADING
        var page = 1

        fun reset() {
            page = 1
            loadingType = PageLoadingType.CONTENT_LOADING
        }

        fun nextPage() {
            page ++
        }

        fun previous() {
            page --
        }
    }

    /**
     * This single instance is posted on every event. A later call can change its page or
     * loadingType while an earlier fetch is still running.
     */
    private val req = FacilityProductListReq()

    /**
     * Holds the page reached before the last swipe refresh, so a failed refresh can return to it.
     */
    private var refreshFallbackPage = 1

    private val _requestEvent = MutableLiveData<FacilityProductListReq>()
    /**
     * Each post shows the loader for the request's loadingType and then starts a new liveData
     * block; switchMap switches to that block's output.
     */
    val requestResults = _requestEvent.switchMap { req ->
        showLoading(req.loadingType)

        liveData {
            loadFacilityList(req, false)
        }
    }

    private val _requestStatusEvent = MutableLiveData<List<Long>>()
    val requestStatusResults = _requestStatusEvent.switchMap { productIds ->
        liveData {
            // The records are force-unwrapped, so a successful status response must carry them.
            val result = repo.fetchFacilityOpenStatusList(productIds).map {
                it.records!!
            }
            emit(result)
        }
    }

    private val _loadMoreEvent = MutableLiveData<FacilityProductListReq>()
    val loadMoreResults = _loadMoreEvent.switchMap { req ->
        liveData {
            loadFacilityList(req, true)
        }
    }

    /**
     * Falls back to 0 when no center is cached.
     */
    private val centerId get() = centerRepo.getCachedCenter()?.id ?: 0

    val loadMoreState: LiveData<LoadMoreRecyclerView.LoadMoreViewState>
        get() =
            _loadMoreState

    private suspend fun LiveDataScope<List<FacilityProduct>>.loadFacilityList(
        req: FacilityProductListReq,
        isLoadMore: Boolean
    ) {
        when(val result = repo.fetchFacilityProductList(centerId, req.page)) {

            is Result.Error -> {
                // Undoes the page step so the next load-more asks for the same page again; for
                // example, a failed load of page 3 leaves page at 2.
                req.previous()
                if (isLoadMore) {
                    _loadMoreState.postValue(LoadMoreRecyclerView.LoadMoreViewState.STATE_ERROR)
                } else {
                    when(req.loadingType) {
                        PageLoadingType.CONTENT_LOADING -> {
                            showContentError(result.throwable)
                            _loadMoreState.postValue(LoadMoreRecyclerView.LoadMoreViewState.STATE_NO_MORE)
                        }
                        PageLoadingType.SWIPE_LOADING -> {
                            // The refresh had reset page to 1 and the step above made it 0, so
                            // this restores the page saved in doOnRefresh.
                            req.page = refreshFallbackPage
                            postForegroundError(result.throwable)
                        }
                        else -> {}
                    }
                }
            }

            is Result.Success -> {
                // For example, page 3 with pages 3 gives NO_MORE; a null pages counts as 0, so
                // every page then gives NO_MORE.
                if(req.page >= (result.data.pages ?: 0)) {
                    _loadMoreState.postValue(LoadMoreRecyclerView.LoadMoreViewState.STATE_NO_MORE)
                } else {
                    _loadMoreState.postValue(
                        if (result.data.hasData()) LoadMoreRecyclerView.LoadMoreViewState.STATE_IDLE
                        else LoadMoreRecyclerView.LoadMoreViewState.STATE_NO_MORE
                    )
                }

                // Load-more results leave the page's content or empty state unchanged.
                if ( ! isLoadMore ) {
                    showContent(result.data.hasData())
                }

                val products = result.data.records ?: emptyList()
                emit(products)

                if (products.isNotEmpty()) {
                    _requestStatusEvent.postValue(products.map{it.id})
                }
            }

        }
    }

    override fun initializeRequest() {
        req.reset()
        _requestEvent.postValue(req)
    }

    override fun doOnRefresh() {
        // Must run before reset, which overwrites page with 1.
        refreshFallbackPage = req.page
        req.reset()
        req.loadingType = PageLoadingType.SWIPE_LOADING
        _requestEvent.postValue(req)
    }

    fun loadMore() {
        req.loadingType = PageLoadingType.LOAD_MORE
        // The page is advanced before the fetch; the error branch steps it back.
        req.nextPage()
        _loadMoreEvent.postValue(req)
    }


}
