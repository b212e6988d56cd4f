/*
 * One badge-list row: its view type, title text and an optional untyped value.
 */
package com.pelvivio.link.my.account.view

data class BadgeListCellData(
    val type: Int,
    val title: String,
    val value: Any? = null
)
