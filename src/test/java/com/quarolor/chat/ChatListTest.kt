package com.quarolor.chat

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pelvivio.lib.chat.ChatManager
import com.pelvivio.lib.chat.database.entities.GroupEntity
import com.pelvivio.lib.chat.login.MessageUserLoginStatus
import com.pelvivio.link.testhost.Host
import com.pelvivio.link.testhost.TestLinkApplication
import com.quarolor.chat.ChatHost.SWIM
import com.quarolor.chat.ChatHost.TENNIS
import com.quarolor.chat.ChatHost.YOGA
import com.quarolor.chat.ChatHost.await
import com.quarolor.chat.repo.GroupRepoFilterImpl
import org.jivesoftware.smack.packet.Message
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = TestLinkApplication::class)
class ChatListTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() = Host.pointAppAtBackend()

        @AfterClass
        @JvmStatic
        fun releaseBackend() = Host.release()
    }

    @Before
    fun setUp() = ChatHost.signIn()

    @After
    fun tearDown() = ChatHost.tearDown()

    private fun row(list: RecyclerView, title: String): View {
        for (i in 0 until list.childCount) {
            val row = list.getChildAt(i)
            if (row.findViewById<TextView>(R.id.title).text.toString() == title) return row
        }
        throw AssertionError("no row $title")
    }

    @Test
    fun roomsShowTheirDetailsUpdateOnNewMessagesAndOpenOnTap() {
        val (activity, fragment) = ChatHost.openChatList()
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.list_View)
        await("chat login") { ChatManager.instance?.loginStatus() == MessageUserLoginStatus.REMOTE_LOGGED_IN }
        assertEquals(3, list.adapter!!.itemCount)
        val swim = row(list, "Youth Swim Team")
        assertEquals("Riverside Aquatic Center", swim.findViewById<TextView>(R.id.location_name).text.toString())
        val tennis = row(list, "Saturday Tennis")
        assertEquals("N/A", tennis.findViewById<TextView>(R.id.location_name).text.toString())
        assertEquals(View.VISIBLE, tennis.findViewById<View>(R.id.ic_mute).visibility)
        assertEquals(View.GONE, swim.findViewById<View>(R.id.ic_mute).visibility)

        // Jordan writes in the swim team's room: the row shows the message and one unread.
        val jordan = ChatHost.member("jordan", SWIM)
        await("alex in the room") { jordan.occupants.any { it.resourceOrEmpty.toString() == "alex" } }
        jordan.sendMessage(Message(jordan.room, "Practice moved to 6pm").apply { type = Message.Type.groupchat; stanzaId = "JORDAN-1" })
        await("the row update") {
            row(list, "Youth Swim Team").findViewById<TextView>(R.id.description).text.toString() == "Practice moved to 6pm"
        }
        assertEquals(View.VISIBLE, row(list, "Youth Swim Team").findViewById<View>(R.id.unread_count_layout).visibility)

        row(list, "Youth Swim Team").findViewById<View>(R.id.content).performClick()
        val started = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(ChatActivity::class.java.name, started.component!!.className)
    }

    @Test
    fun blockedRoomsAreListedButNotJoined() {
        ChatHost.openChatList()
        await("chat login") { ChatManager.instance?.loginStatus() == MessageUserLoginStatus.REMOTE_LOGGED_IN }
        val groups = kotlinx.coroutines.runBlocking { ChatManager.instance!!.groupRepo.queryAllGroups() }
        val filter = GroupRepoFilterImpl()
        assertEquals(setOf(SWIM, TENNIS), groups.map { it.group }.filter { filter.isGroupNotBlocked(it) }.map { it.groupJid }.toSet())
        assertFalse(filter.isGroupNotBlocked(groups.first { it.group.groupJid == YOGA }.group))
        assertTrue(filter.isGroupNotBlocked(GroupEntity(SWIM, "{\"block\":false}", 0, "Swim")))
    }
}
