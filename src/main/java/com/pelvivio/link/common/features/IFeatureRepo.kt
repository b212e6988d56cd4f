/*
 * Contract for loading the server feature list and asking which features are enabled.
 */
package com.pelvivio.link.common.features

import com.pelvivio.networkmodule.network.data.Result

interface IFeatureRepo {
  suspend fun requestFeatureList(): Result<Unit>

  fun hasFeature(value:FEATURE_VALUE): Boolean

  fun hasChallengeFeature(): Boolean
}
