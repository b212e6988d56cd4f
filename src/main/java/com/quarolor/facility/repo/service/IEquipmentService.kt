/*
 * Retrofit contract for equipment booking: one call lists equipment available at a center for a
 * type, time window and quantity, the other posts a validation request.
 */
package com.quarolor.facility.repo.service

import com.pelvivio.networkmodule.network.data.ResultEntity
import com.quarolor.facility.repo.model.EquipmentListResp
import com.quarolor.facility.repo.model.EquipmentValidateReq
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface IEquipmentService {

    /**
     * All five query parameters are required, so each request carries center, type, start, end and
     * qty.
     */
    @GET("portal/products/equipments/available")
    suspend fun getAvailableEquipments(
        @Query("center_id") centerId: Long,
        @Query("equipment_type_id") typeId: Long,
        @Query("start_date_time") start: Long,
        @Query("end_date_time") end: Long,
        @Query("qty") qty: Int
    ): ResultEntity<EquipmentListResp>

    /**
     * The star-projected ResultEntity leaves the payload untyped, so callers can read only the
     * wrapper.
     */
    @POST("portal/products/validateandprereservation")
    suspend fun validateEquipment(
        @Body req: EquipmentValidateReq
    ): ResultEntity<*>
}
