/*
 * Models the server response envelope; Gson fills data and message from whichever of their listed
 * key names appears.
 */
package com.pelvivio.networkmodule.network.data

import com.google.gson.annotations.SerializedName

/**
 * 响应结构实体
 */
data class ResultEntity<T>(
    @SerializedName(value = "data", alternate = ["result", "results"])
    val data: T? = null,
    val code: String,
    @SerializedName(value = "message", alternate = ["errorString"])
    val message: String,
    val time: Long,
    val success: Boolean? = null,
) {
    // 是否是定义的后台错误码
    fun isValidServerError(): Boolean {
        // Requires six characters starting with "90" or "03": "900000" passes and "040003" fails.
        return code.isNotEmpty() && code.length == 6 && (code.startsWith("90") || code.startsWith("03"))
    }
}
