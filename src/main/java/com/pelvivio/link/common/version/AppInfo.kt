package com.pelvivio.link.common.version

import com.pelvivio.link.common.version.IVersionService.Companion.ANDROID
import com.pelvivio.link.common.version.IVersionService.Companion.BELTARIX

/**
 * APP参数
 */
data class AppInfo(
    val params: VerInfo = VerInfo(),
    val appName: String = BELTARIX,
    val platform: String = ANDROID
)
