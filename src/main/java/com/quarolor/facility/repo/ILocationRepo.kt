/*
 * Abstracts resolving a free-text address into a Location, wrapped in Result.
 */
package com.quarolor.facility.repo

import com.pelvivio.networkmodule.network.data.Result
import com.quarolor.facility.repo.model.Location

interface ILocationRepo {
    suspend fun searchLocation(address: String): Result<Location>
}
