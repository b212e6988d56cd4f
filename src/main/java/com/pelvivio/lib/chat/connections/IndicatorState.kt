package com.pelvivio.lib.chat.connections

/**
 * State of the connecting indicator for the chat UI
 */
enum class IndicatorState {
  /**
   * Shown for the first connection attempt.
   */
  CONNECTING,
  NONE,
  RECONNECTING,
}
