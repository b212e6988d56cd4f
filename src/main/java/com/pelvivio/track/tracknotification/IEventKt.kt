/*
 * Top-level constant holding a tag name for events.
 */
package com.pelvivio.track.tracknotification

const val IEventTag = "IEventTag"
