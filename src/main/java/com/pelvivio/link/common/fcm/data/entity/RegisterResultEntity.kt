/*
 * Result holder; with no SerializedName annotations, Gson would map its fields by their Kotlin
 * names.
 */
package com.pelvivio.link.common.fcm.data.entity

data class RegisterResultEntity(
    val code: Int,
    val result: String,
    val errorString: Int,
)
