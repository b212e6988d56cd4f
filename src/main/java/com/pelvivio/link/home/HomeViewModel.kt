/*
 * Drives the home screen's startup. Calling initializeRequest() reruns the switchMap block, which
 * requests the feature list, refreshes the selected agency and fetches system settings only when
 * that refresh succeeds with true. userInfo loads once, when first observed, and requests cookies
 * first for CCM agencies. showQrCode reads the cached settings, so it can only be true once they
 * have been fetched.
 */
package com.pelvivio.link.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import com.pelvivio.link.agency.api.IAgencyCache
import com.pelvivio.link.agency.api.ISystemSettingsRepo
import com.pelvivio.link.agency.repo.AgencyRepo
import com.pelvivio.link.agency.repo.IAgencyRepo
import com.pelvivio.link.common.cookie.ICookieRepo
import com.pelvivio.link.common.features.IFeatureRepo
import com.pelvivio.link.user.repo.IUserCache
import com.pelvivio.link.user.repo.domain.UserEntity
import com.pelvivio.networkmodule.network.data.Result
import org.kodein.di.DI
import org.kodein.di.instance

class HomeViewModel(
    di: DI
) : ViewModel() {
    private var initialized = false

    private val userCache: IUserCache by di.instance()

    val agencyCache: IAgencyCache by di.instance()
    private val agencyRepo: IAgencyRepo = AgencyRepo(agencyCache)

    private val cookieRepo: ICookieRepo by di.instance()

    private val featureRepo: IFeatureRepo by di.instance()

    private val systemSettingsRepo: ISystemSettingsRepo by di.instance()

    private val _initializeRequest = MutableLiveData<Void>()
    val initializeRequest = _initializeRequest.switchMap {
        liveData<Result<Boolean>> {
            featureRepo.requestFeatureList()
            val result: Result<Boolean> = agencyRepo.refreshSelectedRealAgency()
            // A failure or a Success carrying false leaves this false, so the settings fetch is
            // skipped.
            initialized = result is Result.Success && result.data == true

            if(initialized) {
                systemSettingsRepo.fetchSystemSettings()
            }

            emit(result)
        }
    }

    fun initializeRequest() {
        // The value carries nothing. switchMap starts a fresh block for each posted value, so
        // every call repeats the whole sequence.
        _initializeRequest.postValue(null)
    }

    val userInfo: LiveData<UserEntity> = liveData {
        if(agencyCache.isCCM()) {
            cookieRepo.requestV4Cookies()
        }
        val user = userCache.user()
        // With no cached user, nothing is emitted and observers receive no value.
        if(user != null) {
            emit(user)
        }
    }

    /**
     * Gives an empty string when the cache has no time zone.
     */
    fun timeZone(): String = agencyCache.getRealAgencyTimeZone().orEmpty()

    val showQrCode: Boolean
        get() = if(!userCache.isGuest()) {
            systemSettingsRepo.getCachedData()?.getEnableQrCodeOrMembership() == true
        } else false
}
