/*
 * Retrofit API for the feature list, whose response wraps a RecordsEntity of FeatureEntity items.
 */
package com.pelvivio.link.common.features

import com.pelvivio.networkmodule.network.data.RecordsEntity
import com.pelvivio.networkmodule.network.data.ResultEntity
import retrofit2.http.GET

interface IFeatureService {
  @GET("/portal/features")
  suspend fun getFeatureList()
  : ResultEntity<RecordsEntity<FeatureEntity>>
}
