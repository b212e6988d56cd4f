/*
 * The two outcomes a security log item can report.
 */
package com.pelvivio.securitylog.logger

enum class LogEventOutcome {
    SUCCESS, FAILURE
}
