/*
 * Declares system-settings access: a synchronous cached read, a suspending fetch wrapped in
 * Result, and two derived setting values.
 */
package com.pelvivio.link.agency.api

import com.pelvivio.link.agency.api.domain.SystemSettingsEntity
import com.pelvivio.networkmodule.network.data.Result

interface ISystemSettingsRepo {
  fun getCachedData(): SystemSettingsEntity?
  suspend fun fetchSystemSettings(): Result<SystemSettingsEntity>
  fun getDefaultSelectCategory(): String?
  fun getReservedFurthestDate(): Int
}
