package com.pelvivio.securitylog.logger

/**
 * Severity of a log item.
 */
enum class LogLevel {
    /**
     * Declared from least to most severe, so ordinal() rises with severity.
     */
    TRACE, INFO, FATAL
}
