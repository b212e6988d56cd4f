/*
 * Declares the suspend contract for loading one location's detail as a Result.
 */
package com.pelvivio.link.location.repo

import com.pelvivio.networkmodule.network.data.Result

interface ILocationRepo {

    suspend fun fetchLocationDetail(locationId: Long): Result<LocationDetailEntity>
}
