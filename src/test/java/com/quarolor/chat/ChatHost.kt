package com.quarolor.chat

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import com.pelvivio.lib.chat.ChatManager
import com.pelvivio.lib.chat.connections.ConnectionIndicatorStateCollector
import com.pelvivio.lib.chat.connections.ConnectionObservable
import com.pelvivio.lib.chat.database.ChatDatabase
import com.pelvivio.link.testhost.Host
import com.pelvivio.link.user.repo.IUserCache
import com.pelvivio.link.user.repo.domain.UserEntity
import com.pelvivio.networkmodule.network.IToken
import com.pelvivio.networkmodule.network.NetworkConfig
import java.net.InetAddress
import org.jivesoftware.smack.ConnectionConfiguration
import org.jivesoftware.smack.tcp.XMPPTCPConnection
import org.jivesoftware.smack.tcp.XMPPTCPConnectionConfiguration
import org.jivesoftware.smackx.muc.MultiUserChat
import org.jivesoftware.smackx.muc.MultiUserChatManager
import org.jxmpp.jid.impl.JidCreate
import org.jxmpp.jid.parts.Resourcepart
import org.kodein.di.DIAware
import org.kodein.di.instance
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The chat tests' host: Alex Morgan (seed user 501, chat account alex) signed in to the stand-in
 * backend, and other members' plain XMPP clients.
 */
object ChatHost {
    const val DOMAIN = "pelvivio.test"
    const val SWIM = "swim-team@conference.$DOMAIN"
    const val TENNIS = "tennis-club@conference.$DOMAIN"
    const val YOGA = "yoga-flow@conference.$DOMAIN"
    /**
     * Connections opened by member(); closed and forgotten in tearDown.
     */
    private val clients = mutableListOf<XMPPTCPConnection>()

    /** Points the app at the stand-in backend (for one test class; [restoreServers] undoes it). */
    fun pointAtBackend() {
        // Same settings Host sets, for classes that use this host.
        System.setProperty(NetworkConfig.SERVER_ORIGIN_PROPERTY, Host.backend.origin())
        System.setProperty(NetworkConfig.CA_SERVER_ORIGIN_PROPERTY, Host.backend.caOrigin())
    }

    fun restoreServers() {
        System.clearProperty(NetworkConfig.SERVER_ORIGIN_PROPERTY)
        System.clearProperty(NetworkConfig.CA_SERVER_ORIGIN_PROPERTY)
    }

    /** The token the sign-in gives, handed to the network module as the login's token cache does. */
    fun signIn() {
        // Runs first, so a value left pending by an earlier test is delivered before anything
        // posts new ones.
        deliverDroppedPost()
        // Awaited before setting the token, or the app's start could replace it.
        Host.awaitAppStart()
        // The !! fails if the backend rejects the sign-in.
        val token = Host.backend.state().signIn("alex.morgan@example.com", "Riverside#2024")!!
        NetworkConfig.token(object : IToken {
            override var accessToken: String = token
            override suspend fun refreshToken(): String? = null
        })
        // Resolved from the application's container on first use.
        val userCache: IUserCache by (RuntimeEnvironment.getApplication() as DIAware).di.instance()
        // The cached profile carries the ids of the user the sign-in is for.
        userCache.updateUser(UserEntity(501, 1001, "Alex", "Morgan", ""), false)
    }

    /**
     * The host drops the main looper's queue when a test ends, and with it any value a background
     * thread had just posted to the shared connection indicator; LiveData then never posts again
     * (in the app the looper runs it). Delivers such a value, as the looper would have.
     */
    private fun deliverDroppedPost() {
        val live = ConnectionIndicatorStateCollector.sharedInstance.connectionStatusEvent
        fun field(name: String) = LiveData::class.java.getDeclaredField(name).apply { isAccessible = true }
        // mPendingData holds NOT_SET when nothing is pending; running the post runnable sets the
        // value and clears it, as the looper would. Relies on LiveData's private field names.
        if (field("mPendingData").get(live) !== field("NOT_SET").get(null)) (field("mPostValueRunnable").get(live) as Runnable).run()
    }

    /** Signs chat out and forgets it, as the app's logout does, and closes the other clients. */
    fun tearDown() {
        // Logs out while the instance is still set; it is cleared just after.
        ChatManager.instance?.loginManager?.logout()
        ChatManager.instance = null
        ChatManager.pendingChatRoomJid = null
        ChatDatabase.clear()
        // getInstance may be null when nothing was observed.
        ConnectionObservable.getInstance()?.clear()
        clients.forEach { it.disconnect() }
        clients.clear()
    }

    /** The Messages tab as the home screen shows it. */
    fun openChatList(): Pair<AppCompatActivity, ConversationListFragment> {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // Set before setup, since AppCompatActivity needs an AppCompat theme when its views are
        // created.
        controller.get().setTheme(R.style.Theme_Link_Common)
        val activity = controller.setup().get()
        val fragment = ConversationListFragment.newInstance()
        // commitNow so the fragment's view exists on the next line.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.list_View)
        // Rooms load in the background; waits until the list shows at least one.
        await("the rooms") { (list.adapter?.itemCount ?: 0) > 0 }
        return activity to fragment
    }

    /** Another member's own XMPP client in a room. */
    fun member(account: String, room: String): MultiUserChat {
        // TLS is required; the server is reached by local address and the verifier accepts only
        // DOMAIN as its host name.
        val config = XMPPTCPConnectionConfiguration.builder().setXmppDomain(DOMAIN)
            .setHostAddress(InetAddress.getByName("127.0.0.1")).setPort(5222)
            .setUsernameAndPassword(account, "$account-chat-token").setResource("test")
            .setSecurityMode(ConnectionConfiguration.SecurityMode.required)
            .setHostnameVerifier { hostname, _ -> hostname == DOMAIN }.build()
        val connection = XMPPTCPConnection(config).apply { connect().login() }
        clients += connection
        // Joins with the account name as the nickname.
        return MultiUserChatManager.getInstanceFor(connection).getMultiUserChat(JidCreate.entityBareFrom(room))
            .apply { join(Resourcepart.from(account)) }
    }

    /** Runs posted main-thread work while waiting, up to 30 s. */
    fun await(what: String, condition: () -> Boolean) {
        // Longer than Host.waitUntil's 10 s, and fails with AssertionError naming what was
        // awaited.
        val deadline = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(50)
        }
        throw AssertionError("timed out waiting for $what")
    }

    /** The texts a user sees in [view]: those of shown text views. */
    fun shownTexts(view: View): List<String> = when {
        // isShown is false also when an ancestor is hidden, so hidden subtrees add nothing.
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString())
        // Depth-first, in child order, so texts come in layout order.
        view is ViewGroup -> (0 until view.childCount).flatMap { shownTexts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
