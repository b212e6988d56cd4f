/*
 * Maps membership status text to one of three states by exact match.
 */
package com.pelvivio.link.user.repo.domain

enum class MembershipStatus(val value: String) {
    Valid("Valid"),
    Suspended("Suspended"),
    Expired("Expired"),
    ;

    companion object {
        /**
         * Case-sensitive scan, so "valid" matches nothing and falls through.
         */
        fun from(s: String): MembershipStatus {
            for (status in values()) if (status.value == s) return status
            // Consider 'Valid' unless specified otherwise
            return Valid
        }
    }
}
