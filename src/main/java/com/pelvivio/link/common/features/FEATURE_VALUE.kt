package com.pelvivio.link.common.features

/**
 * feature type define
 */
enum class FEATURE_VALUE(val value: Int) {
  /**
   * Geo-location and Check-in
   */
  GEO_LOCATION_CHECK_IN(0),

  /**
   * Photo Management
   */
  PHOTO_MANAGEMENT(2),

  /**
   * Challenge
   */
  CHALLENGE(3),

  /**
   * Chat
   */
  CHAT(6),
}
