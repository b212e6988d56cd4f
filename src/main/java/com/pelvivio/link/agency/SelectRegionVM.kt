/*
 * Backs a region-picking screen: posting a string to loadEvent fetches the agency list, and
 * posting an agency to switchAuthorizationEvent switches authorization with the current access
 * token. selectOrg sets the server region and stores the chosen agency in the agency cache.
 * isSelectedOrg compares an agency with switchingAgency while that is set, and otherwise with the
 * cached selection. The factory builds the view model through its DI constructor.
 */
package com.pelvivio.link.agency

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap

import com.pelvivio.link.agency.api.IAgencyCache
import com.pelvivio.link.agency.api.domain.AgencyEntity
import com.pelvivio.link.agency.repo.AgencyRepo
import com.pelvivio.link.agency.repo.IAgencyRepo
import com.pelvivio.link.login.api.IPassportLoginInternalRepo
import com.pelvivio.link.login.api.ITokenCache
import com.pelvivio.link.login.api.SwitchTokenCache
import com.pelvivio.networkmodule.network.NetworkConfig
import com.pelvivio.networkmodule.network.data.Result

import org.kodein.di.DI
import org.kodein.di.instance

class SelectRegionVM(di: DI) : ViewModel() {
    private val agencyCache by di.instance<IAgencyCache>()
    internal val agencyRepo: IAgencyRepo = AgencyRepo(agencyCache)
    private val passportLoginRepo: IPassportLoginInternalRepo by di.instance<IPassportLoginInternalRepo>()
    private val switchTokenCache: SwitchTokenCache by di.instance<SwitchTokenCache>()
    private val tokenCache: ITokenCache by di.instance<ITokenCache>()


    // 缓存租户切换时，维度选择的租户信息。
    var switchingAgency: AgencyEntity? = null


    // 获取选择区域的异步操作
    val loadEvent = MutableLiveData<String>()
    /**
     * switchMap starts a new fetch for each value posted to loadEvent, passing that string and the
     * customer held in switchTokenCache.
     */
    val loadResult = loadEvent.switchMap {
        liveData {
            emit(agencyRepo.fetchRealAgencyList(it, switchTokenCache.customer))
        }
    }


    // 切换租户操作
    val switchAuthorizationEvent = MutableLiveData<AgencyEntity>()
    val switchAuthorizationResult = switchAuthorizationEvent.switchMap {
        liveData {
            // A null agency code is sent as an empty string.
            val result = passportLoginRepo.switchAuthorization(tokenCache.accessToken, it.code ?: "")
            // Cleared once the call returns, so isSelectedOrg goes back to using the cached
            // selection.
            switchingAgency = null
            emit(result)
        }
    }


    // 切换租户时，需要缓存此次切换的区域
    fun selectOrg(agencyEntity: AgencyEntity) {
        // The server region is set from isCa, and the agency is then saved as the selected one.
        NetworkConfig.setServerRegion(agencyEntity.isCa)
        agencyCache.saveSelectedRealAgency(agencyEntity)
    }


    fun isSelectedOrg(agencyEntity: AgencyEntity): Boolean {
        // While a switch is pending, only switchingAgency is checked, and both id and isCa must
        // match.
        switchingAgency?.let {
            var selectedOrg: AgencyEntity?

            // 切换租户时选择的区域信息
            selectedOrg = switchingAgency

            return (agencyEntity.id == selectedOrg?.id) &&
                    (agencyEntity.isCa == selectedOrg?.isCa)
        }

        // Returns false when no agency has been cached.
        return agencyCache.getSelectRealAgency()?.let {
            agencyEntity.id == it.id && agencyEntity.isCa == it.isCa
        } ?: false
    }

    class SelectRegionVMFactory(private val di: DI) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Only works for classes that have a constructor taking a single DI parameter; any
            // other class makes getDeclaredConstructor throw.
            return modelClass.getDeclaredConstructor(DI::class.java).newInstance(di)
        }
    }
}
