/*
 * Declares how to start region selection from a virtual agency code and how to build an Intent
 * carrying a list of real agencies.
 */
package com.pelvivio.link.agency.api

import android.content.Context
import android.content.Intent
import com.pelvivio.link.agency.api.domain.AgencyEntity

interface IAgencyApi {
  fun startSelectRegion(context: Context, virtualAgencyCode: String)
  fun getIntent(context: Context, realAgencyList: ArrayList<AgencyEntity>): Intent
}
