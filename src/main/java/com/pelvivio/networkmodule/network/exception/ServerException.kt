package com.pelvivio.networkmodule.network.exception

// Server 错误
class ServerException(val code: String) : ActiveException()
