/*
 * Serves as the base throwable for network errors, skipping stack-trace capture by returning
 * itself.
 */
package com.pelvivio.networkmodule.network.exception

/**
 * 网络模块异常基类
 */
open class ActiveException(
    message: String? = null
) : Throwable(message) {
    //不填充堆栈信息
    override fun fillInStackTrace(): Throwable {
        return this
    }
}
