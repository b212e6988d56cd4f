/*
 * Loads date-grouped photo pages from the repository and flattens them into adapter items for a
 * paging list. initializeRequest and doOnRefresh post a loading type that drives
 * datePhotoListResult to fetch page 1, while loadMore posts the next page number to
 * loadMoreDatePhotoListResult. Both paths share `page` and `_loadMoreState`, updating them from
 * each successful response. Each switchMap starts a new liveData block per posted value, and that
 * block runs only while it has an active observer.
 */
package com.pelvivio.link.photo.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap

import com.pelvivio.link.common.common.viewmodel.PageLoadingType
import com.pelvivio.link.common.common.viewmodel.SwipePageViewModel
import com.pelvivio.link.common.feature.view.LoginUserAvatarVM
import com.pelvivio.link.common.feature.view.loadmore.LoadMoreRecyclerView
import com.pelvivio.link.photo.DateGroupListAlbumAdapter
import com.pelvivio.link.photo.repo.IPhotoRepo
import com.pelvivio.link.photo.repo.PhotoRepo
import com.pelvivio.link.photo.repo.domain.DatePhotoGroup
import com.pelvivio.networkmodule.network.data.Result
import com.pelvivio.networkmodule.network.exception.BizException

import org.kodein.di.DI

class DateGroupListAlbumVM(di: DI) : SwipePageViewModel() {

    val avatarVM = LoginUserAvatarVM(di)


    /**
     * Built on first use, so no repository exists until a request runs.
     */
    private val repo: IPhotoRepo by lazy { PhotoRepo(di) }

    /**
     * Holds the last page the server reported. loadMore asks for page + 1, and only successful
     * responses change it.
     */
    private var page = 1

    private val _datePhotoList = MutableLiveData<PageLoadingType>()
    /**
     * Every posted type restarts from page 1. The type only decides which loading display is shown
     * and how errors are shown.
     */
    val datePhotoListResult = _datePhotoList.switchMap { type ->
        liveData {
            showLoading(type)
            val result = repo.requestDatePhotoGroupList(1)
            when (result) {
                is Result.Success -> {
                    // current falls back to 1. A null pages counts as 0, which marks any page as
                    // the last one, so load-more stops. For example, current 3 of 3 gives
                    // STATE_NO_MORE.
                    page = result.data.current ?: 1
                    if (page >= (result.data.pages ?: 0)) {
                        _loadMoreState.postValue(LoadMoreRecyclerView.LoadMoreViewState.STATE_NO_MORE)
                    } else {
                        _loadMoreState.postValue(
                            if (result.data.hasData()) LoadMoreRecyclerView.LoadMoreViewState.STATE_IDLE
                            else LoadMoreRecyclerView.LoadMoreViewState.STATE_NO_MORE
                        )
                    }
                    showContent(result.data.hasData())
                    // A null records list maps to an empty item list.
                    emit(mapToDatePhotoItems(repo.getTimezone(), result.data.records ?: emptyList()))
                }

                is Result.Error -> {
                    // 业务错误码 031301 直接显示为内容错误
                    (result.throwable as? BizException)?.let {
                        if (it.code == "031301") {
                            showContentError(it)
                            // Leaves without emitting and skips the type-specific handling below.
                            return@liveData
                        }
                    }
                    // Other loading types show no error here.
                    if (type == PageLoadingType.CONTENT_LOADING) {
                        showContentError(result.throwable)
                    } else if (type == PageLoadingType.SWIPE_LOADING) {
                        postForegroundError(result.throwable)
                    }

                }
            }
        }
    }
    private val _loadMoreDatePhotoList = MutableLiveData<Pair<Int, PageLoadingType>>()
    /**
     * The first value of the pair is the requested page. The loading type is not read in this
     * block.
     */
    val loadMoreDatePhotoListResult = _loadMoreDatePhotoList.switchMap { pair ->
        liveData {
            val result = repo.requestDatePhotoGroupList(pair.first)
            when (result) {
                is Result.Success -> {
                    // Falls back to the requested page when current is null.
                    page = result.data.current ?: pair.first
                    if (page >= (result.data.pages ?: 0)) {
                        _loadMoreState.postValue(LoadMoreRecyclerView.LoadMoreViewState.STATE_NO_MORE)
                    } else {
                        _loadMoreState.postValue(
                            if (result.data.hasData()) LoadMoreRecyclerView.LoadMoreViewState.STATE_IDLE
                            else LoadMoreRecyclerView.LoadMoreViewState.STATE_NO_MORE
                        )
                    }
                    // Emits only this page's items, not an accumulated list.
                    emit(mapToDatePhotoItems(repo.getTimezone(), result.data.records ?: emptyList()))
                }

                is Result.Error -> {
                    // 业务错误码 031301 直接显示为内容错误
                    (result.throwable as? BizException)?.let {
                        if (it.code == "031301") {
                            showContentError(it)
                        }
                    }
                    // Posted for every failure, including the code shown as a content error above.
                    _loadMoreState.postValue(LoadMoreRecyclerView.LoadMoreViewState.STATE_ERROR)
                }
            }
        }
    }


