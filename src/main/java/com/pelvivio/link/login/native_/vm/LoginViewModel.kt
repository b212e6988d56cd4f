/*
 * Backs the native login screen. The username and password fields feed a mediator that enables
 * login only when both are non-blank. login() and guestLogin() post a flag that switchMap turns
 * into a repository call, and its Result is emitted. Posting an action type with a Context to
 * checkOrgEvent resolves the app agency first, and showAlert passes a rule back to the version
 * helper.
 */
package com.pelvivio.link.login.native_.vm

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import com.pelvivio.link.agency.api.IAgencyCache
import com.pelvivio.link.agency.repo.AgencyRepo
import com.pelvivio.link.agency.repo.IAgencyRepo
import com.pelvivio.link.common.agency.AgencyConfigure
import com.pelvivio.link.common.version.RuleEntity
import com.pelvivio.link.common.version.VersionHelper
import com.pelvivio.link.login.native_.repo.INativeLoginInternalRepo
import com.pelvivio.networkmodule.network.NetworkConfig
import com.pelvivio.networkmodule.network.data.Result

class LoginViewModel(private val loginRepo: INativeLoginInternalRepo, private val agencyCache: IAgencyCache, private val versionHelper: VersionHelper) : ViewModel() {

    private val agencyRepo: IAgencyRepo = AgencyRepo(agencyCache)

    val username = MutableLiveData("")
    val password = MutableLiveData("")

    val isLoginEnabled: LiveData<Boolean>

    init {
        isLoginEnabled = MediatorLiveData<Boolean>().apply {
            addSource(username) {
                // Each source re-checks both fields, so typing "a" into username while password is
                // still "" yields false.
                value = (it.isNotBlank() && password.value!!.isNotBlank())
            }
            addSource(password) {
                value = (it.isNotBlank() && username.value!!.isNotBlank())
            }
        }
    }

    private val loginEvent = MutableLiveData<Boolean>()

    /**
     * 内置登录
     */
    fun login() = loginEvent.postValue(false)

    /**
     * 游客登录
     */
    fun guestLogin() = loginEvent.postValue(true)

    fun auiUrl() = NetworkConfig.server.cuiBaseUrl()

    fun selectOrgCode(): String {
        return agencyCache.getRealAgencyCode()
    }

    fun logout() {
        loginRepo.logout()
    }

    /**
     * Each new event replaces the previous inner block, so results from an earlier attempt are no
     * longer forwarded.
     */
    val loginResult: LiveData<Result<Boolean>> = loginEvent.switchMap { isGuest ->
        liveData {
            val loginResult: Result<Boolean> = if (isGuest) {
                loginRepo.guestLogin()
            } else {
                // Reads the fields when the block runs, not when login() was called.
                loginRepo.login(username.value!!, password.value!!)
            }
            emit(loginResult)
        }
    }

    val checkOrgEvent = MutableLiveData<Pair<LoginActionType, Context>>()
    val checkOrgResult: LiveData<Result<LoginActionType>> = checkOrgEvent.switchMap {
        liveData {
            // If an agency is already cached, the lookup is skipped and the action type is passed
            // straight through.
            if (agencyCache.getSelectAppAgency() != null) {
                emit(Result.Success(it.first))
                return@liveData
            }
            val auiConfigure = AgencyConfigure(it.second)
            val result = agencyRepo.selectFixedAppAgency(
                orgId = auiConfigure.agencyId(),
                isCA = auiConfigure.iSCA(),
                source = auiConfigure.source(),
                agencyCode = auiConfigure.agencyCode(),
                isVirtual = auiConfigure.isVirtual()
            )
            // On success only the original action type is emitted, and the repository's own
            // payload is discarded.
            when (result) {
                is Result.Success -> emit(Result.Success(it.first))
                is Result.Error -> emit(Result.Error(result.throwable))
            }
        }
    }


    /**
     * The builder starts when an observer first becomes active and keeps its emitted value for
     * later observers.
     */
    val checkVersionResult = liveData {
        emit(versionHelper.checkVersionUpgrade())
    }

    fun showAlert(context: Context, rule: RuleEntity) {
        versionHelper.alertByRule(context, rule)
    }
}
