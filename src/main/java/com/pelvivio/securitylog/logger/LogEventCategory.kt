/*
 * Categories of a security log item; APPAUDIT is the only one.
 */
package com.pelvivio.securitylog.logger

enum class LogEventCategory {
    APPAUDIT
}
