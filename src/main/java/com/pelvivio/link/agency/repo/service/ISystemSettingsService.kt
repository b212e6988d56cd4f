/*
 * Declares one Retrofit suspend call that fetches the system settings, returned inside a
 * ResultEntity wrapper.
 */
package com.pelvivio.link.agency.repo.service

import com.pelvivio.link.agency.api.domain.SystemSettingsEntity
import com.pelvivio.networkmodule.network.data.ResultEntity

import retrofit2.http.GET

interface ISystemSettingsService {
    @GET("/portal/v2/systemsettings")
    suspend fun fetchSystemSettings(): ResultEntity<SystemSettingsEntity>
}
