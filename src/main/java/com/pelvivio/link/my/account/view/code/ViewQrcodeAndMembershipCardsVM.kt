/*
 * Loads a family member list and builds a QR bitmap for whichever member is selected. The QR and
 * membership flags re-read the cached system settings on every access. initializeRequest posts to
 * a private trigger, which switchMaps into a coroutine that requests family members and emits the
 * list.
 */
package com.pelvivio.link.my.account.view.code

import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.liveData
import com.pelvivio.link.agency.api.IAgencyCache
import com.pelvivio.link.agency.api.ISystemSettingsRepo
import com.pelvivio.link.common.common.viewmodel.ContentPageViewModel
import com.pelvivio.link.my.account.domain.family.FamilyUseCase
import com.pelvivio.link.user.repo.IUserCache
import com.pelvivio.link.user.repo.UserRepo
import com.pelvivio.link.user.repo.domain.FamilyMemberEntity
import com.pelvivio.networkmodule.network.data.Result
import org.kodein.di.DI
import org.kodein.di.instance

class ViewQrcodeAndMembershipCardsVM(di: DI) : ContentPageViewModel() {

    val agencyCache: IAgencyCache by di.instance()
    val userCache: IUserCache by di.instance()
    val systemSettingsRepo: ISystemSettingsRepo by di.instance()

    /**
     * Built lazily, so userCache is first resolved when the family members are first requested.
     */
    private val familyUseCase by lazy { FamilyUseCase(UserRepo(userCache)) }

    /**
     * A missing settings cache makes every one of these flags read false.
     */
    val hasMemberships: Boolean
        get() = systemSettingsRepo.getCachedData()?.licenceMem == true

    val hasQrCode: Boolean
        get() = systemSettingsRepo.getCachedData()?.enableQrCode == true

    val hasBoth: Boolean
        get() = systemSettingsRepo.getCachedData()?.getEnableQrCodeAndMembership() == true

    val switchFamilyMemberEvent = MutableLiveData<FamilyMemberEntity>()
    /**
     * switchMap drops the previous inner liveData when a new member is posted, so only the latest
     * selection's pair reaches observers.
     */
    val switchFamilyMemberResult: LiveData<Pair<FamilyMemberEntity, Bitmap?>> =
        Transformations.switchMap(switchFamilyMemberEvent) { familyMember ->
            liveData<Pair<FamilyMemberEntity, Bitmap?>> {
                emit(
                    Pair(
                        familyMember,
                        generateQRCodeBitmap(familyMember.code, 600)
                    )
                )
            }
        }

    private val familyMembersEvent = MutableLiveData<Void?>()
    val familyMembersResult: LiveData<List<FamilyMemberEntity>> =
        Transformations.switchMap(familyMembersEvent) {
            // Each post to the trigger starts a fresh request, and results that are neither
            // Success nor Error emit nothing.
            liveData {
                val result = familyUseCase.requestFamilyMembers()
                if (result is Result.Success) {
                    // An empty list passes false, though the empty list is still emitted.
                    showContent(result.data.isNotEmpty())
                    emit(result.data)
                } else if (result is Result.Error) {
                    // Errors emit no value, so observers keep the last list they received.
                    showContentError(result.throwable)
                    postForegroundError(result.throwable)
                }
            }
        }


    // Posting to the event triggers a fresh family member request
    override fun initializeRequest() {
        familyMembersEvent.postValue(null)
    }
}
