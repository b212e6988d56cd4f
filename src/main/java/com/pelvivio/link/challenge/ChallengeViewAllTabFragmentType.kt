/*
 * Ties each tab of the view-all screen to its pager position.
 */
package com.pelvivio.link.challenge

enum class ChallengeViewAllTabFragmentType(val value: Int) {
    Accepted(0),
    NotAccepted(1)
}
