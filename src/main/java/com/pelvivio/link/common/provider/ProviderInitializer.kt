/*
 * A base ContentProvider used only to run initialize() when the system creates the provider, which
 * happens at process start before Application.onCreate. Every data operation throws, so the
 * provider answers no resolver calls.
 */
package com.pelvivio.link.common.provider

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri

/**
 * 在Provider创建时调用initialize()，数据操作均未实现
 */
abstract class ProviderInitializer : ContentProvider() {
    abstract fun initialize()

    /**
     * Returning true reports a successful load, and an exception from initialize() propagates out
     * of onCreate.
     */
    override fun onCreate(): Boolean {
        initialize()
        return true
    }

    /**
     * All five data methods throw a plain Exception, so any resolver call to this authority fails.
     */
    override fun query(
        uri: Uri,
        projection: Array<String>?,
        selection: String?,
        selectionArgs: Array<String>?,
        sortOrder: String?
    ): Cursor? {
        throw Exception("unimplemented")
    }

    override fun getType(uri: Uri): String? {
        throw Exception("unimplemented")
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        throw Exception("unimplemented")
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?): Int {
        throw Exception("unimplemented")
    }

    override fun update(
        uri: Uri,
        values: ContentValues?,
        selection: String?,
        selectionArgs: Array<String>?
    ): Int {
        throw Exception("unimplemented")
    }
}
