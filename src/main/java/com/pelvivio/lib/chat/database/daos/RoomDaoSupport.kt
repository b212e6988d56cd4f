/*
 * Helpers shared by the DAO classes: a call passes SQL and an argument list, expand widens each
 * list argument into placeholders, bindAll binds the flat values, and the statement runs through
 * CoroutinesRoom. daoQuery reads a cursor with a caller's mapper, daoWrite wraps a block in a
 * transaction, and daoExec runs one write statement that way. The Cursor readers look up columns
 * by name and throw when a column is missing.
 */
package com.pelvivio.lib.chat.database.daos

import android.database.Cursor
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.createCancellationSignal
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteProgram
import com.pelvivio.lib.chat.database.Converters
import java.util.Date
import java.util.concurrent.Callable

/*
 * What the five *Dao_Impl classes share, in the form Room 2.6.1 generates each DAO method: SQL with
 * bound arguments (a list argument becomes one "?" per element), run through CoroutinesRoom.
 */

private val converters = Converters()

/**
 * Placeholders are 1-based, so the argument at index 0 fills "?" number 1.
 */
internal fun SupportSQLiteProgram.bindAll(args: List<Any?>) = args.forEachIndexed { i, arg ->
    when (arg) {
        // Dates go through Converters, other numbers become long, and any other type throws
        // IllegalArgumentException.
        null -> bindNull(i + 1)
        is String -> bindString(i + 1, arg)
        is Boolean -> bindLong(i + 1, if (arg) 1L else 0L)
        is Date -> bindLong(i + 1, converters.dateToTimestamp(arg))
        is Number -> bindLong(i + 1, arg.toLong())
        else -> throw IllegalArgumentException("cannot bind $arg")
    }
}

/** Expands each "(?)" standing for a list argument into as many placeholders as it has elements. */
internal fun expand(sql: String, args: List<Any?>): Pair<String, List<Any?>> {
    var out = sql
    // Each list replaces the first remaining "(?)" in turn, so list arguments must come in the
    // same order as their "(?)"; for example, ("x", [1, 2]) turns "a = ? AND b IN (?)" into "b IN
    // (?,?)" with flat values "x", 1, 2.
    args.filterIsInstance<List<*>>().forEach { list -> out = out.replaceFirst("(?)", list.joinToString(",", "(", ")") { "?" }) }
    return out to args.flatMap { if (it is List<*>) it else listOf(it) }
}

internal suspend fun <T> RoomDatabase.daoQuery(sql: String, args: List<Any?>, inTransaction: Boolean = false, read: (Cursor) -> T): T {
    val (expanded, flat) = expand(sql, args)
    // The statement is sized to the flattened count, so every expanded placeholder has a value.
    val statement = RoomSQLiteQuery.acquire(expanded, flat.size)
    statement.bindAll(flat)
    return CoroutinesRoom.execute(this, inTransaction, createCancellationSignal(), Callable {
        val cursor = query(this, statement, false, null)
        try {
            read(cursor)
        } finally {
            // Cursor and statement are freed even when read throws.
            cursor.close()
            statement.release()
        }
    })
}

/**
 * CoroutinesRoom runs the block on Room's transaction executor, and setTransactionSuccessful is
 * reached only when the block returns normally, so an exception rolls back every write in it.
 */
internal suspend fun RoomDatabase.daoWrite(block: () -> Unit) = CoroutinesRoom.execute(this, true, Callable {
    beginTransaction()
    try {
        block()
        setTransactionSuccessful()
    } finally {
        endTransaction()
    }
})

internal suspend fun RoomDatabase.daoExec(sql: String, args: List<Any?>) = daoWrite {
    val (expanded, flat) = expand(sql, args)
    compileStatement(expanded).apply { bindAll(flat) }.executeUpdateDelete()
}

/**
 * Room's cursor starts before the first row, so moveToNext visits each row once; an empty cursor
 * gives an empty list.
 */
internal fun <T> Cursor.list(row: (Cursor) -> T): MutableList<T> = ArrayList<T>(count).also { while (moveToNext()) it.add(row(this)) }

internal fun Cursor.str(column: String): String = getString(getColumnIndexOrThrow(column))
internal fun Cursor.strOrNull(column: String): String? = getColumnIndexOrThrow(column).let { if (isNull(it)) null else getString(it) }
internal fun Cursor.long(column: String): Long = getLong(getColumnIndexOrThrow(column))
internal fun Cursor.int(column: String): Int = getInt(getColumnIndexOrThrow(column))
internal fun Cursor.intOrNull(column: String): Int? = getColumnIndexOrThrow(column).let { if (isNull(it)) null else getInt(it) }
/**
 * 0 is false and any other value is true; a NULL column reads as 0 and becomes false.
 */
internal fun Cursor.bool(column: String): Boolean = int(column) != 0
internal fun Cursor.date(column: String): Date = converters.timestampToDate(long(column))
