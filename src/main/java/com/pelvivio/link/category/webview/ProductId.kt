/*
 * Parcelable product id that counts as equipment unless isEquipment is passed false.
 */
package com.pelvivio.link.category.webview

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProductId(val productId: Long, val isEquipment: Boolean = true) : Parcelable
