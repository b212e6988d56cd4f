/*
 * Declares an equipment lookup for a center and type over a start-to-end span with a quantity, and
 * validation of an equipment request, each returning a Result.
 */
package com.quarolor.facility.repo

import com.pelvivio.networkmodule.network.data.Result
import com.quarolor.facility.repo.model.EquipmentListResp
import com.quarolor.facility.repo.model.EquipmentValidateReq

interface IEquipmentRepo {
    suspend fun requestEquipmentList(centerId: Long, typeId: Long, start: Long, end: Long, qty: Int)
        : Result<EquipmentListResp>
    suspend fun validateEquipment(req: EquipmentValidateReq): Result<*>
}
