/*
 * Unit tests for the localisation string helpers. unify strips an "f:" or "s:" prefix but keeps
 * other text, including "x:y". buildTag removes a bold tag pair and returns the range of the inner
 * text.
 */
package com.pelvivio.link.common.common.localization

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class UnifyTest {
    @Test
    fun languagePrefixIsDroppedAndOtherTextKept() {
        assertEquals("Bonjour", "f:Bonjour".unify())
        assertEquals("Hola", unify("s:Hola"))
        assertEquals("Hello", "Hello".unify())
        assertEquals("x:y", "x:y".unify())
    }

    @Test
    fun boldTagIsRemovedAndItsRangeGiven() {
        val (text, range) = "Check your <b>junk mail</b> folder".buildTag(TAG.BOLD)!!
        assertEquals("Check your junk mail folder", text)
        // The range is inclusive, so last + 1 is the substring end.
        assertEquals("junk mail", text.substring(range.first, range.last + 1))
        assertNull("No tag here".buildTag(TAG.BOLD))
        // An opening tag without its closing tag also gives null.
        assertNull("Open <b>only".buildTag(TAG.BOLD))
    }
}
