package com.pelvivio.networkmodule.network.exception

/**
 * 封装JSON解析异常
 */
class JsonDecodeException : ActiveException()
