package com.pelvivio.lib.chat

import android.os.Looper
import com.pelvivio.lib.chat.connections.ConnectionObservable
import com.pelvivio.lib.chat.database.ChatDatabase
import com.pelvivio.lib.chat.database.entities.GroupEntity
import com.pelvivio.lib.chat.database.entities.GroupEntityWithGroupMembers
import com.pelvivio.lib.chat.error.ACError
import com.pelvivio.lib.chat.login.ActiveChatLoginListener
import com.pelvivio.lib.chat.login.MessageUserLoginStatus
import com.pelvivio.lib.chat.login.repo.model.LoginEssentials
import com.pelvivio.lib.chat.mention.Mention
import com.pelvivio.lib.chat.mention.MessageExtension
import com.pelvivio.lib.chat.mention.addMentions
import com.pelvivio.lib.chat.mention.getMentions
import com.pelvivio.lib.chat.transfer.ACMessage
import com.pelvivio.lib.chat.transfer.ActiveMessage
import com.pelvivio.lib.chat.transfer.MessageStatus
import com.pelvivio.lib.chat.utils.ChatSessionIdUtils
import com.pelvivio.lib.chat.utils.toJsonString
import java.net.InetAddress
import java.time.Duration
import java.util.Date
import java.util.UUID
import java.util.concurrent.LinkedBlockingQueue
import kotlinx.coroutines.runBlocking
import org.jivesoftware.smack.ConnectionConfiguration
import org.jivesoftware.smack.packet.Message
import org.jivesoftware.smack.packet.Presence
import org.jivesoftware.smack.tcp.XMPPTCPConnection
import org.jivesoftware.smack.tcp.XMPPTCPConnectionConfiguration
import org.jivesoftware.smackx.muc.MultiUserChatManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.jxmpp.jid.impl.JidCreate
import org.jxmpp.jid.parts.Resourcepart
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Jobs of the chat library against the Prosody server that build/xmpp-server.sh starts on
 * 127.0.0.1:5222 (accounts alice and bob, members of room1).
 */
@RunWith(RobolectricTestRunner::class)
class XmppChatTest {
    /**
     * Login callbacks may arrive on other threads, so they go into a blocking queue that the test
     * thread polls.
     */
    private val events = LinkedBlockingQueue<String>()
    private val listener = object : ActiveChatLoginListener {
        override fun loginSuccessful(loginEssentials: LoginEssentials) { events.add("in") }
        override fun loginFailed(error: ACError?) { events.add("failed") }
        override fun forceLogout() { events.add("forced") }
    }
    private val rawClients = mutableListOf<XMPPTCPConnection>()
    private lateinit var chat: ChatManager

    @Before
    fun setUp() {
        // Process-wide state is cleared before init, so each test gets a new ChatManager instead
        // of the previous test's instance.
        ConnectionObservable.getInstance()?.clear()
        ChatDatabase.clear()
        ChatManager.instance = null
        ChatManager.init(RuntimeEnvironment.getApplication(), "1")
        chat = ChatManager.instance!!
    }

    @After
    fun tearDown() {
        chat.loginManager.logout()
        rawClients.forEach { it.disconnect() }
    }

    @Test
    fun logsInAndFailsWithWrongPassword() {
        // A failed attempt does not stop a later login on the same manager.
        chat.login(essentials("alice", "wrong-token"), listener)
        awaitEvent("failed")
        assertEquals(MessageUserLoginStatus.FAILED_LOGIN, chat.loginStatus())

        chat.login(essentials("alice", "alice-token"), listener)
        awaitEvent("in")
        assertEquals(MessageUserLoginStatus.REMOTE_LOGGED_IN, chat.loginStatus())
    }

