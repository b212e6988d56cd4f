/*
 * Checks chat rules that need no server. Mentions are written to a Smack message and parsed back
 * from its XML, and session ids are built from both sides of a chat and for rooms. The date tests
 * and formats used for headers are also checked.
 */
package com.pelvivio.lib.chat

import com.pelvivio.lib.chat.mention.Mention
import com.pelvivio.lib.chat.mention.addMentions
import com.pelvivio.lib.chat.mention.getMentions
import com.pelvivio.lib.chat.mention.getMessageExtensionJsonString
import com.pelvivio.lib.chat.utils.ChatSessionIdUtils
import com.pelvivio.lib.chatkit.utils.DateFormatter
import java.util.Calendar
import java.util.Date
import org.jivesoftware.smack.packet.Message
import org.jivesoftware.smack.util.PacketParserUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ChatRulesTest {

    @Test
    fun mentionsSurviveTheWireAndInvalidOnesAreDropped() {
        val valid = Mention("bob@pelvivio.test", 0, 4, "@bob")
        val everyone = Mention("*", 5, 9, "@all")
        val message = Message("room1@conference.pelvivio.test", "@bob @all hi")
        // Of the four mentions, the one with an empty jid and the one starting at -1 must be gone
        // after parsing, and the other two keep their order.
        message.addMentions(listOf(valid, Mention("", 0, 1, "x"), everyone, Mention("a@b", -1, 2, "@a")))

        // Serialising to XML and parsing it again sends the mentions through the same path as a
        // received stanza.
        val parsed = PacketParserUtils.parseStanza<Message>(message.toXML().toString())

        assertEquals(listOf(valid, everyone), parsed.getMentions())
        assertTrue(parsed.getMessageExtensionJsonString().contains("bob@pelvivio.test"))
        assertEquals("", Message("a@b", "plain").getMessageExtensionJsonString())
    }

    @Test
    fun sessionIdsAreTheSameFromBothSides() {
        val ab = ChatSessionIdUtils.buildChatSessionId("alice@d", "bob@d")
        assertEquals(ab, ChatSessionIdUtils.buildChatSessionId("bob@d", "alice@d"))
        assertNotEquals(ab, ChatSessionIdUtils.buildChatSessionId("alice@d", "carol@d"))
        // The id is the same whichever side builds it and is 32 characters long, and room ids
        // ignore letter case.
        assertEquals(32, ab.length)
        assertEquals(ChatSessionIdUtils.buildGroupChatSessionId("Room1@Conference.D"),
            ChatSessionIdUtils.buildGroupChatSessionId("room1@conference.d"))
    }

    @Test
    fun dateHeaderRulesKnowTodayAndYesterday() {
        val yesterday = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, -1) }.time
        assertTrue(DateFormatter.isToday(Date()))
        assertTrue(DateFormatter.isYesterday(yesterday))
        assertFalse(DateFormatter.isToday(yesterday))
        // Calendar months count from 0, so the MARCH constant is used rather than 3. The seconds
        // are left as they were, and neither pattern shows them.
        val noon = Calendar.getInstance().apply { set(2024, Calendar.MARCH, 5, 12, 30) }.time
        assertEquals("12:30", DateFormatter.format(noon, DateFormatter.Template.TIME))
        assertEquals("3/5/2024", DateFormatter.format(noon, "M/d/yyyy"))
    }
}
