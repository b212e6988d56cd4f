package com.pelvivio.networkmodule.network.exception

/**
 * 封装网络连接异常
 */
class NetworkException : ActiveException()
