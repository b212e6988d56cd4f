/*
 * Fetches the server's feature list, caches the records in shared preferences under
 * FEATURE_SAVE_KEY, and answers feature checks only from that cache. hasFeature stays false until
 * some requestFeatureList call has succeeded and saved records.
 */
package com.pelvivio.link.common.features

import com.pelvivio.link.common.common.datasource.sp.ItemSharedPreferences
import com.pelvivio.networkmodule.network.CommonResultHandler
import com.pelvivio.networkmodule.network.data.RecordsEntity
import com.pelvivio.networkmodule.network.data.Result
import com.pelvivio.networkmodule.network.data.handleException
import com.pelvivio.networkmodule.network.data.handleSuccess

class FeatureRepo(
  private val service: IFeatureService,
  private val preferences: ItemSharedPreferences,
): IFeatureRepo {
  /**
   * supportChallenge is a process-wide flag shared by every instance, so hasChallengeFeature
   * returns false until something sets it true.
   */
  companion object {
    /**
     * Whether the challenge feature is enabled on the client side.
     */
    var supportChallenge = false
    const val FEATURE_SAVE_KEY = "FEATURE_SAVE_KEY"
  }

  private val localPendingFeatureList = listOf<FEATURE_VALUE>()
  override suspend fun requestFeatureList(): Result<Unit> {
    val result: Result<RecordsEntity<FeatureEntity>> = try {
      val entity = service.getFeatureList()
      CommonResultHandler.handler?.handleResult(entity)
      handleSuccess(entity)
    } catch (e: Throwable) {
      handleException(e)
    }
    // A failure or null records list leaves the earlier cache in place.
    if (result is Result.Success) {
      result.data.records?.let { list ->
        preferences.saveItem(FEATURE_SAVE_KEY, list)
      }
    }
    return result.map { }
  }

  /**
   * False when nothing is cached; CHALLENGE matches a cached record whose featureValue is 3.
   */
  override fun hasFeature(value: FEATURE_VALUE) = preferences.getListItem<FeatureEntity>(
    FEATURE_SAVE_KEY,
  )?.any {
    it.featureValue == value.value && !localPendingFeatureList.contains(value)
  } ?: false

  override fun hasChallengeFeature(): Boolean {
    return supportChallenge && hasFeature(FEATURE_VALUE.CHALLENGE)
  }
}
