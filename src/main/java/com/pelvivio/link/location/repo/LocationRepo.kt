/*
 * Fetches one location through the service and lets an optional shared handler see the raw
 * response. It then turns either success or any thrown error into a Result.
 */
package com.pelvivio.link.location.repo

import com.pelvivio.networkmodule.network.CommonResultHandler
import com.pelvivio.networkmodule.network.data.Result
import com.pelvivio.networkmodule.network.data.handleException
import com.pelvivio.networkmodule.network.data.handleSuccess

class LocationRepo(
    private val service: ILocationService,
) : ILocationRepo {

    override suspend fun fetchLocationDetail(locationId: Long): Result<LocationDetailEntity> {
        return try {
            val result = service.fetchLocationDetail(locationId)
            // Skipped when no handler is set; it runs before conversion, so it sees each response
            // that arrives without throwing.
            CommonResultHandler.handler?.handleResult(result)
            handleSuccess(result)
        } catch (throwable: Throwable) {
            // Catches every Throwable, so network and parsing failures return as Result.Error
            // instead of propagating.
            handleException(throwable)
        }.let {
            // Rebuilds a new Result carrying the same data or throwable.
            when (it) {
                is Result.Success -> Result.Success(it.data)
                is Result.Error -> Result.Error(it.throwable)
            }
        }
    }
}
