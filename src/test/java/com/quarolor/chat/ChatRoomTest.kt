package com.quarolor.chat

import android.app.AlertDialog
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.pelvivio.lib.chat.ChatManager
import com.pelvivio.lib.chat.login.MessageUserLoginStatus
import com.pelvivio.lib.chat.mention.getMentions
import com.pelvivio.link.testhost.Host
import com.pelvivio.link.testhost.TestLinkApplication
import com.quarolor.chat.ChatHost.SWIM
import com.quarolor.chat.ChatHost.await
import java.time.Duration
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import org.jivesoftware.smack.packet.Message
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@Config(application = TestLinkApplication::class)
class ChatRoomTest {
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

    /** Signs in through the Messages tab and opens the room as a tap on its row does. */
    private fun openRoom(title: String): ChatActivity {
        val (activity, fragment) = ChatHost.openChatList()
        await("chat login") { ChatManager.instance?.loginStatus() == MessageUserLoginStatus.REMOTE_LOGGED_IN }
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.list_View)
        (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.title).text.toString() == title }
            .findViewById<View>(R.id.content).performClick()
        val intent = shadowOf(activity as AppCompatActivity).nextStartedActivityForResult.intent
        val chat = Robolectric.buildActivity(ChatActivity::class.java, intent).setup().get()
        await("the first page") { (chat.messageListAdapter?.itemCount ?: 0) > 0 }
        return chat
    }

    private fun texts(chat: ChatActivity) =
        (0 until chat.messageListAdapter!!.itemCount).mapNotNull { chat.messageListAdapter!!.getItemMessage(it)?.text }

    @Test
    fun firstSendAsksForThePrivacyPolicyThenSendsTheMention() {
        val jordan = ChatHost.member("jordan", SWIM)
        val inbox = LinkedBlockingQueue<Message>()
        jordan.addMessageListener { inbox.add(it) }
        val chat = openRoom("Youth Swim Team")
        await("alex in the room") { jordan.occupants.any { it.resourceOrEmpty.toString() == "alex" } }

        val input = chat.binding.input.inputEditText
        input.setText("@Jor")
        input.setSelection(4)
        await("the member list") { chat.binding.chatMentionMemberList.isShow() }
        val members = chat.binding.chatMentionMemberList.findViewById<RecyclerView>(R.id.list_View)
        members.getChildAt(0).performClick()
        input.text.append("see you at 6")
        chat.binding.input.button.performClick()

        val dialog = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        assertEquals(0, Host.backend.state().privacyPolicyAcceptances(501))
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick() // OK
        await("the acceptance log") { Host.backend.state().privacyPolicyAcceptances(501) == 1 }

        var received: Message? = null
        await("jordan's copy") {
            received = received ?: inbox.poll(100, TimeUnit.MILLISECONDS)?.takeIf { it.body?.contains("see you at 6") == true }
            received != null
        }
        assertEquals("@Jordan Reyes see you at 6", received!!.body)
        assertEquals(listOf("jordan@pelvivio.test"), received!!.getMentions().map { it.to })
        assertTrue(texts(chat).contains("@Jordan Reyes see you at 6"))
    }

    @Test
    fun receivesAMessageCopiesItAndShowsConnectingWhenTheConnectionDrops() {
        val chat = openRoom("Youth Swim Team")
        val jordan = ChatHost.member("jordan", SWIM)
        await("alex in the room") { jordan.occupants.any { it.resourceOrEmpty.toString() == "alex" } }
        jordan.sendMessage(Message(jordan.room, "Bring your goggles").apply { type = Message.Type.groupchat; stanzaId = "JORDAN-2" })
        await("jordan's message on screen") { texts(chat).contains("Bring your goggles") }

        val row = (0 until chat.binding.messagesList.childCount).map { chat.binding.messagesList.getChildAt(it) }
            .first { (it.findViewById<TextView>(R.id.messageText)?.text ?: "").toString() == "Bring your goggles" }
        row.performLongClick()
        shadowOf(Looper.getMainLooper()).idle()
        val options = chat.supportFragmentManager.findFragmentByTag("Message options") as DialogFragment
        val content = options.dialog!!.findViewById<android.view.ViewGroup>(R.id.options_sheet_content)
        (0 until content.childCount).map { content.getChildAt(it) as TextView }.first { it.text == "Copy" }.performClick()
        val clipboard = chat.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("Bring your goggles", clipboard.primaryClip!!.getItemAt(0).text.toString())

        val process = ProcessBuilder("prosodyctl", "--config", "/etc/prosody/pelvivio.cfg.lua", "shell",
            "c2s:close('alex@pelvivio.test', 'dropped by test', 'connection-timeout')").start()
        assertEquals(0, process.waitFor())
        await("the connecting title") {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            chat.binding.actionBarTitle.text.toString() == RuntimeEnvironment.getApplication().getString(R.string.chat_connecting)
        }
    }

    @Test
    fun aRoomThatBlockedTheUserHidesTheInput() {
        val yoga = openRoom("Morning Yoga Flow")
        assertEquals(View.GONE, yoga.binding.input.visibility)
    }

    @Test
    fun leavingARoomClosesIt() {
        val chat = openRoom("Youth Swim Team")
        assertEquals(View.VISIBLE, chat.binding.input.visibility)
        val header = (0 until chat.binding.messagesList.childCount).map { chat.binding.messagesList.getChildAt(it) }
            .first { it.findViewById<View>(R.id.leave) != null }
        header.findViewById<View>(R.id.leave).performClick()
        val confirm = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick() // Leave
        await("the room closed") { chat.isFinishing }
    }
}
