/*
 * Maps kinds of favorite item to integer codes; FACILITY carries code 2.
 */
package com.quarolor.facility.biz.data

enum class FavoriteItemType(val value: Int) {
    FACILITY(2)
}
