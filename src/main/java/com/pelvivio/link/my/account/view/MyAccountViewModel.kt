/*
 * Exposes the user's avatar and first name as LiveData, plus flags and a URL read from agency and
 * system-settings caches. The trigger LiveData starts with no value, so no profile is loaded until
 * refreshProfile posts to it. Each post makes switchMap start a new liveData block that emits the
 * cached user first, then the network profile. avatarUrl and fullName map that stream.
 */
package com.pelvivio.link.my.account.view

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap

import com.pelvivio.link.agency.api.IAgencyCache
import com.pelvivio.link.agency.api.ISystemSettingsRepo
import com.pelvivio.link.user.repo.IUserCache
import com.pelvivio.link.user.repo.IUserRepo
import com.pelvivio.link.user.repo.UserRepo
import com.pelvivio.link.user.repo.domain.UserEntity
import com.pelvivio.networkmodule.network.NetworkConfig
import com.pelvivio.networkmodule.network.data.Result

import org.kodein.di.DI
import org.kodein.di.instance

class MyAccountViewModel(di: DI) : ViewModel() {

    private val userCache: IUserCache by di.instance()
    private val userRepo: IUserRepo = UserRepo(userCache)
    private val agencyCache: IAgencyCache by di.instance()
    private val systemSettingsRepo: ISystemSettingsRepo by di.instance()

    private val _user = MutableLiveData<Void>()
    private val user: LiveData<UserEntity?> = _user.switchMap {
        liveData {
            // Emitting the cached user first shows known data before the network call finishes.
            val cached = userCache.user()
            emit(cached)

            // On failure nothing more is emitted, so the cached user stays the last value.
            val userResult = userRepo.requestProfile()
            if (userResult is Result.Success) {
                emit(userResult.data)
            }
        }
    }

    /**
     * A null user maps to an empty string, so observers never receive null.
     */
    val avatarUrl: LiveData<String> = user.map { it?.avatar ?: "" }
    val fullName: LiveData<String> = user.map { it?.firstName ?: "" }

    // Any new value re-runs the switchMap, which reloads the profile
    fun refreshProfile() {
        _user.postValue(null)
    }

    val agencySource: String
        get() = agencyCache.getRealAgencySource()

    fun isCCM(): Boolean {
        return agencyCache.isCCM()
    }

    val hasMembership: Boolean
        get() = systemSettingsRepo.getCachedData()?.licenceMem == true

    val hasQrCode: Boolean
        get() = systemSettingsRepo.getCachedData()?.enableQrCode == true

    fun getDeleteMyAccountUrl(): String {
        // Built on every call from the current server config, with DELETE appended to a3webUrl.
        return "${NetworkConfig.getServer().passportServerConfig().a3webUrl()}${DELETE}"
    }

    companion object {
        const val DELETE = "/claim?q=del"
    }
}
