package com.pelvivio.link.category.data

/**
 * URL templates of the embedded web shop; "{0}" stands for the locale.
 */
data class EmbedCuiUrlEntity(
    val embedCuiUrl: String,
    val embedCuiWishlistUrl: String
)
