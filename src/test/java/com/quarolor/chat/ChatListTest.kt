/*
 * Tests the Messages tab against the stub backend and an XMPP server on localhost. It covers the
 * room rows and their details, a row updating when another member's client posts, the vertical
 * order of a row's views, and which rooms the block filter lets through. The class points the app
 * at the backend once. Every test signs in before and tears chat down after, through ChatHost, and
 * each test waits for the chat login before reading live state.
 */
package com.quarolor.chat

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pelvivio.lib.chat.ChatManager
import com.pelvivio.lib.chat.database.entities.GroupEntity
import com.pelvivio.lib.chat.login.MessageUserLoginStatus
import com.pelvivio.link.testhost.Host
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

@RunWith(RobolectricTestRunner::class)
class ChatListTest {
    companion object {
        /**
         * Class-level, because the app reads these properties when it sets up its network at
         * start, and they are cleared again for later classes.
         */
        @BeforeClass
        @JvmStatic
        fun startBackend() = ChatHost.pointAtBackend()

        @AfterClass
        @JvmStatic
        fun stopUsingBackend() = ChatHost.restoreServers()
    }

    @Before
    fun setUp() = ChatHost.signIn()

    @After
    fun tearDown() = ChatHost.tearDown()

    /**
     * Searches only the rows the RecyclerView has attached, so a title scrolled off screen raises
     * the AssertionError.
     */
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
        // The list shows all three rooms, including the one that blocks the user.
        assertEquals(3, list.adapter!!.itemCount)
        // The privacy alert stands above the rooms.
        val root = fragment.requireView()
        // Measures and lays out the fragment's view at a fixed 480 by 800, so that top, bottom and
        // window positions hold values to compare.
        fun layOut() {
            root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
            root.layout(0, 0, 480, 800)
        }
        layOut()
        assertTrue(root.findViewById<View>(R.id.chat_alert).bottom <= root.findViewById<View>(R.id.swipe_refresh_layout).top)
        val swim = row(list, "Youth Swim Team")
        assertEquals("Riverside Aquatic Center", swim.findViewById<TextView>(R.id.location_name).text.toString())
        val tennis = row(list, "Saturday Tennis")
        // A room with no location shows N/A.
        assertEquals("N/A", tennis.findViewById<TextView>(R.id.location_name).text.toString())
        assertEquals(View.VISIBLE, tennis.findViewById<View>(R.id.ic_mute).visibility)
        assertEquals(View.GONE, swim.findViewById<View>(R.id.ic_mute).visibility)
        // A row's count shows only with unread messages.
        fun count(row: View) = row.findViewById<ViewGroup>(R.id.unread_count_layout).getChildAt(0) as TextView
        // Nothing unread has arrived in this room, so its count view is not shown.
        assertFalse(count(tennis).isShown)

        // Jordan writes in the swim team's room: the row shows the message and one unread.
        val jordan = ChatHost.member("jordan", SWIM)
        // Waits until the room lists the app's user among its occupants, so the message below
        // reaches the app live.
        await("alex in the room") { jordan.occupants.any { it.resourceOrEmpty.toString() == "alex" } }
        val words = "Practice moved to 6pm " + java.util.UUID.randomUUID().toString().take(8) // rooms keep their history
        // Sent as a groupchat message, with a fresh stanza id on each run.
        jordan.sendMessage(Message(jordan.room, words).apply { type = Message.Type.groupchat; stanzaId = java.util.UUID.randomUUID().toString() })
        await("the row update") { row(list, "Youth Swim Team").findViewById<TextView>(R.id.description).text.toString() == words }
        assertEquals(View.VISIBLE, row(list, "Youth Swim Team").findViewById<View>(R.id.unread_count_layout).visibility)
        // One message from someone else gives an unread count of 1.
        assertEquals("1", count(row(list, "Youth Swim Team")).text.toString())
        // The row reads title, then message, then location.
        layOut()
        // Compares window y positions: the upper view's bottom must not pass the lower view's top.
        fun bottomOver(upper: Int, lower: Int, row: View) = row.findViewById<View>(upper).let { IntArray(2).also(it::getLocationInWindow)[1] + it.height } <=
            IntArray(2).also(row.findViewById<View>(lower)::getLocationInWindow)[1]
        assertTrue(bottomOver(R.id.title, R.id.description, row(list, "Youth Swim Team")))
        assertTrue(bottomOver(R.id.description, R.id.location_name, row(list, "Youth Swim Team")))

        row(list, "Youth Swim Team").findViewById<View>(R.id.content).performClick()
        // The tap starts the chat screen for a result, which Robolectric records on the shadow
        // activity instead of launching it.
        val started = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(ChatActivity::class.java.name, started.component!!.className)
    }

    @Test
    fun blockedRoomsAreListedButNotJoined() {
        ChatHost.openChatList()
        await("chat login") { ChatManager.instance?.loginStatus() == MessageUserLoginStatus.REMOTE_LOGGED_IN }
        // runBlocking because queryAllGroups suspends. It reads the groups stored after the chat
        // login.
        val groups = kotlinx.coroutines.runBlocking { ChatManager.instance!!.groupRepo.queryAllGroups() }
        val filter = GroupRepoFilterImpl()
        // Of the three stored rooms only the yoga room is blocked, so the filter passes the other
        // two.
        assertEquals(setOf(SWIM, TENNIS), groups.map { it.group }.filter { filter.isGroupNotBlocked(it) }.map { it.groupJid }.toSet())
        assertFalse(filter.isGroupNotBlocked(groups.first { it.group.groupJid == YOGA }.group))
        // A settings string with block set to false passes the filter.
        assertTrue(filter.isGroupNotBlocked(GroupEntity(SWIM, "{\"block\":false}", 0, "Swim")))
    }
}
