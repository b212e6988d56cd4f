package com.pelvivio.networkmodule.network

import com.pelvivio.networkmodule.network.data.ResultEntity

/**
 * Sees every raw result before it is classified.
 */
object CommonResultHandler {
    interface Handler {
        fun handleResult(result: ResultEntity<*>)
    }

    /**
     * Null until the app sets one; a later assignment replaces the earlier handler.
     */
    @JvmField
    var handler: Handler? = null

    @JvmStatic
    fun getHandler(): Handler? = handler
}
