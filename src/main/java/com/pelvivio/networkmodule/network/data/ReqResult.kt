/*
 * Pairs a request value with the Result its call produced.
 */
package com.pelvivio.networkmodule.network.data

/**
 * 一次请求的全部信息
 */
class ReqResult<T : Any, R : Any>(val req: T,res: Result<R>) {
    val res:Result<R> = res
}
