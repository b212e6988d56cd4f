package com.pelvivio.lib.chat.group.xmpp

import com.pelvivio.lib.chat.database.Converters
import java.util.Date

/**
 * Returns a date one timestamp unit after this one, so a history request starting from it skips
 * the message at exactly this instant.
 */
fun Date.toRequestHistorySince(): Date =
    Converters().let { it.timestampToDate(it.dateToTimestamp(this) + 1) }
