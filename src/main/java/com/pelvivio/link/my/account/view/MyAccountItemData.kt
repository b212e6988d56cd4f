/*
 * Immutable description of one account-menu row, with a click action.
 */
package com.pelvivio.link.my.account.view

data class MyAccountItemData(
    val icon: Int,
    val title: String,
    val value: String? = null,
    val show: Boolean = true,
    val action: () -> Unit
)
