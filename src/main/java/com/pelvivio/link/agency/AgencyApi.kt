/*
 * Implements the agency API by delegating to SelectRegionActivity, either opening it for a virtual
 * agency code or building an Intent from a real-agency list for the caller to launch.
 */
package com.pelvivio.link.agency

import android.content.Context
import android.content.Intent
import com.pelvivio.link.agency.api.IAgencyApi
import com.pelvivio.link.agency.api.domain.AgencyEntity

class AgencyApi : IAgencyApi {
    override fun startSelectRegion(context: Context, virtualAgencyCode: String) {
        SelectRegionActivity.open(context, virtualAgencyCode)
    }

    override fun getIntent(
        context: Context,
        realAgencyList: ArrayList<AgencyEntity>
    ): Intent {
        return SelectRegionActivity.getIntent(context, realAgencyList)
    }
}
