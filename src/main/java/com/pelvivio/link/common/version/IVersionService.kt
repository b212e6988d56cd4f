/*
 * Retrofit definition of the version-upgrade check. It sends a POST to a path relative to the base
 * URL with an AppInfo JSON body, which defaults to the app-name and Android constants below, and
 * returns a ResultEntity wrapping VersionUpdateEntity.
 */
package com.pelvivio.link.common.version

import com.pelvivio.networkmodule.network.data.ResultEntity
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * API 接口
 */
interface IVersionService {
    companion object {
        const val PATH_CHECK_VERSION_UPGRADE = "rest/common/checkVersionUpgrade"
        const val URL_GOOGLE_PLAY_CUSTOM_APP =
            "https://play.google.com/store/apps/details?id=com.beltarix.dreamcatcher"
        const val BELTARIX = "ActiveBeltarix"
        const val ANDROID = "ANDROID"
    }

    /**
     * 查询线上版本
     */
    @POST(PATH_CHECK_VERSION_UPGRADE)
    suspend fun checkVersionUpgrade(
        @Body appInfo: AppInfo = AppInfo()
    ): ResultEntity<VersionUpdateEntity>
}
