/*
 * Drives the reservation cancellation screen: initializeRequest loads the cancellation details,
 * and startTransaction asks the repository to cancel. If the result carries an extra charge, it is
 * posted as an ExtraChargeParam for the view. Otherwise its context session id is posted to
 * _noChargeCancellation, whose switchMap commits the cancellation and emits true. Loading and
 * error states go through the ContentPageViewModel helpers.
 */
package anc.feature.registration.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import anc.feature.registration.repo.CancelReservationRepo
import anc.feature.registration.repo.ICancelReservationRepo
import anc.feature.registration.repo.domain.CancelReservation
import anc.feature.registration.view.cancel.ExtraChargeParam
import com.pelvivio.link.common.common.viewmodel.ContentPageViewModel
import com.pelvivio.networkmodule.network.data.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CancelReservationVM(private val registrationId: Long, private val registrationDateId: Long) : ContentPageViewModel() {

    private val repo: ICancelReservationRepo = CancelReservationRepo()

    private val _cancellationInfo = MutableLiveData<Pair<Long, Long>>()
    /**
     * Each posted id pair replaces the previous load. showContentLoading runs for every pair
     * before the repository call starts.
     */
    val cancellationInfo = _cancellationInfo.switchMap {
        showContentLoading()
        liveData<CancelReservation> {
            val result = repo.requestCancellationInfo(it.first, it.second)
            if (result is Result.Success) {
                showContent(true)
                emit(result.data)
            } else if (result is Result.Error) {
                showContentError(result.throwable)
            }

        }
    }

    private val _noChargeCancellation = MutableLiveData<String>()
    /**
     * Fed only by startTransaction with a session id, which goes to commitCancellation. The commit
     * runs only while this LiveData has an active observer.
     */
    val noChargeCancellation = _noChargeCancellation.switchMap {
        postForegroundLoading(true)
        liveData<Boolean> {
            val result = repo.commitCancellation(registrationId, registrationDateId, it)
            if (result is Result.Success) {
                emit(true)
            } else if (result is Result.Error) {
                postForegroundError(result.throwable)
                //cancels the in progress transaction
                repo.cancelCancellation(registrationId, it)
            }
            // Runs after either branch, so foreground loading set by startTransaction is cleared
            // here on the no-charge path.
            postForegroundLoading(false)
        }
    }


    private val _extraChargeCancellation = MutableLiveData<ExtraChargeParam>()
    /**
     * Read-only view of the extra-charge hand-off, carrying the session id, the amount due and the
     * iframe url.
     */
    val extraChargeCancellation: LiveData<ExtraChargeParam> = _extraChargeCancellation


    override fun initializeRequest() {
        _cancellationInfo.postValue(Pair(registrationId, registrationDateId))
    }

    fun startTransaction() {
        postForegroundLoading(true)
        viewModelScope.launch(Dispatchers.IO) {
            val result = repo.cancelReservation(registrationId, registrationDateId)
            if (result is Result.Success) {
                val reservation = result.data
                // True clears loading here and hands off to the extra-charge flow. False leaves
                // loading on, because the commit in noChargeCancellation clears it.
                if (reservation.extraCharge) {
                    postForegroundLoading(false)
                    // In this branch contextSessionId and iframeUrl are expected to be non-null,
                    // or the !! throws inside the IO coroutine.
                    _extraChargeCancellation.postValue(
                        ExtraChargeParam(
                            registrationId,
                            registrationDateId,
                            reservation.contextSessionId!!,
                            reservation.totalDue,
                            reservation.iframeUrl!!
                        )
                    )
                } else {
                    _noChargeCancellation.postValue(reservation.contextSessionId!!)
                }
            } else if (result is Result.Error) {
                postForegroundLoading(false)
                postForegroundError(result.throwable)
            }
        }
    }

    class CancelReservationVMFactory(
        private val registrationId: Long,
        private val registrationDateId: Long
        ) : ViewModelProvider.Factory {

        /**
         * Reflectively calls a (long, long) constructor, so it only works for view model classes
         * declaring one, such as CancelReservationVM.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return modelClass.getConstructor(
                Long::class.java,
                Long::class.java
            ).newInstance(registrationId, registrationDateId)
        }
    }
}
