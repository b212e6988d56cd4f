/*
 * Sets cookies for one URL strictly in list order, starting each only after the previous one
 * reports back, then calls callback.
 */
package com.pelvivio.link.common.common.extentions

import android.webkit.CookieManager

fun CookieManager.setCookieValuesSynchronously(
    url: String,
    values: List<String>,
    index: Int = 0,
    callback: () -> Unit
) {
    if (index < values.size) {
        setCookie(url, values[index]) {
            setCookieValuesSynchronously(url, values, index + 1, callback)
        }
    } else {
        // Reached at once for an empty list.
        callback()
    }
}
