/*
 * Implements IEquipmentRepo on top of a Retrofit-built IEquipmentService, so every call returns a
 * Result instead of throwing. Both request methods follow the same path: call the service, give
 * the raw reply to the shared CommonResultHandler if one is set, then wrap the reply with
 * handleSuccess.
 */
package com.quarolor.facility.repo

import android.util.Log
import com.pelvivio.networkmodule.network.ApiInterceptor
import com.pelvivio.networkmodule.network.CommonResultHandler
import com.pelvivio.networkmodule.network.GsonInstance
import com.pelvivio.networkmodule.network.NetworkConfig
import com.pelvivio.networkmodule.network.RetrofitFactory
import com.pelvivio.networkmodule.network.data.Result
import com.pelvivio.networkmodule.network.data.handleException
import com.pelvivio.networkmodule.network.data.handleSuccess
import com.quarolor.facility.repo.model.EquipmentListResp
import com.quarolor.facility.repo.model.EquipmentValidateReq
import com.quarolor.facility.repo.service.IEquipmentService
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class EquipmentRepo : IEquipmentRepo {

    /**
     * Built on first access, so the base URL and client are read from NetworkConfig at that
     * moment; the same service is reused after that.
     */
    private val service: IEquipmentService by lazy {
        Log.i("OkHttpClient", "createApiService IEquipmentService")
        val client = RetrofitFactory.buildClient(ApiInterceptor())
        Retrofit.Builder()
            .baseUrl(NetworkConfig.server.apiBaseUrl())
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(GsonInstance.gson))
            .build()
            .create(IEquipmentService::class.java)
    }

    override suspend fun requestEquipmentList(
        centerId: Long,
        typeId: Long,
        start: Long,
        end: Long,
        qty: Int
    ): Result<EquipmentListResp> = try {
        val data = service.getAvailableEquipments(centerId, typeId, start, end, qty)
        // The handler is optional: when none is registered, this step is skipped and the reply
        // still goes to handleSuccess.
        CommonResultHandler.handler?.handleResult(data)
        handleSuccess(data)
    } catch (e: Throwable) {
        // Any Throwable from the service call or the handler ends up here and becomes a Result.
        handleException(e)
    }

    override suspend fun validateEquipment(req: EquipmentValidateReq): Result<*> = try {
        val data = service.validateEquipment(req)
        CommonResultHandler.handler?.handleResult(data)
        handleSuccess(data)
    } catch (e: Throwable) {
        handleException(e)
    }
}
