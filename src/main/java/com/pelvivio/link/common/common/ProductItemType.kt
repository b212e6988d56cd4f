/*
 * Product item kinds; the codes differ from CategoryItemType, e.g. ACTIVITY is 2.
 */
package com.pelvivio.link.common.common

enum class ProductItemType(val value: Int) {
    SEASON(0),
    FACILITY(1),
    ACTIVITY(2),
    PROGRAM(3),
    EQUIPMENT(4)
}
