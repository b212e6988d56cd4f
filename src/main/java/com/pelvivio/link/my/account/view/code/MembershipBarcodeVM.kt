/*
 * Loads one family member for the barcode screen. Posting a pair to membershipEvent requests all
 * family members, passing on the pair's Boolean. On success it emits the member found by the
 * pair's String and sets the content state. initializeRequest and reload re-post the last pair.
 */
package com.pelvivio.link.my.account.view.code

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import com.pelvivio.link.common.common.viewmodel.ContentPageViewModel
import com.pelvivio.link.my.account.domain.family.FamilyUseCase
import com.pelvivio.link.my.account.domain.family.member.FamilyMemberUseCase
import com.pelvivio.link.my.account.domain.family.member.membership.MembershipCard
import com.pelvivio.link.user.repo.IUserCache
import com.pelvivio.link.user.repo.UserRepo
import com.pelvivio.networkmodule.network.data.Result
import org.kodein.di.DI
import org.kodein.di.instance

class MembershipBarcodeVM(val di: DI) : ContentPageViewModel() {

    private val userCache: IUserCache by di.instance()

    private val familyUseCase by lazy { FamilyUseCase(UserRepo(userCache)) }

    val membershipEvent = MutableLiveData<Pair<String, Boolean>>()

    /**
     * switchMap drops the previous inner liveData when a new pair arrives, so only the latest
     * request can emit.
     */
    val membershipResult: LiveData<FamilyMemberUseCase> = membershipEvent.switchMap {
        showContentLoading()
        liveData {
            showContentLoading()
            val result = familyUseCase.requestAllFamilyMembers(it.second)

            if (result is Result.Success) {
                val useCase = familyUseCase.getFamilyMemberBy(it.first)
                // If no member matches, nothing is emitted and showContent gets false.
                useCase?.let { emit(it) }
                showContent(useCase != null)
            } else if (result is Result.Error) {
                showContentError(result.throwable)
            }
        }
    }

    val currentMembershipCard = MutableLiveData<MembershipCard>()

    override fun initializeRequest() {
        // Re-posting the same pair starts a fresh load; before any pair is set this does nothing.
        membershipEvent.value?.let { membershipEvent.postValue(it) }
    }

    fun reload() {
        membershipEvent.value?.let {
            // Keeps the String but forces the Boolean to true for this request.
            membershipEvent.postValue(Pair(it.first, true))
        }
    }
}
