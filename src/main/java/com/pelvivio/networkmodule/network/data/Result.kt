package com.pelvivio.networkmodule.network.data

/**
 * 成功或失败
 */
sealed class Result<out T : Any> {
    data class Success<out T : Any>(val data: T) : Result<T>()
    data class Error(val throwable: Throwable) : Result<Nothing>()

    override fun toString(): String {
        return when (this) {
            is Success -> "Success[data=$data]"
            is Error -> "Error[exception=$throwable]"
        }
    }

    /**
     * An Error passes through unchanged as Result<Nothing>, so only Success values run convert.
     */
    fun <R : Any> map(convert: (T.() -> R)): Result<R> {
        return when (this) {
            is Success -> Success(convert(this.data))
            is Error -> this
        }
    }

    /**
     * Success passes through untouched; only the throwable of an Error is replaced.
     */
    fun mapError(convert: (Throwable.() -> Throwable)): Result<T> {
        return when (this) {
            is Success -> this
            is Error -> Error(convert(this.throwable))
        }
    }


    /**
     * Returns null for Error, and also when transformer itself returns null, so callers cannot
     * tell the two apart.
     */
    inline fun <R> unwrap(transformer: T.() -> R): R? {
        return when (this) {
            is Success -> this.data.transformer()
            is Error -> null
        }
    }

    /**
     * Returns this Result, so onSuccess and onError can be chained and both run in order.
     */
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
     * Suspending form of onSuccess, for blocks that need to call suspend functions.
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
