/*
 * Label text plus text and background colours for a family badge.
 */
package com.pelvivio.lib.chatkit.commons.models

import androidx.annotation.ColorInt

data class FamilyRelationship(
    val name: String,
    @ColorInt val textColor: Int,
    @ColorInt val bgColor: Int
)
