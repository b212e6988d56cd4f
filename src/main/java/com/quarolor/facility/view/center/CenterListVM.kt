/*
 * Loads pages of centers, filtered by search term and location, and exposes them as LiveData. One
 * mutable CenterListReq holds the paging state. Posting it to _requestCenters fetches from page 1
 * with a content or swipe loader, while posting it to _loadMoreCenters fetches the next page. Both
 * paths write the shared load-more state, and the page counter steps back on failure so the same
 * page can be retried.
 */
package com.quarolor.facility.view.center

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import com.pelvivio.link.common.common.viewmodel.PageLoadingType
import com.pelvivio.link.common.common.viewmodel.SwipePageViewModel
import com.pelvivio.link.common.feature.view.loadmore.LoadMoreRecyclerView.LoadMoreViewState
import com.pelvivio.networkmodule.network.data.Result
import com.quarolor.facility.repo.CenterRepo
import com.quarolor.facility.repo.ICenterRepo
import com.quarolor.facility.repo.model.CenterEntity
import org.kodein.di.DI

class CenterListVM(val di: DI) : SwipePageViewModel() {

    internal val repo: ICenterRepo by lazy {
        CenterRepo(di)
    }

    /**
     * Written by both fetch paths, so its latest value reflects whichever request finished last.
     */
    internal val _loadMoreState = MutableLiveData<LoadMoreViewState>()

    val req = CenterListReq()

    private val _requestCenters = MutableLiveData<CenterListReq>()
    /**
     * Each post starts a new fetch and drops the observation of the previous one; the block reads
     * req fields when it runs, not when posted.
     */
    val requestCenters: LiveData<List<CenterEntity>> = _requestCenters.switchMap {
        showLoading(it.loadingType)
        liveData {
            val result = repo.requestCenterList(
                it.page,
                it.searchTerm,
                it.lat,
                it.lng,
            )
            if (result is Result.Success) {
                result.data.apply {
                    // A missing page count counts as 0, so any page ends paging. With page 2 of 3
                    // and data, the state is idle; with page 3 of 3 it is no more.
                    if (it.page >= (this.pages ?: 0)) {
                        _loadMoreState.postValue(LoadMoreViewState.STATE_NO_MORE)
                    } else {
                        _loadMoreState.postValue(
                            if (this.hasData()) LoadMoreViewState.STATE_IDLE else LoadMoreViewState.STATE_NO_MORE
                        )
                    }
                    showContent(this.hasData())
                    emit(this.records ?: emptyList())
                }
            } else if (result is Result.Error) {
                // Page 1 is never decremented, so a failed first load keeps page 1 for the retry.
                if (it.page > 1) it.previous()
                when (it.loadingType) {
                    PageLoadingType.CONTENT_LOADING -> showContentError(result.throwable)
                    PageLoadingType.SWIPE_LOADING -> postForegroundError(result.throwable)
                    else -> {}
                }
            }
        }
    }

    private val _loadMoreCenters = MutableLiveData<CenterListReq>()
    /**
     * Unlike the refresh path, it shows no loader and no content or error screen; failures surface
     * only as STATE_ERROR.
     */
    val loadMoreCenters: LiveData<List<CenterEntity>> = _loadMoreCenters.switchMap {
        liveData {
            val result = repo.requestCenterList(
                it.page,
                it.searchTerm,
                it.lat,
                it.lng,
            )
            if (result is Result.Success) {
                result.data.apply {
                    if (it.page >= (this.pages ?: 0)) {
                        _loadMoreState.postValue(LoadMoreViewState.STATE_NO_MORE)
                    } else {
                        _loadMoreState.postValue(
                            if (this.hasData()) LoadMoreViewState.STATE_IDLE else LoadMoreViewState.STATE_NO_MORE
                        )
                    }
                    emit(this.records ?: emptyList())
                }
            } else if (result is Result.Error) {
                // Undoes nextPage from loadMore, so the next loadMore asks for the same page
                // again.
                it.previous()
                _loadMoreState.postValue(LoadMoreViewState.STATE_ERROR)
            }
        }
    }

    val loadMoreState: LiveData<LoadMoreViewState>
        get() = _loadMoreState

    /**
     * Read once from the repo cache on first access; later selectCenter calls do not change it.
     */
    val defaultSelectedCenter: CenterEntity? by lazy {
        repo.getCachedCenter()
    }

    fun selectCenter(center: CenterEntity) {
        repo.cacheCenter(center)
    }

    /**
     * Keeps lat, lng and searchTerm and resets only the page and loader type, so filters carry
     * over.
     */
    override fun initializeRequest() {
        req.reset()
        _requestCenters.postValue(req)
    }

    /**
     * Location and search term are set separately, so each call keeps the filter that the other
     * call set before.
     */
    fun requestWithLocation(lat: Double, lng: Double) {
        req.lat = lat
        req.lng = lng
        initializeRequest()
    }

    fun requestWithSearchTerm(searchTerm: String) {
        req.searchTerm = searchTerm
        initializeRequest()
    }

    override fun doOnRefresh() {
        req.reset()
        req.loadingType = PageLoadingType.SWIPE_LOADING
        _requestCenters.postValue(req)
    }

    /**
     * Advances the shared page before posting, so a refresh in between restarts paging at 1.
     */
    fun loadMore() {
        req.loadingType = PageLoadingType.LOAD_MORE
        req.nextPage()
        _loadMoreCenters.postValue(req)
    }

    class CenterListReq {
        var lat: Double? = null
        var lng: Double? = null
        var searchTerm: String? = null
        var loadingType = PageLoadingType.CONTENT_LOADING
        var page = 1

        fun reset() {
            page = 1
            loadingType = PageLoadingType.CONTENT_LOADING
        }

        fun nextPage() {
            page++
        }

        fun previous() {
            page--
        }
    }
}
