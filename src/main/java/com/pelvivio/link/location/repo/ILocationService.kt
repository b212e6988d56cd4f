/*
 * Retrofit endpoint that fetches one location's detail, wrapped in ResultEntity, with the id
 * placed in the path.
 */
package com.pelvivio.link.location.repo

import com.pelvivio.networkmodule.network.data.ResultEntity

import retrofit2.http.GET
import retrofit2.http.Path

interface ILocationService {

    @GET("portal/locations/{id}")
    suspend fun fetchLocationDetail(@Path("id") locationId: Long): ResultEntity<LocationDetailEntity>
}
