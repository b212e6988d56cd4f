/*
 * Turns a call that returns a ResultEntity into a Result, either Success holding the data or Error
 * holding an exception. resultOf runs the block and lets CommonResultHandler.handler see the raw
 * envelope, then handleSuccess checks the code and data. Anything the block throws goes to
 * handleException, which sorts HTTP status codes, error bodies and JSON failures into exception
 * types. The Result methods then map, unwrap or react to either branch without type checks at the
 * call site.
 */
package com.pelvivio.networkmodule.network.data

import com.pelvivio.networkmodule.network.CommonResultHandler
import com.pelvivio.networkmodule.network.GsonInstance
import com.pelvivio.networkmodule.network.LogoutMessageSender
import com.pelvivio.networkmodule.network.exception.BizException
import com.pelvivio.networkmodule.network.exception.EmptyDataException
import com.pelvivio.networkmodule.network.exception.JsonDecodeException
import com.pelvivio.networkmodule.network.exception.NetworkException
import com.pelvivio.networkmodule.network.exception.OtherHttpException
import com.pelvivio.networkmodule.network.exception.RequestException
import com.pelvivio.networkmodule.network.exception.ServerException
import com.pelvivio.networkmodule.network.exception.SessionOutException
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import retrofit2.HttpException
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException

/**
 * 成功或失败
 */
sealed class Result<out T : Any> {
    data class Success<out T : Any>(val data: T) : Result<T>()
    /**
     * Typed as Result<Nothing>, so by covariance one Error fits any Result<T>, which lets map and
     * mapError return it unchanged.
     */
    data class Error(val throwable: Throwable) : Result<Nothing>()

    override fun toString(): String {
        return when (this) {
            is Success -> "Success[data=$data]"
            is Error -> "Error[exception=$throwable]"
        }
    }

    fun <R : Any> map(convert: (T) -> R): Result<R> {
        return when (this) {
            is Success -> Success(convert(this.data))
            is Error -> this
        }
    }

    fun mapError(convert: (Throwable.() -> Throwable)): Result<T> {
        return when (this) {
            is Success -> this
            is Error -> Error(convert(this.throwable))
        }
    }


    /**
     * Yields null for an Error, and also when the transformer itself returns null, so callers
     * cannot tell the two apart.
     */
    inline fun <R> unwrap(transformer: T.() -> R): R? {
        return when (this) {
            is Success -> this.data.transformer()
            is Error -> null
        }
    }

    fun onSuccess(block: (successData: T) -> Unit) = apply {
        if (this is Success) {
            block(this.data)
        }
    }

    fun onError(block: (error: Throwable) -> Unit) = apply {
        if (this is Error) {
            block(this.throwable)
        }
    }

    /**
     * Suspending counterparts of onSuccess and onError, for blocks that call suspend functions;
     * like those, they return the receiver for chaining.
     */
    suspend fun alsoSuccess(block: suspend (successData: T) -> Unit) = apply {
        if (this is Success) {
            block(this.data)
        }
    }

    suspend fun alsoError(block: suspend (error: Throwable) -> Unit) = apply {
        if (this is Error) {
            block(this.throwable)
        }
    }
}

/**
 * 封装请求结果
 */
suspend inline fun <T : Any> resultOf(block: suspend () -> ResultEntity<out T?>): Result<T> {
    // The catch below covers Throwable, but handleException rethrows a CancellationException so
    // cancellation propagates.
    return try {
        val result = block()
        // The handler, when set, sees every envelope before the code check, including business
        // failures; an exception it throws ends up in handleException.
        CommonResultHandler.handler?.handleResult(result)
        handleSuccess(result)
    } catch (e: Throwable) {
        handleException(e)
    }
}

