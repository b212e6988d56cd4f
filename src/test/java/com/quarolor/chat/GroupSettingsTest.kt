/*
 * Robolectric tests drive a chat room's group settings sheet against a running backend and XMPP
 * server, and check that mute, member sync, alias edits and blocking reach the server. The
 * companion's hooks point the app at the backend once for the class and restore the servers at the
 * end. Each test signs in first and tears down afterwards. openSettings walks from the chat list
 * through the room's menu to the sheet. binding, memberRow, affiliation and alex then read the
 * sheet's views and the server state that the assertions compare.
 */
package com.quarolor.chat

import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.graphics.ColorUtils
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.circularreveal.cardview.CircularRevealCardView
import com.pelvivio.lib.chat.ChatManager
import com.pelvivio.lib.chat.login.MessageUserLoginStatus
import com.pelvivio.link.testhost.Host
import com.pelvivio.networkmodule.network.IToken
import com.pelvivio.networkmodule.network.NetworkConfig
import com.quarolor.chat.ChatHost.SWIM
import com.quarolor.chat.ChatHost.await
import com.quarolor.chat.databinding.ChatFragmentGroupSettingsBinding
import com.quarolor.chat.databinding.ChatListCellMemberBinding
import com.quarolor.chat.repo.model.RoomMember
import com.quarolor.chat.repo.model.RoomMemberType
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class GroupSettingsTest {
    companion object {
        /**
         * Runs once before any test in the class, so every test talks to the same backend; the
         * AfterClass hook undoes it after the last test.
         */
        @BeforeClass
        @JvmStatic
        fun startBackend() = ChatHost.pointAtBackend()

        @AfterClass
        @JvmStatic
        fun stopUsingBackend() = ChatHost.restoreServers()
    }

    /**
     * Signs in before each test; the mute test signs in a second time midway, after it has swapped
     * the token.
     */
    @Before
    fun setUp() = ChatHost.signIn()

    @After
    fun tearDown() = ChatHost.tearDown()

    /** The swim team's settings sheet (Alex is its instructor), opened from the room's menu. */
    private fun openSettings(): GroupSettingsFragment {
        val (activity, fragment) = ChatHost.openChatList()
        // The list is read only after the chat manager reports a remote login; while instance is
        // null the condition stays false and the wait goes on.
        await("chat login") { ChatManager.instance?.loginStatus() == MessageUserLoginStatus.REMOTE_LOGGED_IN }
        // Only attached children are scanned, so the room's row must already be laid out; first
        // throws NoSuchElementException if no row has that title.
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.list_View)
        (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.title).text.toString() == "Youth Swim Team" }
            .findViewById<View>(R.id.content).performClick()
        // Robolectric records the started activity instead of launching it, so its intent is taken
        // from the shadow and used to build ChatActivity by hand.
        val intent = shadowOf(activity).nextStartedActivityForResult.intent
        val chat = Robolectric.buildActivity(ChatActivity::class.java, intent).setup().get()
        chat.binding.actionBarMenu.performClick()
        var settings: GroupSettingsFragment? = null
        // The wait needs both the tagged fragment and its view, because binding and memberRow call
        // requireView on it.
        await("the settings sheet") {
            settings = chat.supportFragmentManager.findFragmentByTag("GroupSettingsFragment") as? GroupSettingsFragment
            settings?.view != null
        }
        // The wait returns only once settings has a view, so the non-null assertion holds here.
        return settings!!
    }

    private fun binding(settings: GroupSettingsFragment) =
        DataBindingUtil.getBinding<ChatFragmentGroupSettingsBinding>(settings.requireView())!!

    private fun memberRow(settings: GroupSettingsFragment, account: String): ChatListCellMemberBinding {
        val list = binding(settings).list
        // The list is measured at 480 px wide with unbounded height and then laid out, so rows are
        // bound for the whole list and not just one screenful.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED)
        list.layout(0, 0, 480, list.measuredHeight)
        // mapNotNull with the safe cast drops rows whose binding is not a member cell; first
        // throws if no member has the account's JID.
        return (0 until list.childCount)
            .mapNotNull { DataBindingUtil.getBinding<androidx.databinding.ViewDataBinding>(list.getChildAt(it)) as? ChatListCellMemberBinding }
            .first { it.member?.userJid == "$account@pelvivio.test" }
    }

    /** The member's affiliation on the XMPP server (a blocked member is banned: outcast). */
    private fun affiliation(account: String): String {
        // stderr is merged into stdout, so one read sees all output; readText returns only when
        // the process closes its output, and waitFor then reaps it.
        val process = ProcessBuilder("prosodyctl", "--config", "/etc/prosody/pelvivio.cfg.lua", "shell",
            "muc:room('$SWIM'):get_affiliation('$account@pelvivio.test')").redirectErrorStream(true).start()
        val out = process.inputStream.bufferedReader().readText()
        process.waitFor()
        // Takes the word after the first "Result: ", so output containing "Result: outcast" gives
        // "outcast"; the !! fails the test when no such line appears.
        return Regex("Result: (\\w+)").find(out)!!.groupValues[1]
    }

    /**
     * Reads one field of the instructor's membership record in the swim room, straight from the
     * backend's state.
     */
    private fun alex(field: String) = Host.backend.state().chatMember(SWIM, "alex").get(field)

    @Test
    fun muteIsSavedAndRevertsWhenTheServerRefuses() {
        val settings = openSettings()
        val switch = binding(settings).muteSwitch
        // The mute starts off; the first click must reach the backend before the switch is checked
        // as on.
        assertFalse(switch.isChecked)
        switch.performClick()
        await("the mute saved") { alex("mute")?.asBoolean == true }
        await("the switch on") { switch.isChecked }

        // The session has expired: the server refuses and the switch goes back.
        NetworkConfig.token(object : IToken {
            override var accessToken = "expired"
            override suspend fun refreshToken(): String? = null
        })
        switch.performClick()
        await("the switch back on") { switch.isChecked && ShadowDialog.getLatestDialog() != null }
        assertTrue(alex("mute").asBoolean)

        // A fresh sign-in restores a working token, so the third click succeeds and the saved mute
        // goes back to false.
        ChatHost.signIn()
        switch.performClick()
        await("the mute lifted") { alex("mute")?.asBoolean == false }
    }

    @Test
    fun syncAddsNewAndInactiveMembersAndTheAliasIsSaved() {
        val settings = openSettings()
        // The sheet reads top to bottom; a member's role label shows with that role alone (admins are not listed).
        val sheet = settings.requireView()
        // The sheet is laid out at 480 by 1600 px so that window positions are real; tops holds
        // each section's y in the listed order.
        sheet.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY))
        sheet.layout(0, 0, 480, 1600)
        val tops = listOf(R.id.title, R.id.locations, R.id.mute_switch, R.id.sync_container, R.id.scroll_content)
            .map { id -> IntArray(2).also { sheet.findViewById<View>(id).getLocationInWindow(it) }[1] }
        // A list equals its distinct sorted copy only when it strictly increases: [10, 40, 90]
        // passes, while [10, 40, 40] or [40, 10] fail.
        assertEquals(tops.distinct().sorted(), tops)
        // Keeps only the role labels among a row's shown texts, so other texts in the row do not
        // affect the check.
        fun roles(account: String) = ChatHost.shownTexts(memberRow(settings, account).root).filter { it == "Admin" || it == "Instructor" }
        assertEquals(listOf("Instructor"), roles("alex"))
        assertEquals(emptyList<String>(), roles("jordan"))
        // The Instructor tag's text reads on its background.
        val tag = memberRow(settings, "alex").member!!.roleTagConfig(settings.requireContext())!!
        // calculateContrast gives 1.0 for identical colours and 21.0 for black on white; the tag
        // must reach at least 3.0.
        assertTrue(ColorUtils.calculateContrast(tag.textColor, tag.bgColor) >= 3.0)
        binding(settings).syncContainer.performClick()
        @Suppress("UNCHECKED_CAST")
        val adapter = binding(settings).list.adapter as MemberListAdapter<Any>
        // Waits for the newly synced account, then checks that it is marked NEW and that an
        // inactive member is also listed.
        await("the synced members") { adapter.dataList.any { it is RoomMember && it.userJid == "drew@pelvivio.test" } }
        val drew = adapter.dataList.first { it is RoomMember && it.userJid == "drew@pelvivio.test" } as RoomMember
        assertEquals(RoomMemberType.NEW, drew.roomMemberType)
        assertTrue(adapter.dataList.any { it is RoomMember && it.firstName == "Sam" && it.roomMemberType == RoomMemberType.INACTIVE })

        memberRow(settings, "alex").icEdit.performClick()
        val dialog = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        // The alias is entered with spaces around it, and the backend must store it trimmed.
        dialog.findViewById<EditText>(R.id.input)!!.setText("  Coach Alex ")
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        await("the alias saved") { alex("nickName")?.asString == "Coach Alex" }
    }

    @Test
    fun staffBlockAndUnblockAMember() {
        val settings = openSettings()
        memberRow(settings, "taylor").icOption.performClick()
        var dialog = ShadowDialog.getLatestDialog()
        // Idling the main looper for 100 ms lets the option dialog lay out before its view
        // positions are read.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
        // The member's avatar sits in its circle, above the block button.
        fun top(view: View) = IntArray(2).also(view::getLocationInWindow)[1]
        val circle = dialog.findViewById<View>(R.id.avatar).parent as CircularRevealCardView
        // The avatar's circle must have a positive height and end at or above the top of the block
        // button.
        assertTrue(circle.height > 0 && top(circle) + circle.height <= top(dialog.findViewById(R.id.block_button)))
        dialog.findViewById<View>(R.id.block_button).performClick()
        // The block must set the backend's flag, close the dialog and make the member an outcast
        // on the XMPP server.
        await("taylor blocked") { Host.backend.state().chatMember(SWIM, "taylor").get("block")?.asBoolean == true }
        await("the option sheet closed") { !dialog.isShowing }
        assertEquals("outcast", affiliation("taylor"))

        // Reopened for the blocked member, the dialog offers an unblock button; using it clears
        // the flag and gives the affiliation back as member.
        memberRow(settings, "taylor").icOption.performClick()
        dialog = ShadowDialog.getLatestDialog()
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
        dialog.findViewById<View>(R.id.unblock_button).performClick()
        await("taylor unblocked") { Host.backend.state().chatMember(SWIM, "taylor").get("block")?.asBoolean == false }
        assertEquals("member", affiliation("taylor"))
    }
}
