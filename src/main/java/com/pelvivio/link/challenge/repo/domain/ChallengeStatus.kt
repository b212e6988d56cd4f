/*
 * Integer codes for challenge status. Challenge compares its status field against value, never
 * against the ordinal.
 */
package com.pelvivio.link.challenge.repo.domain

enum class ChallengeStatus(val value: Int) {
    UNREAD(1),
    READ(2),
    ACCEPTED(3),
    ONGOING(4),
    COMPLETED(5),
    INCOMPLETE(6),
    INVALID(7),
    NOT_INTERESTED(99)
}
