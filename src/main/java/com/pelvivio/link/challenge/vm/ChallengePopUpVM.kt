/*
 * Runs each challenge-popup request in viewModelScope and posts its outcome to a LiveData that the
 * screen observes. Each request method launches one coroutine, waits for a repository call and
 * sets the matching private MutableLiveData. That MutableLiveData is exposed read-only through a
 * getter. Results are paired with their item or challenge where the observer needs to know which
 * one answered, since requests may overlap. The repository is created on first use, while the user
 * cache comes from the DI container.
 */
package com.pelvivio.link.challenge.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.pelvivio.link.challenge.adapter.ChallengePopupPagerAdapter.PagerChallengeItem
import com.pelvivio.link.challenge.repo.ChallengeRepo
import com.pelvivio.link.challenge.repo.IChallengeRepo
import com.pelvivio.link.challenge.repo.domain.Challenge
import com.pelvivio.link.challenge.repo.domain.ChallengeFamilyMember
import com.pelvivio.link.common.common.viewmodel.ContentPageViewModel
import com.pelvivio.link.user.repo.IUserCache
import com.pelvivio.link.user.repo.domain.UserEntity
import com.pelvivio.networkmodule.network.data.RecordsEntity
import com.pelvivio.networkmodule.network.data.ReqResult
import com.pelvivio.networkmodule.network.data.Result
import kotlinx.coroutines.launch
import org.kodein.di.DI
import org.kodein.di.instance

/**
 * The challenge popup's requests: read, not interested, family members and accept.
 */
class ChallengePopUpVM(di: DI) : ContentPageViewModel() {

    /**
     * Constructed on first use and not taken from the DI container.
     */
    private val repo: IChallengeRepo by lazy { ChallengeRepo() }
    private val userCache: IUserCache by di.instance()

    /**
     * Read from the cache on each access and never stored here.
     */
    val loginUser: UserEntity? get() = userCache.user()

    private val _markNotInterested = MutableLiveData<Pair<PagerChallengeItem, Throwable?>>()
    /** The item marked, with the failure when the request failed. */
    val markNotInterested: LiveData<Pair<PagerChallengeItem, Throwable?>> get() = _markNotInterested

    private val _familyMembers = MutableLiveData<Pair<Challenge, Result<RecordsEntity<ChallengeFamilyMember>>>>()
    val familyMembers: LiveData<Pair<Challenge, Result<RecordsEntity<ChallengeFamilyMember>>>> get() = _familyMembers

    private val _acceptChallengeResult = MutableLiveData<Result<Int>>()
    /** The challenge's new status on success. */
    val acceptChallengeResult: LiveData<Result<Int>> get() = _acceptChallengeResult

    private val _readChallengeResult = MutableLiveData<ReqResult<Long, Boolean>>()
    val readChallengeResult: LiveData<ReqResult<Long, Boolean>> get() = _readChallengeResult

    fun markNotInterested(item: PagerChallengeItem) {
        viewModelScope.launch {
            val result = repo.markNotInterested(item.challenge.id)
            // Only an Error result carries a throwable. Any other result posts null in the pair,
            // which means the request did not end in Error.
            _markNotInterested.value = item to (result as? Result.Error)?.throwable
        }
    }

    fun requestFamilyMembers(challenge: Challenge) {
        viewModelScope.launch {
            // The whole Result goes out, success or error, paired with the challenge it was
            // requested for.
            _familyMembers.value = challenge to repo.requestFamilyMembers(challenge.id)
        }
    }

    /**
     * With no ids passed, an empty list goes to the repository.
     */
    fun acceptChallenge(challenge: Challenge, memberIds: List<String> = emptyList()) {
        viewModelScope.launch {
            _acceptChallengeResult.value = repo.acceptChallenge(challenge, memberIds)
        }
    }

    fun readChallenge(challenge: Challenge) {
        viewModelScope.launch {
            // Posted exactly as the repository returns it.
            _readChallengeResult.value = repo.readChallenge(challenge.id)
        }
    }

    /**
     * Gives a ChallengePopUpVM for any requested class, because the unchecked cast does not check
     * modelClass.
     */
    class ChallengePopUpVMFactory(private val di: DI) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = ChallengePopUpVM(di) as T
    }
}
