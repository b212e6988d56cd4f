package com.pelvivio.securitylog

import com.pelvivio.securitylog.logger.LogItem

/**
 * A security event of the given name, written to the security log by log().
 */
abstract class Event(val name: String) {
    abstract fun createLogEvent(): LogItem

    /**
     * createLogEvent runs on every call, so each log() writes a new item.
     */
    fun log() {
        SecurityLogger.log(createLogEvent())
    }
}
