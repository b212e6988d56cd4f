package com.pelvivio.networkmodule.network.exception

/**
 * 封装需要重新登录的异常（TOKEN过期）
 */
class SessionOutException(val code: String, override val message: String) : ActiveException()
