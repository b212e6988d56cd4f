package com.pelvivio.lib.chat.common

import com.pelvivio.lib.chat.error.ACError

/**
 *    Interface which will be used as completion callback handlers
 */
interface Callback {
    /**
     * @param T type of result
     * @param result which will be provided in case of success
     * @param error if some error occured
     */
    fun <T> completion(result: T?, error: ACError?)
}
