/*
 * Lets an implementer answer, per feature, whether an ActivePermission is allowed.
 */
package com.pelvivio.link.user.permission

interface Permissive {
    fun hasPermission(permission: ActivePermission): Boolean
}