fun handleException(e: Throwable): Result.Error {
    // A cancelled coroutine's request is not a network error: the cancellation goes on up.
    if (e is CancellationException) throw e
    // Status codes split three ways: 400, 401, 403 and 404 parse the error body; 500 and 502 to
    // 504 give ServerException; any other code gives OtherHttpException with the code as text.
    return if (e is HttpException) {
        val snapcakesHttpCodes = listOf(400, 401, 403, 404)
        if (snapcakesHttpCodes.contains(e.code())) {
            val resp = try {
                // An error body that fails to parse as ResultEntity<ErrorResp> throws here; the
                // catch turns it into null, which leads to NetworkException.
                e.readSessionOutResp()
            } catch (ignore: Exception) {
                null
            }
            if (resp != null) {
                // Session end is recognised in three ways: ERROR_TOKEN_EXPIRED alone, or code
                // 040003 or 040004 with its phrase inside data.error_description. For example,
                // code "040003" with "Invalid refresh token" matches.
                if (resp.code == ERROR_TOKEN_EXPIRED
                    || (resp.code == ERROR_REFRESH_TOKEN_040003
                            && resp.data?.error_description?.contains(ERROR_REFRESH_TOKEN_DES) == true)
                    || (resp.code == ERROR_REFRESH_TOKEN_040004
                            && resp.data?.error_description?.contains(ERROR_REFRESH_TOKEN_DES_1) == true)
                ) {
                    // The expiry is sent through LogoutMessageSender as a side effect, before the
                    // Error is returned.
                    LogoutMessageSender.sendExpired()
                    Result.Error(SessionOutException(resp.code, resp.message))
                } else {
                    val code = resp?.code
                    Result.Error(
                        if (resp != null && code != null) {
                            // The server message is kept only for codes that isValidServerError
                            // accepts; otherwise RequestException gets null, as for "040003"
                            // without the phrase.
                            RequestException(code, if (resp.isValidServerError()) resp.message else null)
                        } else {
                            NetworkException()
                        }
                    )
                }
            } else {
                Result.Error(NetworkException())
            }
        } else if (listOf(500, 502, 503, 504).contains(e.code())) {
            Result.Error(ServerException(e.code().toString()))
        } else {
            Result.Error(OtherHttpException(e.code().toString()))
        }
    } else {
        // Gson syntax errors, and IllegalStateExceptions whose message mentions BEGIN_OBJECT,
        // become JsonDecodeException; everything else, including IOException, becomes
        // NetworkException.
        when (e) {
            is JsonSyntaxException -> {
                Result.Error(JsonDecodeException())
            }

            is IllegalStateException -> {
                Result.Error(
                    if (e.message?.contains("BEGIN_OBJECT") == true) {
                        JsonDecodeException()
                    } else NetworkException()
                )
            }

            else -> {
                Result.Error(NetworkException())
            }
        }
    }
}

@JvmName("handleExceptionOf")
fun Throwable.handleException(): Result.Error = handleException(this)

@Throws(IOException::class)
private fun HttpException.readSessionOutResp(): ResultEntity<ErrorResp> {
    val str = response()?.errorBody()?.string()
    // The anonymous TypeToken keeps the generic ErrorResp argument, so Gson builds the nested data
    // field as ErrorResp.
    return GsonInstance.gson.fromJson(str, object : TypeToken<ResultEntity<ErrorResp>>() {}.type)
}

/**
 * 返回成功的结果，除了 code 为 "000000" 以外，
 * 其他返回都默认为错误
 */
fun <T : Any> handleSuccess(result: ResultEntity<out T?>): Result<T> {
    // Only code "000000" counts as success. A RecordsEntity must also have non-null records,
    // though an empty list still succeeds; null data gives EmptyDataException.
    return if (result.code == "000000") {
        val data = result.data
        if (data != null) {
            if (data is RecordsEntity<*>) {
                if (data.records != null) {
                    Result.Success(data)
                } else {
                    Result.Error(EmptyDataException())
                }
            } else {
                Result.Success(data)
            }
        } else {
            Result.Error(EmptyDataException())
        }
    } else {
        // 网络请求成功 & 业务逻辑失败
        Result.Error(BizException(result.code, result.message))
    }
}

@JvmName("handleSuccessOf")
fun <T : Any> ResultEntity<out T?>.handleSuccess(): Result<T> = handleSuccess(this)

// Token过期
const val ERROR_TOKEN_EXPIRED = "031000"

// Token失效
const val ERROR_REFRESH_TOKEN_040003 = "040003"
const val ERROR_REFRESH_TOKEN_DES = "Invalid refresh token"

// token无权限
const val ERROR_REFRESH_TOKEN_040004 = "040004"
const val ERROR_REFRESH_TOKEN_DES_1 =
    "Unable to narrow the scope of the client authentication"
