package com.pelvivio.networkmodule.network.exception

// 未处理的HTTP异常
class OtherHttpException(val code: String) : ActiveException()
