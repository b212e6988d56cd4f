/*
 * Maps the integer codes 1 and 2 to the recovery kinds; fromInt throws NoSuchElementException for
 * any other code.
 */
package com.pelvivio.link.login.native_.vm

enum class ForgetType(val value: Int) {
    PASSWORD(1),
    LOGIN_NAME(2);

    companion object {
        fun fromInt(value: Int) = ForgetType.values().first { it.value == value }
    }
}
