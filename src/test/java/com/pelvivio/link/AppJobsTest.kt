package com.pelvivio.link

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.pelvivio.link.login.databinding.LoginActivityLoginBinding
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.pelvivio.link.agency.SelectAgencyActivity
import com.pelvivio.link.home.BottomTabItem
import com.pelvivio.link.home.MainActivity
import com.pelvivio.link.home.MessagesFragment
import com.pelvivio.link.common.version.VersionHelper
import com.pelvivio.link.login.native_.LoginActivity
import com.pelvivio.link.splash.SplashActivity
import com.pelvivio.link.testhost.Host
import backend.StubBackend
import com.pelvivio.networkmodule.network.NetworkConfig
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** The app's jobs, started from the launcher as the app is, against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class AppJobsTest {
    companion object {
        /** A backend of these starts' own: what they change (show-once rules, sign-outs) stays here. */
        private lateinit var backend: StubBackend

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            backend = StubBackend.start(0)
            System.setProperty(NetworkConfig.SERVER_ORIGIN_PROPERTY, backend.origin())
            System.setProperty(NetworkConfig.CA_SERVER_ORIGIN_PROPERTY, backend.caOrigin())
        }

        @AfterClass
        @JvmStatic
        fun releaseBackend() {
            Host.release()
            backend.stop()
        }
    }

    /** The version check runs once a process: each test is a new start of the app. */
    @Before
    fun newProcess() {
        VersionHelper::class.java.getDeclaredField("sIsVersionChecked").apply { isAccessible = true }.setBoolean(null, false)
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The room a chat notification names is process-wide: none for the next test. */
    @After
    fun forgetThePendingRoom() {
        com.pelvivio.lib.chat.ChatManager.pendingChatRoomJid = null
        // Requests still under way (a signed-out token's) end here, in this start's app, not the next.
        Thread.sleep(1500)
    }

    private val app get() = RuntimeEnvironment.getApplication()
    private val launcher get() = app.packageManager.getLaunchIntentForPackage(app.packageName)!!

    private lateinit var current: ActivityController<Activity>

    /** Opens the activity the intent resolves to, as the system does. */
    @Suppress("UNCHECKED_CAST")
    private fun open(intent: Intent): Activity {
        val name = app.packageManager.resolveActivity(intent, 0)!!.activityInfo.name
        current = Robolectric.buildActivity(Class.forName(name) as Class<Activity>, intent).setup()
        return current.get()
    }

    /** Runs the app (100 ms of its time a step) until it starts an activity. */
    private fun nextStart(): Intent {
        var started: Intent? = null
        Host.waitUntil(15_000) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            started = shadowOf(app).nextStartedActivity
            started != null
        }
        return started!!
    }

    private fun layout(view: View) {
        view.measure(
            View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY)
        )
        view.layout(0, 0, 1080, 1920)
    }

    /** Cold start: splash, organisation list (Riverside), native login (member or guest), home. */
    private fun startAndSignIn(guest: Boolean = false): MainActivity {
        assertTrue(open(launcher) is SplashActivity)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900))
        assertNull(shadowOf(app).peekNextStartedActivity())
        val select = open(nextStart()) as SelectAgencyActivity
        val list = select.findViewById<RecyclerView>(R.id.org_list)
        Host.waitUntil { list.adapter != null }
        layout(list)
        list.findViewHolderForAdapterPosition(3)!!.itemView.performClick()
        val login = open(nextStart()) as LoginActivity
        val form = DataBindingUtil.getBinding<LoginActivityLoginBinding>(
            login.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
        )!!
        if (guest) {
            form.guestLogin.performClick()
        } else {
            form.username.setText("alex.morgan@example.com")
            form.password.setText("Riverside#2024")
            form.login.performClick()
        }
        val main = nextStart()
        assertEquals("com.beltarix.dreamcatcher.main", main.action)
        return open(main) as MainActivity
    }

    private fun tabs(main: MainActivity): List<String> {
        val menu = main.findViewById<BottomNavigationView>(R.id.nav_view).menu
        return (0 until menu.size()).map { menu.getItem(it).title.toString() }
    }

    @Test
    fun coldStartChoosesTheOrganisationSignsInAndTheNextStartGoesHome() {
        val main = startAndSignIn()
        assertEquals(listOf("Home", "Register", "Facilities", "Photos", "Messages"), tabs(main))
        main.finish()
        while (shadowOf(app).nextStartedActivity != null) Unit

        assertTrue(open(launcher) is SplashActivity)
        assertEquals(MainActivity::class.java.name, nextStart().component!!.className)
    }

    @Test
    fun aGuestSeesOnlyTheGuestTabs() {
        assertEquals(listOf("Home", "Register", "Facilities"), tabs(startAndSignIn(guest = true)))
    }

    @Test
    fun homeTabShowsTheMemberAndItsAvatarOpensMyAccount() {
        val main = startAndSignIn()
        val name = main.findViewById<TextView>(R.id.username)
        Host.waitUntil { name.text.toString() == "Alex Morgan" }
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.user_barcode).visibility)
        main.findViewById<View>(R.id.user_avatar_image).performClick()
        assertEquals("com.beltarix.dreamcatcher.account", nextStart().action)
    }

    @Test
    fun mainShellBadgesUnreadAsksForTheUpgradeKeepsTheTabOnRestartAndClosesOnSignOut() {
        val main = startAndSignIn()
        val nav = main.findViewById<BottomNavigationView>(R.id.nav_view)
        Host.waitUntil { nav.getBadge(BottomTabItem.MESSAGES.id)?.number == 3 }
        Host.waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertTrue("Version 3.16.0 is available on Google Play." in texts(ShadowDialog.getLatestDialog().window!!.decorView))

        // A chat notification's room opens the Messages tab.
        current.newIntent(Intent().putExtra("chat_room_jid", "swim-team@conference.pelvivio.test"))
        assertEquals(4, main.findViewById<ViewPager2>(R.id.view_pager).currentItem)

        // Restarted for a language change, the shell comes back on the tab it was left on.
        current.pause().stop().destroy()
        val restarted = Robolectric.buildActivity(
            MainActivity::class.java,
            Intent(app, MainActivity::class.java).putExtra("is_restart_by_language_change", true)
        ).setup()
        assertEquals(4, restarted.get().findViewById<ViewPager2>(R.id.view_pager).currentItem)

        app.sendBroadcast(Intent("FINISH_MAIN_ACTIVITY_ACTION").setPackage(app.packageName))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(restarted.get().isFinishing)
    }

    @Test
    fun messagesTabShowsChatsAndNotificationsAndReadsAll() {
        val main = startAndSignIn()
        main.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = BottomTabItem.MESSAGES.id
        shadowOf(Looper.getMainLooper()).idle()
        val messages = main.supportFragmentManager.fragments.filterIsInstance<MessagesFragment>().single()
        val pager = messages.requireView().findViewById<ViewPager2>(R.id.pager)
        assertEquals(0, pager.currentItem)
        messages.requireView().findViewById<View>(R.id.btn_notifications).performClick()
        assertEquals(1, pager.currentItem)

        messages.requireView().findViewById<View>(R.id.read_all).performClick()
        val nav = main.findViewById<BottomNavigationView>(R.id.nav_view)
        Host.waitUntil { nav.getBadge(BottomTabItem.MESSAGES.id)?.isVisible == false }
    }
}