    @Test
    fun groupMessagesWithMentionReachTheDatabase() {
        // bob joins the room and starts listening before alice logs in, so his inbox already
        // collects when her message arrives.
        val bob = rawClient("bob", "bob-token", "phone")
        val bobRoom = MultiUserChatManager.getInstanceFor(bob).getMultiUserChat(JidCreate.entityBareFrom(ROOM))
        val bobInbox = LinkedBlockingQueue<Message>()
        bobRoom.addMessageListener { bobInbox.add(it) }
        bobRoom.join(Resourcepart.from("bob"))
        login()
        // The save comes only once the group repository sees the connection. The next wait then
        // looks for alice among the room's occupants by her nickname.
        await("the group state to see the connection") { chat.groupRepo.isXmppConnected }
        runBlocking {
            chat.groupRepo.saveRemoteGroups(listOf(GroupEntityWithGroupMembers(
                GroupEntity(ROOM, "{}", System.currentTimeMillis() - 60_000, "Room 1"), emptyList())))
        }
        await("alice to join the room") { bobRoom.occupants.any { it.resourceOrEmpty.toString() == "alice" } }

        val threadId = ChatSessionIdUtils.buildGroupChatSessionId(ROOM)
        val mention = Mention("bob@$DOMAIN", 0, 4, "@bob")
        // Its id is the key later used to find the stored status, and the mention travels as a
        // JSON MessageExtension.
        val sent = ActiveMessage(ACMessage(UUID.randomUUID().toString().uppercase(), "alice@$DOMAIN", ROOM,
            "alice@$DOMAIN", "@bob hello", "@bob hello", Date(), true, MessageExtension(listOf(mention)).toJsonString()), threadId)
        runBlocking { chat.messageTransferManager.sendMessage(sent, ROOM, true) }

        // pollFor skips other room messages until bob receives this body, and the mention must
        // come back unchanged.
        val received = bobInbox.pollFor { it.body == "@bob hello" }
        assertEquals(listOf(mention), received.getMentions())
        // A fixed stanza id lets the test find bob's message in alice's database; its mention
        // names alice.
        bobRoom.sendMessage(Message(ROOM, "@alice hi").apply {
            type = Message.Type.groupchat
            stanzaId = "BOB-1"
            addMentions(listOf(Mention("alice@$DOMAIN", 0, 6, "@alice")))
        })

        await("the server's ack of alice's message") {
            runBlocking { chat.messageRepo.findMessageBy(sent.messageId)?.status } == MessageStatus.SENT.rawValue
        }
        await("bob's message in the database") { runBlocking { chat.messageRepo.findMessageBy("BOB-1") } != null }
        val fromBob = runBlocking { chat.messageRepo.findMessageBy("BOB-1") }!!
        // The stored row belongs to the room, its author is bob's bare jid, and its thread is the
        // room's group session id.
        assertEquals(listOf(ROOM, "bob@$DOMAIN", threadId), listOf(fromBob.bareJidStr, fromBob.authorJidStr, fromBob.threadId))
        val recent = runBlocking { chat.recentMessageRepo.findRecentMessageBy(ROOM) }!!
        // bob's message mentioned alice and is the room's only unread one, so the recent entry
        // flags the mention and counts 1.
        assertTrue(recent.mentionMe)
        assertEquals(1, recent.unreadMessageCount)
    }

    @Test
    fun reconnectsAfterTheConnectionDrops() {
        login()
        // The server closes alice's stream from its side.
        prosody("c2s:close('alice@$DOMAIN', 'dropped by test', 'connection-timeout')")
        await("a new login after the drop") {
            // idleFor moves the main looper's clock on by 20 s each round, so delayed reconnect
            // work posted there comes due. login already took the first "in" off the queue, so
            // only a new login satisfies contains.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20))
            events.contains("in")
        }
        assertEquals(MessageUserLoginStatus.REMOTE_LOGGED_IN, chat.loginStatus())
    }

    @Test
    fun secondLoginElsewhereForcesTheFirstOut() {
        login()
        Thread.sleep(5_200) // presences in the first 5 s after connecting are not taken as a second login
        // An available presence from a second alice resource is what the manager is expected to
        // treat as a login elsewhere.
        rawClient("alice", "alice-token", "other-device").sendStanza(Presence(Presence.Type.available))
        awaitEvent("forced")
        assertEquals(MessageUserLoginStatus.FORCE_LOGGED_OUT, chat.loginStatus())
    }

    private fun login() {
        chat.login(essentials("alice", "alice-token"), listener)
        awaitEvent("in")
    }

    private fun essentials(user: String, password: String) = LoginEssentials(1L, user, password, DOMAIN, "127.0.0.1", 5222)

    /**
     * Security mode required makes TLS mandatory. Because the host is given by IP, the verifier
     * accepts only the XMPP domain as the host name.
     */
    private fun rawClient(user: String, password: String, resource: String): XMPPTCPConnection {
        val config = XMPPTCPConnectionConfiguration.builder().setXmppDomain(DOMAIN)
            .setHostAddress(InetAddress.getByName("127.0.0.1")).setPort(5222)
            .setUsernameAndPassword(user, password).setResource(resource)
            .setSecurityMode(ConnectionConfiguration.SecurityMode.required)
            .setHostnameVerifier { hostname, _ -> hostname == DOMAIN }.build()
        return XMPPTCPConnection(config).apply { connect().login() }.also { rawClients += it }
    }

    private fun prosody(command: String) {
        // Runs a command in the server's admin shell; if the exit code is not 0, the process
        // output becomes the assertion message.
        val process = ProcessBuilder("prosodyctl", "--config", "/etc/prosody/pelvivio.cfg.lua", "shell", command)
            .redirectErrorStream(true).start()
        assertEquals(process.inputStream.bufferedReader().readText(), 0, process.waitFor())
    }

    /**
     * Each round polls at most one event and drops it if it differs, so unmatched events are used
     * up while waiting.
     */
    private fun awaitEvent(event: String) = await("login event $event") { events.poll()?.let { it == event } == true }

    /** Runs posted main-thread work while waiting, up to 30 s. */
    private fun await(what: String, condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(100)
        }
        fail("timed out waiting for $what")
    }

    /**
     * Polls in 100 ms slices for up to 30 s and discards items that do not match.
     */
    private fun <T> LinkedBlockingQueue<T>.pollFor(match: (T) -> Boolean): T {
        val deadline = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < deadline) {
            poll(100, java.util.concurrent.TimeUnit.MILLISECONDS)?.let { if (match(it)) return it }
        }
        throw AssertionError("timed out waiting for a message")
    }

    companion object {
        const val DOMAIN = "pelvivio.test"
        const val ROOM = "room1@conference.$DOMAIN"
    }
}
