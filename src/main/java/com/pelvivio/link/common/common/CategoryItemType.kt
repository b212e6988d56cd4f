/*
 * Category item kinds, each with a fixed integer value.
 */
package com.pelvivio.link.common.common

enum class CategoryItemType(val value: Int) {
    ACTIVITY(0),
    FACILITY(1),
    EQUIPMENT(2),
    SEASON(3),
    CENTER(4)
}
