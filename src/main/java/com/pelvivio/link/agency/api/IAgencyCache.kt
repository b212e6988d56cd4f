/*
 * Declares storage for three things: branding, the selected real agency and the selected app
 * agency. Each has a save operation and a nullable getter for when nothing is stored. The real
 * agency also exposes its code, time zone and source, and clearChild and clearSelectedAppAgency
 * remove stored selections.
 */
package com.pelvivio.link.agency.api

import android.content.Context
import com.pelvivio.link.agency.api.domain.AgencyEntity
import com.pelvivio.link.agency.api.domain.BrandingEntity

interface IAgencyCache {
  fun setupBranding(context: Context)
  fun saveBranding(branding: BrandingEntity)
  fun getBranding(): BrandingEntity?

  fun saveSelectedRealAgency(agencyEntity: AgencyEntity)
  fun getSelectRealAgency(): AgencyEntity?
  fun getRealAgencyCode(): String
  fun getRealAgencyTimeZone(): String?
  fun getRealAgencySource(): String
  fun clearChild()

  fun saveSelectedAppAgency(agencyEntity: AgencyEntity)
  fun getSelectAppAgency(): AgencyEntity?
  fun clearSelectedAppAgency()

  fun isCCM(): Boolean
}
