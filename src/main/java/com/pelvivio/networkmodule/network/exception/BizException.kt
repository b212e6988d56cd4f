/*
 * Reports a business error, keeping the code as a field and formatting the message as "[code]
 * message".
 */
package com.pelvivio.networkmodule.network.exception

/**
 * 请求成功，但是不是期望"000000"的关于业务返回的异常处理
 */
class BizException(val code: String, message: String) : ActiveException("[$code] $message") {
    companion object {
        const val PERMISSION_ERROR = "031301"
    }
}
