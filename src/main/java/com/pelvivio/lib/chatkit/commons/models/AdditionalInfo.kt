/*
 * Holds the optional role and family relationship tags for a user.
 */
package com.pelvivio.lib.chatkit.commons.models

data class AdditionalInfo(
    val role: RoleTagConfig?,
    val familyRelationship: FamilyRelationship?
)
