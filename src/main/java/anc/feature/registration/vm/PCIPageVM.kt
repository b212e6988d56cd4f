/*
 * Lets a payment page commit or drop a pending reservation cancellation. A JSON string passed to
 * commitCancellation(String) is re-posted into a LiveData. That LiveData's switchMap parses the
 * string as PaymentInfo and sends it to the repository inside a coroutine, together with the
 * registration and session ids from ExtraChargeParam. Success shows up as true on
 * commitCancellation, while failure goes to the foreground error channel, and the loading flag is
 * cleared in both cases.
 */
package anc.feature.registration.vm

import anc.feature.registration.repo.CancelReservationRepo
import anc.feature.registration.repo.ICancelReservationRepo
import anc.feature.registration.repo.domain.PaymentInfo
import anc.feature.registration.view.cancel.ExtraChargeParam
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import com.pelvivio.link.common.common.viewmodel.ContentPageViewModel
import com.pelvivio.networkmodule.network.data.Result
import com.google.gson.Gson

class PCIPageVM(private val param: ExtraChargeParam) : ContentPageViewModel() {
    override fun initializeRequest() {}

    private val repo: ICancelReservationRepo = CancelReservationRepo()
    private val _commitCancellation = MutableLiveData<String>()
    val commitCancellation: LiveData<Boolean> = _commitCancellation.switchMap {
        // Raised each time a new JSON string reaches the switchMap, before the coroutine starts.
        postForegroundLoading(true)
        liveData {
            val paymentInfo = Gson().fromJson<PaymentInfo>(it, PaymentInfo::class.java)
            val result = repo.commitCancellation(
                param.registrationId,
                param.registrationDateId,
                param.contextSessionId,
                paymentInfo.sessionId,
                3,
                paymentInfo.saveForFutureUse
            )
            when(result) {
                is Result.Success -> {
                    // Nothing is emitted on error, so observers only ever see true.
                    emit(true)
                }
                is Result.Error -> {
                    postForegroundError(result.throwable)
                }
            }
            postForegroundLoading(false)
        }
    }

    fun commitCancellation(jsonString: String) {
        _commitCancellation.postValue(jsonString)
    }

    fun cancelCancellation() {
        repo.cancelCancellation(param.registrationId, param.contextSessionId)
    }

    class PCIPageVMFactory(private val param: ExtraChargeParam) :  ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Needs a public constructor taking just ExtraChargeParam, or getConstructor throws.
            return modelClass.getConstructor(ExtraChargeParam::class.java)
                .newInstance(param)
        }
    }
}
