/*
 * Holds the raw segment text of one cookie; each field stays null until a builder sets it.
 */
package com.pelvivio.link.common.feature.view.webview

data class AlkCookieItemEntity(
    var name: String? = null,
    var path: String? = null,
    var domain: String? = null,
    var expires: String? = null,
    var secure: String? = null,
    var httpOnly: String? = null,
    var sameSite: String? = null
)
