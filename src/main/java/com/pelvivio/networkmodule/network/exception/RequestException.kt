package com.pelvivio.networkmodule.network.exception

/**
 * 封装http代码错误的异常
 */
class RequestException(val code: String, message: String? = null) : ActiveException(
    if (message.isNullOrBlank()) null
    else "[$code] $message"
)
