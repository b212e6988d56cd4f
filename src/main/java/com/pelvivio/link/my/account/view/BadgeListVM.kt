/*
 * Loads family members' challenge records and exposes them as LiveData for the badge list, with
 * loading, content and error states reported through SwipePageViewModel. initializeRequest or
 * doOnRefresh posts a PageLoadingType to _memberList, and switchMap then shows the matching loader
 * and starts a new request. The login user's sourceId and the agency time zone come from caches
 * supplied by DI.
 */
package com.pelvivio.link.my.account.view

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.liveData
import com.pelvivio.link.agency.api.IAgencyCache
import com.pelvivio.link.challenge.repo.ChallengeRepo
import com.pelvivio.link.challenge.repo.IChallengeRepo
import com.pelvivio.link.challenge.repo.domain.MemberChallenges
import com.pelvivio.link.common.common.viewmodel.PageLoadingType
import com.pelvivio.link.common.common.viewmodel.SwipePageViewModel
import com.pelvivio.link.user.repo.IUserCache
import com.pelvivio.networkmodule.network.data.Result
import org.kodein.di.DI
import org.kodein.di.instance

class BadgeListVM(di: DI) : SwipePageViewModel() {

    private val agencyCache: IAgencyCache by di.instance()
    private val _memberList = MutableLiveData<PageLoadingType>()
    /**
     * switchMap drops the previous inner liveData on each new value, so only the latest request
     * emits; records are kept only if at least one challenge has isAndroidSupport.
     */
    val memberList: LiveData<List<MemberChallenges>> = Transformations.switchMap(_memberList) {
        showLoading(it)
        liveData {
            repo.requestFamilyMembersChallenges()
                .map { member ->
                    member.records!!.filter { record ->
                        record.challenges.isNullOrEmpty().not() && record.challenges?.
                                filter { challenge -> challenge.isAndroidSupport }?.isNotEmpty() ?: false
                    }
                }.apply {
                    // On success the filtered list is emitted and showContent receives whether it
                    // is non-empty; on error nothing is emitted, so observers keep the previous
                    // list.
                    if (this is Result.Success) {
                        showContent(data.isNotEmpty())
                        emit(data)
                    } else if (this is Result.Error) {
                        showContentError(this.throwable)
                    }
                }

        }
    }

    override fun doOnRefresh() {
        // postValue allows calls from any thread, and each post starts a new request.
        _memberList.postValue(PageLoadingType.SWIPE_LOADING)
    }

    /**
     * Built lazily on first use rather than obtained from DI.
     */
    internal val repo: IChallengeRepo by lazy {
        ChallengeRepo()
    }
    private val userCache: IUserCache by di.instance()

    /**
     * Empty string when no user is cached.
     */
    val loginUserSourceId: String get() = userCache.user()?.sourceId ?: ""

    override fun initializeRequest() {
        _memberList.postValue(PageLoadingType.CONTENT_LOADING)
    }

    fun timeZone(): String? =  agencyCache.getRealAgencyTimeZone()


    /**
     * Reflection requires the requested class to declare a constructor taking DI; otherwise
     * getDeclaredConstructor throws NoSuchMethodException.
     */
    class BadgeListVMFactory(private val di: DI) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T =

            modelClass.getDeclaredConstructor(DI::class.java)
                .newInstance(di)
    }

    /**
     * Same value as loginUserSourceId.
     */
    val userSourceId: String get() =  userCache.user()?.sourceId ?: ""
}
