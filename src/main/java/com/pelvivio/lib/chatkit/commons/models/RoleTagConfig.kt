/*
 * Label text plus text and background colours for a role badge.
 */
package com.pelvivio.lib.chatkit.commons.models

import androidx.annotation.ColorInt

data class RoleTagConfig(
    val name: String,
    @ColorInt val textColor: Int,
    @ColorInt val bgColor: Int
)
