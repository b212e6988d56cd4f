/*
 * Tests the chat screen end to end against the stub backend and a local XMPP server. It covers the
 * privacy-policy prompt on the first send with a mention, receiving and copying a message, the
 * connecting title across a dropped connection, resending a refused message, kicks and revoked
 * membership, a blocked room and leaving a room. Each test reaches a room through openRoom, which
 * goes through the Messages tab, taps the row and builds ChatActivity from the started intent.
 * Server-side events are driven with prosody, which runs the server's admin shell and asserts that
 * it exits with 0.
 */
package com.quarolor.chat

import android.app.AlertDialog
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.os.Looper
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.core.graphics.ColorUtils
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import com.pelvivio.lib.chat.ChatManager
import com.pelvivio.lib.chat.login.MessageUserLoginStatus
import com.pelvivio.lib.chat.mention.getMentions
import com.pelvivio.lib.chat.transfer.ActiveMessage
import com.pelvivio.lib.chat.transfer.MessageStatus
import com.pelvivio.lib.chatkit.messages.MessagesListStyle
import com.pelvivio.link.testhost.Host
import com.quarolor.chat.ChatHost.SWIM
import com.quarolor.chat.ChatHost.TENNIS
import com.quarolor.chat.ChatHost.await
import java.time.Duration
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // text and glyphs measured for real
class ChatRoomTest {
    companion object {
        /**
         * The origin properties must be set before the app starts its network setup. They are
         * cleared after the class, so later classes see no setting.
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

    /** Signs in through the Messages tab and opens the room as a tap on its row does. */
    private fun openRoom(title: String): ChatActivity {
        // openChatList already waits for rows, but the chat login is awaited as well before the
        // tap, so the room opens on a connected client.
        val (activity, fragment) = ChatHost.openChatList()
        await("chat login") { ChatManager.instance?.loginStatus() == MessageUserLoginStatus.REMOTE_LOGGED_IN }
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.list_View)
        (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.title).text.toString() == title }
            .findViewById<View>(R.id.content).performClick()
        // Robolectric only records the started intent, so ChatActivity is built here from that
        // intent.
        val intent = shadowOf(activity).nextStartedActivityForResult.intent
        val chat = Robolectric.buildActivity(ChatActivity::class.java, intent).setup().get()
        // Waits for at least one message, so tests can find rows and read items straight away.
        await("the first page") { (chat.messageListAdapter?.itemCount ?: 0) > 0 }
        return chat
    }

    /**
     * Reads from the adapter rather than the visible views, so messages scrolled off screen count
     * too; items with null text are dropped.
     */
    private fun texts(chat: ChatActivity) =
        (0 until chat.messageListAdapter!!.itemCount).mapNotNull { chat.messageListAdapter!!.getItemMessage(it)?.text }

    @Test
    fun firstSendAsksForThePrivacyPolicyThenSendsTheMention() {
        val jordan = ChatHost.member("jordan", SWIM)
        // The listener runs on the XMPP client's own thread, so messages go into a thread-safe
        // queue that the test polls.
        val inbox = LinkedBlockingQueue<Message>()
        jordan.addMessageListener { inbox.add(it) }
        val chat = openRoom("Youth Swim Team")
        await("alex in the room") { jordan.occupants.any { it.resourceOrEmpty.toString() == "alex" } }

        val input = chat.binding.input.inputEditText
        // Typing @ and a name prefix with the cursor at its end, index 4, opens the mention member
        // list.
        input.setText("@Jor")
        input.setSelection(4)
        await("the member list") { chat.binding.chatMentionMemberList.isShow() }
        val members = chat.binding.chatMentionMemberList.findViewById<RecyclerView>(R.id.list_View)
        // Jordan is a customer: no role label shows on his row.
        assertTrue(ChatHost.shownTexts(members.getChildAt(0)).none { it == "Admin" || it == "Instructor" })
        // Picking the member replaces the typed prefix with the member's full name, as the body
        // asserted below shows.
        members.getChildAt(0).performClick()
        val words = "see you at 6 " + java.util.UUID.randomUUID().toString().take(8) // rooms keep their history
        input.text.append(words)
        chat.binding.input.button.performClick()

        // The first send shows the privacy-policy dialog instead of sending, which the inbox check
        // below confirms.
        val dialog = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        // The acceptance count is read before the dialog is answered, so the next wait checks that
        // it grew by exactly one.
        val accepted = Host.backend.state().privacyPolicyAcceptances(501)
        assertTrue(inbox.none { it.body?.contains(words) == true })
        // Accepting records the acceptance on the backend and lets the held message go out.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick() // OK
        await("the acceptance log") { Host.backend.state().privacyPolicyAcceptances(501) == accepted + 1 }

        var received: Message? = null
        await("jordan's copy") {
            // poll waits up to 100 ms per check and skips messages with other bodies, such as room
            // history. Once a match is found it is kept.
            received = received ?: inbox.poll(100, TimeUnit.MILLISECONDS)?.takeIf { it.body?.contains(words) == true }
            received != null
        }
        assertEquals("@Jordan Reyes $words", received!!.body)
        // getMentions reads the mention targets from the received stanza: exactly one, the
        // member's account on the test domain.
        assertEquals(listOf("jordan@pelvivio.test"), received!!.getMentions().map { it.to })
        assertTrue(texts(chat).contains("@Jordan Reyes $words"))
        // One's own message sits at the end, with no failure alert, its mention readable on either bubble.
        var mine: View? = null
        await("my bubble") {
            mine = (0 until chat.binding.messagesList.childCount).map { chat.binding.messagesList.getChildAt(it) }
                .firstOrNull { (it.findViewById<TextView>(R.id.messageText)?.text ?: "").toString() == "@Jordan Reyes $words" }
            mine != null
        }
        val bubble = mine!!.findViewById<MaterialCardView>(R.id.bubble)
        fun left(view: View) = IntArray(2).also(view::getLocationInWindow)[0]
        // For one's own message, the bubble's right edge lines up with the row's right edge less
        // its right padding.
        assertEquals(left(mine!!) + mine!!.width - mine!!.paddingRight, left(bubble) + bubble.width)
        assertEquals(mine!!.findViewById<View>(R.id.outgoing_message_view), bubble.parent)
        assertFalse(mine!!.findViewById<View>(R.id.message_send_failed_prompt_alert).isShown)
        val text = mine!!.findViewById<TextView>(R.id.messageText).text as Spanned
        // single fails if the mention is not coloured, or if more than one coloured span is
        // present.
        val mention = text.getSpans(0, text.length, ForegroundColorSpan::class.java).single().foregroundColor
        for (background in listOf(bubble.cardBackgroundColor.defaultColor, MessagesListStyle(chat).incomingBubbleBackgroundColor))
            // The mention colour must reach a contrast ratio of at least 3.0 on the outgoing
            // bubble and on the style's incoming bubble colour.
            assertTrue(ColorUtils.calculateContrast(mention, background) >= 3.0)
    }

    @Test
    fun receivesAMessageCopiesItAndShowsConnectingUntilTheReconnect() {
        val chat = openRoom("Youth Swim Team")
        // The bar's icons show as icons, not as their keys.
        assertTrue(listOf(chat.binding.actionBarBack, chat.binding.actionBarMenu).none { "{" in it.text })
        val jordan = ChatHost.member("jordan", SWIM)
        await("alex in the room") { jordan.occupants.any { it.resourceOrEmpty.toString() == "alex" } }
        val words = "Bring your goggles " + java.util.UUID.randomUUID().toString().take(8) // rooms keep their history
        jordan.sendMessage(Message(jordan.room, words).apply { type = Message.Type.groupchat; stanzaId = java.util.UUID.randomUUID().toString() })
        await("jordan's message on screen") { texts(chat).contains(words) }

        val row = (0 until chat.binding.messagesList.childCount).map { chat.binding.messagesList.getChildAt(it) }
            .first { (it.findViewById<TextView>(R.id.messageText)?.text ?: "").toString() == words }
        // A long press opens the options sheet. Idling runs the posted fragment work before the
        // sheet is looked up by its tag.
        row.performLongClick()
        shadowOf(Looper.getMainLooper()).idle()
        val options = chat.supportFragmentManager.findFragmentByTag("Message options") as DialogFragment
        val content = options.dialog!!.findViewById<android.view.ViewGroup>(R.id.options_sheet_content)
        (0 until content.childCount).map { content.getChildAt(it) as TextView }.first { it.text == "Copy" }.performClick()
        val clipboard = chat.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The copied text is the message body alone.
        assertEquals(words, clipboard.primaryClip!!.getItemAt(0).text.toString())

        // Closes the app user's stream on the server side, so the client loses its connection.
        prosody("c2s:close('alex@pelvivio.test', 'dropped by test', 'connection-timeout')")
        await("the connecting title") {
            // Advances the main looper's clock by a second on each check, so delayed main-thread
            // work that a plain idle leaves queued gets to run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            chat.binding.actionBarTitle.text.toString() == RuntimeEnvironment.getApplication().getString(R.string.chat_connecting)
        }
        await("the room's name back after the reconnect") {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            // The title goes back to the room's name once the client has reconnected.
            chat.binding.actionBarTitle.text.toString() == "Youth Swim Team"
        }
    }

    /** Prosody's admin shell on the room, as the backend drives it. */
    private fun prosody(command: String) = assertEquals(0,
        ProcessBuilder("prosodyctl", "--config", "/etc/prosody/pelvivio.cfg.lua", "shell", command).start().waitFor())

    @Test
    fun aMessageTheRoomRefusedIsResentFromItsBubble() {
        val chat = openRoom("Youth Swim Team")
        val jordan = ChatHost.member("jordan", SWIM)
        val inbox = LinkedBlockingQueue<Message>()
        jordan.addMessageListener { inbox.add(it) }
        // A second client in the tennis room, so the test can see the app's user leave and rejoin
        // both rooms.
        val taylor = ChatHost.member("taylor", TENNIS)
        val rooms = listOf(jordan, taylor)
        await("alex in the rooms") { rooms.all { room -> room.occupants.any { it.resourceOrEmpty.toString() == "alex" } } }
        // Out of both rooms, still signed in. (The rejoin then enters each afresh: Smack 4.4's
        // join of a room it is still in can wait for ever on its own leave.)
        prosody("muc:room('$SWIM'):set_role(true, '$SWIM/alex', 'none')")
        // Role none removes the occupant from the room without changing its membership.
        prosody("muc:room('$TENNIS'):set_role(true, '$TENNIS/alex', 'none')")
        // Both rooms must show the user gone before the send, so the room refuses the message.
        await("alex out of the rooms") { rooms.all { room -> room.occupants.none { it.resourceOrEmpty.toString() == "alex" } } }

        val words = "Lane 3 is free " + java.util.UUID.randomUUID().toString().take(8) // rooms keep their history
        chat.binding.input.inputEditText.setText(words)
        chat.binding.input.button.performClick()
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick() // OK
        // Finds the bubble by its text among the attached rows; null until it is there.
        fun row() = (0 until chat.binding.messagesList.childCount).map { chat.binding.messagesList.getChildAt(it) }
            .firstOrNull { (it.findViewById<TextView>(R.id.messageText)?.text ?: "").toString() == words }
        var failed: View? = null
        await("the failed bubble") {
            // Waits for the failed button to be visible, not only present in the row.
            failed = row()?.findViewById<View>(R.id.failed_button)?.takeIf { it.visibility == View.VISIBLE }
            failed != null
        }
        // The resend waits until the room shows the user back.
        await("alex back in the room") { jordan.occupants.any { it.resourceOrEmpty.toString() == "alex" } }
        assertTrue(failed!!.width > 0) // its glyph shows
        failed!!.performClick()
        await("jordan's copy") { inbox.poll(100, TimeUnit.MILLISECONDS)?.body == words }
        // Item 0 is the newest message, because the group header, the oldest item, sits at the
        // last index.
        await("the message sent") { chat.messageListAdapter!!.getItemMessage(0)?.let { (it as ActiveMessage).status } == MessageStatus.SENT }
        // The tick must be both visible and laid out with a width.
        await("its tick") { row()?.findViewById<View>(R.id.success_icon)?.let { it.visibility == View.VISIBLE && it.width > 0 } == true }
    }

    @Test
    fun aKickWithTheRoomNumberRefreshesTheRoomAndARevokedMembershipClosesIt() {
        val chat = openRoom("Saturday Tennis")
        val jordan = ChatHost.member("jordan", TENNIS)
        await("alex in the room") { jordan.occupants.any { it.resourceOrEmpty.toString() == "alex" } }
        // The backend kicks with the room's number when its member list changed: the open room reloads it.
        val before = chat.viewModel.conversation
        // Kicks the other member, not the app's user, with reason 3002.
        prosody("muc:room('$TENNIS'):set_role(true, '$TENNIS/jordan', 'none', '3002')")
        await("the room reloaded") { chat.viewModel.conversation !== before }

        // finally gives the user's membership back even when the test fails, because the server
        // keeps room state from one run to the next.
        try {
            prosody("muc:room('$TENNIS'):set_affiliation(true, 'alex@pelvivio.test', 'none')")
            var dialog: AlertDialog? = null
            // as? keeps the wait going while there is no dialog or the latest one is of another
            // type.
            await("the no-permission dialog") { dialog = ShadowDialog.getLatestDialog() as? AlertDialog; dialog?.isShowing == true }
            assertEquals(chat.getString(R.string.chat_no_permission_to_chat_room), shadowOf(dialog).message.toString())
            // Pressing the negative button closes the room.
            dialog!!.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
            await("the room closed") { chat.isFinishing }
        } finally {
            prosody("muc:room('$TENNIS'):set_affiliation(true, 'alex@pelvivio.test', 'member')")
        }
    }

    @Test
    fun aKickOfTheUserWithTheRoomNumberClosesTheRoom() {
        val chat = openRoom("Saturday Tennis")
        val jordan = ChatHost.member("jordan", TENNIS)
        await("alex in the room") { jordan.occupants.any { it.resourceOrEmpty.toString() == "alex" } }
        // Kicking the app's own user with the same reason closes the room instead of reloading it.
        prosody("muc:room('$TENNIS'):set_role(true, '$TENNIS/alex', 'none', '3002')")
        var dialog: AlertDialog? = null
        await("the no-permission dialog") { dialog = ShadowDialog.getLatestDialog() as? AlertDialog; dialog?.isShowing == true }
        dialog!!.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        await("the room closed") { chat.isFinishing }
    }

    @Test
    fun aRoomThatBlockedTheUserHidesTheInput() {
        // The yoga room still opens and loads its first page, but the room blocks the user, so the
        // input bar is hidden.
        val yoga = openRoom("Morning Yoga Flow")
        assertEquals(View.GONE, yoga.binding.input.visibility)
    }

    @Test
    fun leavingARoomClosesIt() {
        val chat = openRoom("Youth Swim Team")
        // The input shows here because the swim room does not block the user.
        assertEquals(View.VISIBLE, chat.binding.input.visibility)
        // The group's header row closes the history: scroll up to it (older pages load on the way).
        var found: View? = null
        await("the group header") {
            // Scrolling to the last index, the oldest message, pulls older pages in until the
            // header row is attached.
            chat.binding.messagesList.scrollToPosition(chat.messageListAdapter!!.itemCount - 1)
            found = (0 until chat.binding.messagesList.childCount).map { chat.binding.messagesList.getChildAt(it) }
                .firstOrNull { it.findViewById<View>(R.id.leave) != null }
            found != null
        }
        val header = found!!
        header.findViewById<View>(R.id.leave).performClick()
        // Tapping leave first asks for confirmation.
        val confirm = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick() // Leave
        // Confirming finishes the activity.
        await("the room closed") { chat.isFinishing }
    }
}
