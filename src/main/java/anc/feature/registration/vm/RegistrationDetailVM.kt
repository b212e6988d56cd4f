/*
 * Backs a registration detail screen. checkIn(CheckInId) posts the id into a LiveData, and its
 * switchMap runs the repository check-in in a coroutine, handing the Result, success or error,
 * unchanged to observers of checkIn. showCancelEnrollment reports whether the cached system
 * settings allow cancelling flexreg sessions.
 */
package anc.feature.registration.vm

import anc.feature.registration.repo.RegistrationRepo
import anc.feature.registration.repo.domain.CheckInId
import anc.feature.registration.repo.domain.CheckInStatusEntity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import com.pelvivio.link.agency.api.ISystemSettingsRepo
import com.pelvivio.networkmodule.network.data.Result
import org.kodein.di.DI
import org.kodein.di.instance

class RegistrationDetailVM(di: DI) : ViewModel() {
    private val repo = RegistrationRepo(di)
    private val systemSettingsRepo: ISystemSettingsRepo by di.instance()

    private val _checkIn = MutableLiveData<CheckInId>()
    val checkIn: LiveData<Result<List<CheckInStatusEntity>>> =
        _checkIn.switchMap {
            liveData { emit(repo.checkIn(it)) }
        }

    fun checkIn(checkInId: CheckInId) {
        _checkIn.postValue(checkInId)
    }

    fun showCancelEnrollment(): Boolean {
        val systemSettings = systemSettingsRepo.getCachedData()

        // False when settings are not cached yet or the flag is null or false.
        return systemSettings != null && systemSettings.allowCancelFlexregSessionsInBeltarixApp == true
    }
}
