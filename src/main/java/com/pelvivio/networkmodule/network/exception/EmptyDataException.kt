package com.pelvivio.networkmodule.network.exception

// 数据为Null,可能原因:服务错误,程序错误
class EmptyDataException : ActiveException()
