/*
 * Runs the chat Room DAOs against an in-memory ChatDatabase. JUnit makes a new test instance for
 * each test, so every test starts with an empty database and closes it afterwards. Each test
 * inserts a few rows, then checks paging, counts, searches, updates and deletes against known
 * results.
 */
package com.pelvivio.lib.chat

import androidx.room.Room
import com.pelvivio.lib.chat.database.ChatDatabase
import com.pelvivio.lib.chat.database.entities.GroupEntity
import com.pelvivio.lib.chat.database.entities.GroupMemberEntity
import com.pelvivio.lib.chat.database.entities.MessageEntity
import com.pelvivio.lib.chat.database.entities.RecentMessageEntity
import java.util.Date
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ChatDaoTest {
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), ChatDatabase::class.java).build()

    @After
    fun close() = db.close()

    /**
     * Only id, time, status and room vary; every message uses thread t1 and status 3 unless one is
     * given.
     */
    private fun message(id: String, at: Long, status: Int = 3, room: String = "r@c") =
        MessageEntity(id, "t1", "body $id", "", room, "me@d", "bob@d", "", Date(at), status, true)

    @Test
    fun messagePagesAndCountsFollowTheQueries() = runBlocking {
        val dao = db.messageEntityDao()
        (1..5).forEach { dao.insert(message("m$it", it * 1000L)) }
        dao.insert(message("hidden", 6000, status = 4))
        dao.insert(message("other", 7000, room = "x@c"))

        // Before 5500 ms the newest rows are m5, m4, m3. The expected m4, m3 is that order with
        // one row skipped and two taken.
        val page = dao.findPageMessagesByRoomId("r@c", "t1", Date(5500), 1, 2)
        assertEquals(listOf("m4", "m3"), page.map { it.messageId })
        // Only m3, m4 and m5 are later than 2000 ms, giving 3; the status-4 row is not in that
        // count.
        assertEquals(3L, dao.countOfMessagesSinceRoomId("r@c", "t1", Date(2000)))
        assertEquals(5L, dao.countOfMessagesSinceThreadId("t1", Date(2000)))
        assertEquals(listOf("m2"), dao.findMessagesByKeyword("m2").map { it.messageId })
        assertEquals("m1", dao.findMessageByCriteria("r@c", Date(1000), "body m1").single().messageId)

        dao.update(message("m1", 1000, status = 2))
        assertEquals(2, dao.findMessageById("m1")!!.status)
        // Deleting by r@c removes all six r@c rows, leaving only the x@c row in thread t1.
        dao.deleteMessagesByBareJid("r@c")
        assertEquals(listOf("other"), dao.findMessageByThreadId("t1").map { it.messageId })
    }

    @Test
    fun groupsKeepTheirMembersAndDeleteThemWithCascade() = runBlocking {
        val groups = db.groupEntityDao()
        val member = GroupMemberEntity("bob@d", "g1@c", 1, 7, "Bobby", "Bob", "B", "{}")
        groups.insertGroupAndMembers(GroupEntity("g1@c", "{}", 1, "G1"), listOf(member))
        groups.insertGroupAndMembers(GroupEntity("g2@c", "{}", 2, "G2"), emptyList())

        assertEquals(listOf(member), groups.getGroupByRoomId("g1@c")!!.members)
        assertEquals(listOf("g2@c"), groups.getGroupsByRoomIds(listOf("g2@c", "none"))!!.map { it.group.groupJid })
        assertEquals(member, db.groupMemberDao().findGroupMemberBy("bob@d", "g1@c"))

        // A GroupEntity built from the jid alone is enough to delete the group, and g1's member
        // row goes with it.
        groups.deleteGroup(GroupEntity("g1@c"))
        assertEquals(emptyList<GroupMemberEntity>(), db.groupMemberDao().allGroupMembers())
        assertEquals(1, groups.getAllGroups().size)
    }

    @Test
    fun recentMessagesSumUnreadAndRestoreHiddenGroups() = runBlocking {
        val dao = db.recentMessageDao()
        // With no rows the unread sum comes back null, as SQL SUM does over an empty set.
        assertNull(dao.calculateTheCountOfAllUnreadMessages())
        dao.insertOrUpdate(RecentMessageEntity("g1@c", unreadMessageCount = 2, isGroupChat = true, isHidden = true,
            recentMessageTimestamp = Date(1)))
        dao.insertOrUpdate(RecentMessageEntity("bob@d", unreadMessageCount = 3, recentMessageBody = "see you",
            recentMessageTimestamp = Date(2)))

        assertEquals(5, dao.calculateTheCountOfAllUnreadMessages())
        // bob@d (timestamp 2) comes before g1@c (timestamp 1), so the newer conversation is listed
        // first.
        assertEquals(listOf("bob@d", "g1@c"), dao.allRecentMessagesList().map { it.bareJidStr })
        assertEquals(listOf("bob@d"), dao.findRecentMessagesBy("you").map { it.bareJidStr })
        dao.restoreAllHiddenGroups()
        assertEquals(false, dao.findRecentMessageBy("g1@c")!!.isHidden)
        dao.deleteGroupRecentMessages(listOf("g1@c", "bob@d"))
        assertEquals(0, dao.allRecentMessagesList().size)
    }
}
