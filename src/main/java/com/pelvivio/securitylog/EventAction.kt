package com.pelvivio.securitylog

/**
 * A list of Actions can be logged
 */
enum class EventAction(val action: String) {
    /**
     * Each lowercase action string becomes the prefix of event names and fills the Action field.
     */
    Accept("accept"),
    Create("create"),
    Retrieve("retrieve"),
    Encrypt("encrypt"),
    Validate("validate"),
    Use("use")
}
