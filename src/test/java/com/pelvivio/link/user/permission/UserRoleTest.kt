/*
 * Checks each permission against the two user roles, and how getUserRole maps its nullable flag to
 * a role.
 */
package com.pelvivio.link.user.permission

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class UserRoleTest {
    @Test
    fun membersSeeEverythingButTheLastTabAndGuestsTheReverse() {
        // REMEMBER_LAST_SELECT_TAB is the one exception, so every other enum value must be granted
        // to members and denied to guests.
        ActivePermission.values().filter { it != ActivePermission.REMEMBER_LAST_SELECT_TAB }.forEach {
            assertTrue(it.isGranted(UserRole.MEMBER))
            assertFalse(it.isGranted(UserRole.GUEST))
        }
        assertFalse(ActivePermission.REMEMBER_LAST_SELECT_TAB.isGranted(UserRole.MEMBER))
        assertTrue(ActivePermission.REMEMBER_LAST_SELECT_TAB.isGranted(UserRole.GUEST))
    }

    @Test
    fun onlyAKnownNonGuestIsAMember() {
        assertEquals(UserRole.MEMBER, getUserRole(false))
        assertEquals(UserRole.GUEST, getUserRole(true))
        // A null flag counts as guest, the same as true.
        assertEquals(UserRole.GUEST, getUserRole(null))
    }
}
