/*
 * Declares suspending agency operations that each report through Result: fetching agency lists,
 * selecting a fixed app agency, and refreshing the selected real agency and its branding.
 */
package com.pelvivio.link.agency.repo

import com.pelvivio.link.agency.api.domain.AgencyEntity
import com.pelvivio.networkmodule.network.data.Result

interface IAgencyRepo {

    suspend fun fetchRealAgencyList(orgCode: String, epid: String): Result<List<AgencyEntity>>

    suspend fun fetchAgencyList(): Result<List<AgencyEntity>>

    suspend fun selectFixedAppAgency(
        orgId: Int,
        isCA: Boolean,
        source: String,
        agencyCode: String,
        isVirtual: Boolean
    ): Result<Unit>

    suspend fun refreshSelectedRealAgency(): Result<Boolean>

    suspend fun refreshAgencyBranding(): Result<Boolean>
}
