/*
 * Holds the paged photo list for one date group. A refresh or the first load posts to the swipe
 * event, and its switchMap fetches page 1. loadMore posts the next page number, and its switchMap
 * fetches that page. Both paths update the shared page counter and post the load-more state, so
 * photoGroup must be set before any request runs.
 */
package com.pelvivio.link.photo.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import com.pelvivio.link.common.common.viewmodel.PageLoadingType
import com.pelvivio.link.common.common.viewmodel.SwipePageViewModel
import com.pelvivio.link.common.feature.view.LoginUserAvatarVM
import com.pelvivio.link.common.feature.view.loadmore.LoadMoreRecyclerView.LoadMoreViewState
import com.pelvivio.link.common.feature.view.loadmore.LoadMoreRecyclerView.LoadMoreViewState.STATE_ERROR
import com.pelvivio.link.common.feature.view.loadmore.LoadMoreRecyclerView.LoadMoreViewState.STATE_IDLE
import com.pelvivio.link.common.feature.view.loadmore.LoadMoreRecyclerView.LoadMoreViewState.STATE_NO_MORE
import com.pelvivio.link.photo.repo.IPhotoRepo
import com.pelvivio.link.photo.repo.PhotoRepo
import com.pelvivio.link.photo.repo.domain.DatePhotoGroup
import com.pelvivio.link.photo.repo.domain.Photo
import com.pelvivio.networkmodule.network.data.Result
import com.pelvivio.networkmodule.network.exception.BizException
import org.kodein.di.DI

class DateGroupAlbumVM(di: DI) : SwipePageViewModel() {

    /**
     * The last page the server reported. It is 0 until the first successful load, so loadMore
     * falls back to a page-1 reload before then.
     */
    internal var page: Int = 0

    /**
     * Must be assigned before title is read or a load runs, because lateinit throws otherwise.
     */
    lateinit var photoGroup: DatePhotoGroup

    val avatarVM: LoginUserAvatarVM = LoginUserAvatarVM(di)
    private val repo: IPhotoRepo by lazy { PhotoRepo(di) }

    private val _swipeLoadEvent: MutableLiveData<PageLoadingType> = MutableLiveData()
    private val _loadMore: MutableLiveData<Pair<Int, PageLoadingType>> = MutableLiveData()

    val swipeLoadEvent: LiveData<PageLoadingType>
        get() = _swipeLoadEvent

    val swipeLoadResult: LiveData<List<Photo>> =
        _swipeLoadEvent.switchMap {
            liveData {
                // Always asks for page 1, so each swipe event reloads the list from the start.
                when (val result = repo.requestDatePhotoList(photoGroup.occurrenceDate, 1)) {
                    is Result.Success -> {
                        val data = result.data
                        page = data.current ?: 1

                        // A missing page count counts as 0, which marks the list as having no
                        // more. For example, current 3 of 3 pages gives STATE_NO_MORE, and current
                        // 2 of 3 gives STATE_IDLE if records came back.
                        if (page >= data.pages ?: 0) {
                            _loadMoreState.postValue(STATE_NO_MORE)
                        } else {
                            _loadMoreState.postValue(if (data.hasData()) STATE_IDLE else STATE_NO_MORE)
                        }
                        showContent(true)
                        emit(data.records ?: emptyList())
                    }
                    is Result.Error -> {
                        // Only code 031301 switches to the content error, and it leaves the
                        // load-more state unchanged. Every other failure marks load-more as failed
                        // and shows a foreground error.
                        when ((result.throwable as? BizException)?.code) {
                            "031301" -> showContentError(result.throwable)
                            else -> {
                                _loadMoreState.postValue(STATE_ERROR)
                                postForegroundError(result.throwable)
                            }
                        }
                    }
                }
            }
        }

    val loadMore: LiveData<List<Photo>> =
        _loadMore.switchMap {
            liveData {
                // it.first is the page number that loadMore posted.
                when (val result = repo.requestDatePhotoList(photoGroup.occurrenceDate, it.first)) {
                    is Result.Success -> {
                        val data = result.data
                        page = data.current ?: it.first

                        if (page >= data.pages ?: 0) {
                            _loadMoreState.postValue(STATE_NO_MORE)
                        } else {
                            _loadMoreState.postValue(if (data.hasData()) STATE_IDLE else STATE_NO_MORE)
                        }

                        emit(data.records ?: emptyList())
                    }
                    is Result.Error -> {
                        // On this path every failure marks load-more as errored, and code 031301
                        // also shows the content error. Nothing is emitted when a call fails.
                        when ((result.throwable as? BizException)?.code) {
                            "031301" -> showContentError(result.throwable)
                        }
                        _loadMoreState.postValue(STATE_ERROR)
                    }
                }
            }
        }

    /**
     * Both load paths write to it with postValue. It is declared after them, but their lambdas
     * only run once an event has been posted.
     */
    internal val _loadMoreState = MutableLiveData<LoadMoreViewState>()

    val loadMoreState: LiveData<LoadMoreViewState>
        get() = _loadMoreState

    /**
     * Formats the group's date in the repository's timezone.
     */
    val title: String
        get() = photoGroup.occurrenceDate(repo.getTimezone())

    override fun doOnRefresh() {
        _swipeLoadEvent.postValue(PageLoadingType.SWIPE_LOADING)
    }

    override fun initializeRequest() {
        showContent(true)
        _swipeLoadEvent.postValue(PageLoadingType.SWIPE_LOADING)
    }

    /**
     * Before anything has loaded, this reloads from page 1. Otherwise it asks for the page after
     * the last one loaded, so page 2 leads to a request for page 3.
     */
    fun loadMore() {
        if (page == 0) {
            _swipeLoadEvent.postValue(PageLoadingType.SWIPE_LOADING)
        } else {
            _loadMore.postValue(Pair(page + 1, PageLoadingType.LOAD_MORE))
        }
    }

}
