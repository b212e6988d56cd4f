/*
 * Exposes the passport login, authorization-switch and agency-list requests to the UI as pairs of
 * an input MutableLiveData and a result LiveData. Setting an event value starts a suspend call
 * whose single Result is emitted on the paired result. Dependencies are resolved from the injected
 * DI container.
 */
package com.pelvivio.link.login.passport

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import com.pelvivio.link.agency.api.IAgencyCache
import com.pelvivio.link.agency.api.domain.AgencyEntity
import com.pelvivio.link.agency.repo.AgencyRepo
import com.pelvivio.link.common.agency.AgencyConfigure
import com.pelvivio.link.login.api.IPassportLoginInternalRepo
import com.pelvivio.link.login.api.ITokenCache
import com.pelvivio.networkmodule.network.data.Result
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.instance

class PassportViewModel(di: DI) : ViewModel(), DIAware by di {
    private val repo: IPassportLoginInternalRepo by instance()
    private val agencyCache: IAgencyCache by instance()
    /**
     * Reading repo here resolves it from DI while the view model is constructed.
     */
    private val manager = PassportManager(repo)
    private val agencyRepo = AgencyRepo(agencyCache)
    private val tokenCache: ITokenCache by instance()

    val loginEvent = MutableLiveData<String>()
    /**
     * Each new code restarts the login; the liveData block runs only while loginResult is
     * observed.
     */
    val loginResult: LiveData<Result<Boolean>> = loginEvent.switchMap {
        liveData { emit(manager.handlePassportAuthCode(it)) }
    }

    val switchAuthorizationEvent = MutableLiveData<AgencyEntity>()
    val switchAuthorizationResult: LiveData<Result<Boolean>> = switchAuthorizationEvent.switchMap {
        liveData {
            val accessToken = tokenCache.accessToken
            // A null agency code is sent as an empty string.
            val code: String = it.code ?: ""
            emit(repo.switchAuthorization(accessToken, code))
        }
    }

    /**
     * The pair's first and second values are passed in that order to fetchRealAgencyList.
     */
    val fetchRealAgencyListEvent = MutableLiveData<Pair<String, String>>()
    val fetchRealAgencyListResult: LiveData<Result<List<AgencyEntity>>> = fetchRealAgencyListEvent.switchMap {
        liveData { emit(agencyRepo.fetchRealAgencyList(it.first, it.second)) }
    }

    fun getPassportUrl(): String = manager.getPassportUrl()

    fun showActionBar(context: Context): Boolean = AgencyConfigure(context).isShowAgencyListPage()

    fun logout() = repo.logout()

    class PassportViewModelFactory(private val di: DI) : ViewModelProvider.Factory {
        // Works only for classes with a constructor taking just a DI.
        override fun <T : ViewModel> create(modelClass: Class<T>): T = modelClass.getDeclaredConstructor(DI::class.java).newInstance(di)
    }
}
