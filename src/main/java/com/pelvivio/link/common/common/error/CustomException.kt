/*
 * Throwable whose message is always the same fixed text, whatever raised it.
 */
package com.pelvivio.link.common.common.error

class CustomException : Throwable() {

    companion object {
        const val CUSTOM_ERROR_MSG = "App custom exception, suppose invisible to user!"
    }

    override val message: String
        get() = CUSTOM_ERROR_MSG

}
