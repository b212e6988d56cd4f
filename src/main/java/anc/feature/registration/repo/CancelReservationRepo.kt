/*
 * Turns each cancellation call into a Retrofit request through a service that is built once, on
 * first use. Each suspend method calls the service and passes the raw ResultEntity to the optional
 * shared CommonResultHandler. It then converts the response with handleSuccess. Any Throwable is
 * converted by handleException, so callers get a Result instead of an exception.
 * cancelCancellation does the same work on a coroutine launched in GlobalScope on the IO
 * dispatcher, so it returns before the request runs.
 */
package anc.feature.registration.repo

import android.util.Log
import anc.feature.registration.repo.domain.CancelReservation
import anc.feature.registration.repo.domain.CommitCancellationReq
import anc.feature.registration.repo.domain.ReceiptNumber
import com.pelvivio.networkmodule.network.ApiInterceptor
import com.pelvivio.networkmodule.network.CommonResultHandler
import com.pelvivio.networkmodule.network.GsonInstance
import com.pelvivio.networkmodule.network.NetworkConfig
import com.pelvivio.networkmodule.network.RetrofitFactory
import com.pelvivio.networkmodule.network.data.Result
import com.pelvivio.networkmodule.network.data.handleException
import com.pelvivio.networkmodule.network.data.handleSuccess
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class CancelReservationRepo : ICancelReservationRepo {

    /**
     * Built on first access with its own client carrying an ApiInterceptor. The base URL is read
     * from NetworkConfig only at that moment, so a later change to the server setting does not
     * rebuild this service.
     */
    private val service: ICancelReservationService by lazy {
        Log.i("OkHttpClient", "createApiService ICancelReservationService")
        val client = RetrofitFactory.buildClient(ApiInterceptor())
        Retrofit.Builder()
            .baseUrl(NetworkConfig.server.apiBaseUrl())
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(GsonInstance.gson))
            .build()
            .create(ICancelReservationService::class.java)
    }

    /**
     * 取消預約
     */
    override suspend fun cancelReservation(
        registrationId: Long,
        registrationDateId: Long
    ): Result<CancelReservation> {
        return try {
            val result = service.cancelReservation(registrationId, registrationDateId)
            // The handler is nullable. When none is registered, the response is only converted,
            // not reported. It runs before handleSuccess, so the handler sees each parsed response
            // first.
            CommonResultHandler.handler?.handleResult(result)
            result.handleSuccess()
        } catch (throwable: Throwable) {
            // Because this catches Throwable, a failure while lazily building the service, sending
            // the request, parsing the response or running the handler all end up as a Result.
            throwable.handleException()
        }
    }

    /**
     * 請求取消資訊
     */
    override suspend fun requestCancellationInfo(
        registrationId: Long,
        registrationDateId: Long
    ): Result<CancelReservation> {
        return try {
            val result = service.requestCancellationInfo(registrationId, registrationDateId)
            CommonResultHandler.handler?.handleResult(result)
            result.handleSuccess()
        } catch (throwable: Throwable) {
            throwable.handleException()
        }
    }

    /**
     * 確認取消
     */
    override suspend fun commitCancellation(
        registrationId: Long,
        registrationDateId: Long,
        contextSessionId: String,
        paymentSessionId: String?,
        paymentTypeId: Int?,
        saveForFutureUse: Boolean?
    ): Result<ReceiptNumber> {
        return try {
            // Only the session and payment fields go into the JSON body. The two ids travel in the
            // path and the query string.
            val body = CommitCancellationReq(
                contextSessionId,
                paymentSessionId,
                paymentTypeId,
                saveForFutureUse
            )
            val result = service.commitCancellation(registrationId, registrationDateId, body)
            CommonResultHandler.handler?.handleResult(result)
            result.handleSuccess()
        } catch (throwable: Throwable) {
            throwable.handleException()
        }
    }

    /**
     * 放棄取消,刪除待處理收據
     */
    override fun cancelCancellation(registrationId: Long, contextSessionId: String) {
        // The caller returns immediately and gets no outcome. Whatever handleSuccess or
        // handleException produce stays inside this coroutine.
        GlobalScope.launch(Dispatchers.IO) {
            try {
                val result = service.cancelCancellation(registrationId, contextSessionId)
                CommonResultHandler.handler?.handleResult(result)
                result.handleSuccess()
            } catch (throwable: Throwable) {
                throwable.handleException()
            }
        }
    }
}
