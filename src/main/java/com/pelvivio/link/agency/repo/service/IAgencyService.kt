/*
 * Declares Retrofit suspend endpoints for organization data: one organization by numeric id, the
 * full list, a list filtered by a code path segment and an epid query, and branding settings. Each
 * reply is wrapped in ResultEntity, and list replies are also wrapped in RecordsEntity.
 */
package com.pelvivio.link.agency.repo.service

import com.pelvivio.link.agency.api.domain.AgencyEntity
import com.pelvivio.link.agency.api.domain.BrandingEntity
import com.pelvivio.networkmodule.network.data.RecordsEntity
import com.pelvivio.networkmodule.network.data.ResultEntity

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface IAgencyService {
    @GET("/portal/orgs/{id}")
    suspend fun fetchAgency(@Path("id") orgId: Int): ResultEntity<AgencyEntity>

    @GET("/portal/orgs/list")
    suspend fun fetchAgencyList(): ResultEntity<RecordsEntity<AgencyEntity>>

    /**
     * The code fills the path segment, while epid is appended as a query parameter.
     */
    @GET("/portal/orgs/list/{code}")
    suspend fun fetchRealAgencyList(
        @Path("code") orgCode: String,
        @Query("epid") epid: String
    ): ResultEntity<RecordsEntity<AgencyEntity>>

    @GET("/portal/orgs/brandingconfig/{id}")
    suspend fun fetchBranding(
        @Path("id") orgId: Int,
        @Query(value = "updated_time") updateTime: Long
    ): ResultEntity<BrandingEntity>

}
