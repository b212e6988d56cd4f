/*
 * Wraps one page of records with optional paging counts; hasData is true only when records is
 * non-null and non-empty.
 */
package com.pelvivio.networkmodule.network.data

/**
 * 数组对象实体
 */
data class RecordsEntity<T>(
    val records: List<T>? = null,
    val total: Int? = null,
    val size: Int? = null,
    val current: Int? = null,
    val searchCount: Boolean? = null,
    val pages: Int? = null,
) {
    fun hasData(): Boolean {
        return !(records == null || records.isEmpty())
    }
}
