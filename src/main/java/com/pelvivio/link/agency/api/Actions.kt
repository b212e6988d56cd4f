/*
 * Holds one shared string constant for the agency selection action.
 */
package com.pelvivio.link.agency.api

object Actions {

    const val SELECT_AGENCY = "com.beltarix.dreamcatcher.org_select"
}