    override fun doOnRefresh() {
        _datePhotoList.postValue(PageLoadingType.SWIPE_LOADING)
    }

    override fun initializeRequest() {
        _datePhotoList.postValue(PageLoadingType.CONTENT_LOADING)
    }


    fun loadMore() {

        // If the current page is 2, this requests page 3. Two calls made before a success both
        // request the same page, because `page` has not changed yet.
        _loadMoreDatePhotoList.postValue(Pair(page + 1, PageLoadingType.LOAD_MORE))
    }

    /**
     * Each group with media yields a DATE header followed by one item per media. Groups with null
     * or empty medias contribute nothing.
     */
    private fun mapToDatePhotoItems(
        timezone: String,
        groupDateList: List<DatePhotoGroup>
    ): List<DateGroupListAlbumAdapter.PhotoItem> {
        if (groupDateList.isEmpty()) {
            return emptyList()
        }
        // reduce needs at least one element, which the empty check above ensures. It joins the
        // per-group lists in order.
        return groupDateList.map { groupDate ->
            if (groupDate.medias.isNullOrEmpty()) {
                return@map emptyList<DateGroupListAlbumAdapter.PhotoItem>()
            }
            // When the total exceeds 9, the media at index 8 becomes a VIEW_MORE item carrying the
            // hidden count. For example, totalNum 15 gives 6.
            val showShowMore = groupDate.totalNum > 9
            val list = mutableListOf(
                DateGroupListAlbumAdapter.PhotoItem(
                    groupDate,
                    DateGroupListAlbumAdapter.DatePhotoItemType.DATE,
                    groupDate.occurrenceDate(timezone)
                )
            )
            // `+` builds a new list, and this expression is the lambda's result.
            list + groupDate.medias!!.mapIndexed { index, photo ->
                when {
                    showShowMore && index == 8 -> {
                        DateGroupListAlbumAdapter.PhotoItem(
                            groupDate,
                            DateGroupListAlbumAdapter.DatePhotoItemType.VIEW_MORE,
                            photo.thumbnailUrl,
                            groupDate.totalNum - 9,
                            index % 3
                        )
                    }

                    else -> {
                        DateGroupListAlbumAdapter.PhotoItem(
                            groupDate,
                            DateGroupListAlbumAdapter.DatePhotoItemType.PHOTO,
                            photo.thumbnailUrl,
                            index,
                            index % 3
                        )
                    }
                }
            }

        }.reduce { acc, photoItems ->
            acc + photoItems
        }
    }

    /**
     * Written by both result paths and exposed read-only through loadMoreState.
     */
    private val _loadMoreState = MutableLiveData<LoadMoreRecyclerView.LoadMoreViewState>()
    val loadMoreState: LiveData<LoadMoreRecyclerView.LoadMoreViewState> = _loadMoreState
}
