/*
 * Pairs an id with an integer favorite order; equality compares both fields.
 */
package com.quarolor.facility.biz.data

data class FavorOrderEntity(
    val id: Long,
    val favoriteOrder: Int
)
