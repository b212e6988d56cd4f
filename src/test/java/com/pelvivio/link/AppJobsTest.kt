package com.pelvivio.link

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.pelvivio.link.login.databinding.LoginActivityLoginBinding
import com.pelvivio.link.common.databinding.FragmentYearMonthDayDialogBinding
import android.widget.NumberPicker
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.beltarix.basic.fitness.MockFitnessActivity
import com.pelvivio.link.agency.SelectAgencyActivity
import com.pelvivio.link.common.feature.view.EnvConfigActivity
import com.pelvivio.link.home.BottomTabItem
import com.pelvivio.link.home.MainActivity
import com.pelvivio.link.home.HomeFragment
import com.pelvivio.link.home.MessagesFragment
import com.pelvivio.link.my.account.view.code.ViewQrcodeAndMembershipCardsActivity
import com.pelvivio.link.common.common.localization.LanguageChangeMessageSender
import com.pelvivio.link.common.version.VersionHelper
import com.pelvivio.link.login.native_.LoginActivity
import com.pelvivio.link.splash.SplashActivity
import com.pelvivio.link.testhost.Host
import backend.StubBackend
import com.pelvivio.networkmodule.network.NetworkConfig
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import java.net.HttpURLConnection
import java.io.File
import java.net.URL
import java.time.Duration
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

/** The app's jobs, started from the launcher as the app is, against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class AppJobsTest {
    /**
     * One backend serves every test in the class, so state a test changes there stays for the next
     * ones.
     */
    companion object {
        /** A backend of these starts' own: what they change (show-once rules, sign-outs) stays here. */
        private lateinit var backend: StubBackend

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            // Port 0 takes any free port; origin() reports the one chosen.
            backend = StubBackend.start(0)
            // Both origins are set before any activity is built, so the app's network setup sees
            // the stub.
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
        // Without this reset only the first test in the JVM would run the version check and see
        // the upgrade dialog.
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
    /**
     * The !! fails the test if the manifest declares no launcher activity.
     */
    private val launcher get() = app.packageManager.getLaunchIntentForPackage(app.packageName)!!

    private lateinit var current: ActivityController<Activity>

    /** Opens the activity the intent resolves to, as the system does. */
    @Suppress("UNCHECKED_CAST")
    private fun open(intent: Intent): Activity {
        // Resolution goes through the manifest's intent filters, so an action with no matching
        // activity fails here.
        val name = app.packageManager.resolveActivity(intent, 0)!!.activityInfo.name
        // setup() runs create, start and resume, and leaves this controller in current for later
        // lifecycle calls.
        current = Robolectric.buildActivity(Class.forName(name) as Class<Activity>, intent).setup()
        return current.get()
    }

    /** Runs the app (100 ms of its time a step) until it starts an activity. */
    private fun nextStart(): Intent {
        var started: Intent? = null
        Host.waitUntil(15_000) {
            // The main looper is paused, so app time only moves here, 100 ms per check.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            // nextStartedActivity removes the intent it returns, so each start is handed out once.
            started = shadowOf(app).nextStartedActivity
            started != null
        }
        return started!!
    }

    private fun layout(view: View) {
        // RecyclerView creates no holders until it is measured and laid out, and
        // findViewHolderForAdapterPosition then returns null.
        view.measure(
            View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY)
        )
        view.layout(0, 0, 1080, 1920)
    }

    /** Cold start: splash, organisation list (Riverside), native login (member or guest), home. */
    private fun startAndSignIn(guest: Boolean = false): MainActivity {
        assertTrue(open(launcher) is SplashActivity)
        // After 1.9 s of app time the splash has not moved on yet; nextStart then runs it further.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900))
        assertNull(shadowOf(app).peekNextStartedActivity())
        val select = open(nextStart()) as SelectAgencyActivity
        val list = select.findViewById<RecyclerView>(R.id.org_list)
        Host.waitUntil { list.adapter != null }
        layout(list)
        // Position 3 is Riverside Parks & Recreation in the name-sorted list.
        list.findViewHolderForAdapterPosition(3)!!.itemView.performClick()
        val login = open(nextStart()) as LoginActivity
        // The login form is data-bound, so its binding is recovered from the content view's first
        // child.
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
        // Home is started by this action, not by class name.
        assertEquals("com.beltarix.dreamcatcher.main", main.action)
        return open(main) as MainActivity
    }

    private fun tabs(main: MainActivity): List<String> {
        val menu = main.findViewById<BottomNavigationView>(R.id.nav_view).menu
        return (0 until menu.size()).map { menu.getItem(it).title.toString() }
    }

    @Test
    fun coldStartChoosesTheOrganisationSignsInAndTheNextStartGoesHome() {
        // The permission is granted before the start so that it is logged.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val main = startAndSignIn()
        assertEquals(listOf("Home", "Register", "Facilities", "Photos", "Messages"), tabs(main))
        // The security log names the app's version (the granted notification permission is logged).
        val log = File(app.filesDir, "security/security_log")
        Host.waitUntil { log.exists() && "\"ApplicationVersion\":\"3.15.0\"" in log.readText() }
        // Five quick taps on the tab bar open the mock fitness screen.
        while (shadowOf(app).nextStartedActivity != null) Unit
        // The five taps go in with no app time passing between them.
        repeat(5) { main.findViewById<View>(R.id.nav_tab).performClick() }
        assertEquals(MockFitnessActivity::class.java.name, nextStart().component!!.className)
        main.finish()
        // Starts left over from the fitness screen are dropped, so the next start read is the
        // splash's.
        while (shadowOf(app).nextStartedActivity != null) Unit

        // A tap on the splash opens the environment screen; back without a change, the start goes on.
        val splash = open(launcher) as SplashActivity
        splash.findViewById<ViewGroup>(android.R.id.content).getChildAt(0).performClick()
        // The environment screen is started for a result, so it is read from the splash's shadow,
        // not the application's.
        val env = shadowOf(splash).nextStartedActivityForResult.intent
        assertEquals(EnvConfigActivity::class.java.name, env.component!!.className)
        while (shadowOf(app).nextStartedActivity != null) Unit
        // RESULT_CANCELED stands for leaving the environment screen without a change.
        shadowOf(splash).receiveResult(env, Activity.RESULT_CANCELED, null)
        assertEquals(MainActivity::class.java.name, nextStart().component!!.className)
    }

    @Test
    fun aGuestSeesOnlyTheGuestTabs() {
        assertEquals(listOf("Home", "Register", "Facilities"), tabs(startAndSignIn(guest = true)))
    }

    /** Closes the banner on the server, as another device of the member would. */
    private fun dismissBannerElsewhere(notificationId: Long) {
        // A separate token from the stub's state plays the other device's session.
        val token = backend.state().signIn("alex.morgan@example.com", "Riverside#2024")
        // 501 is the member's customer id and dismiss=true closes the banner, not only marks it
        // read.
        val url = URL("${backend.origin()}/portal/notifications/read?customer_id=501&notification_id=$notificationId&dismiss=true")
        (url.openConnection() as HttpURLConnection).run {
            requestMethod = "PUT"
            setRequestProperty("Authorization", "Bearer $token")
            // Reading responseCode is what sends the request.
            assertEquals(200, responseCode)
            disconnect()
        }
    }

    @Test
    fun homeTabShowsTheMemberSchedulesAndBannerJumpsToADateOpensAccountAndQrCodeAndRefreshes() {
        val main = startAndSignIn()
        // single() fails if the home fragment is missing or present twice.
        val home = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single().requireView()
        val name = home.findViewById<TextView>(R.id.username)
        val list = home.findViewById<RecyclerView>(R.id.registrations_list)
        val banner = home.findViewById<ViewGroup>(R.id.bannerNotificationView)
        // The header, today's sessions first, and the newest banner.
        Host.waitUntil { layout(main.window.decorView); "Morning Yoga" in texts(list) }
        assertEquals("Alex Morgan", name.text.toString())
        // Icons show as icons, and the schedule's title stands once (its first date group's).
        assertTrue(texts(home).none { "{ic" in it })
        assertFalse(home.findViewById<View>(R.id.my_schedule_tv).isShown)
        assertTrue(banner.getChildAt(0).isShown && "Severe weather alert" in texts(banner))
        while (shadowOf(app).nextStartedActivity != null) Unit // the notification permission prompt
        home.findViewById<View>(R.id.user_avatar_image).performClick()
        assertEquals("com.beltarix.dreamcatcher.account", nextStart().action)
        home.findViewById<View>(R.id.user_barcode).performClick()
        assertEquals(ViewQrcodeAndMembershipCardsActivity::class.java.name, nextStart().component!!.className)

        // The picker offers the schedule's dates; the next one moves the schedule there.
        home.findViewById<View>(R.id.date_picker).performClick()
        // The picker dialog shows only after the main looper runs.
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog()
        val pickers = listOf(R.id.picker_year, R.id.picker_month, R.id.picker_day).map { dialog.findViewById<NumberPicker>(it) }
        // The last picker with more than one value: the day, unless the schedule's dates all fall
        // on one day.
        val picker = pickers.last { it.maxValue > 0 }
        // DPAD_DOWN moves the wheel to the next offered value.
        picker.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_DOWN))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        picker.computeScroll() // the wheel's scroll ends at a frame: the host draws none
        // The displayed values are joined into an ISO date, e.g. "2025", "03", "07" gives
        // 2025-03-07, so they must be zero-padded.
        val chosen = LocalDate.parse(pickers.joinToString("-") { it.displayedValues[it.value] })
        DataBindingUtil.findBinding<FragmentYearMonthDayDialogBinding>(picker)!!.btnOk.performClick()
        // With Locale.US that date reads "Fri, Mar 7".
        val day = chosen.format(DateTimeFormatter.ofPattern("EEE, MMM d", Locale.US))
        assertEquals(day, home.findViewById<TextView>(R.id.home_calendar).text.toString())
        // Today's session leaving the list shows the schedule moved to the chosen date.
        Host.waitUntil { layout(main.window.decorView); "Morning Yoga" !in texts(list) }
        assertTrue(texts(list).any { it.startsWith(day) })

        // A swipe (the layout hands its gesture to this listener) reloads the schedule from today.
        val swipe = home.findViewById<SwipeRefreshLayout>(R.id.swipe_to_refresh)
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
            .get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        Host.waitUntil { layout(main.window.decorView); "Morning Yoga" in texts(list) }

        // Leaving the tab and tapping it again reloads the banners.
        dismissBannerElsewhere(3005)
        val nav = main.findViewById<BottomNavigationView>(R.id.nav_view)
        // Moving away and back is what triggers the banner reload.
        nav.selectedItemId = BottomTabItem.REGISTER.id
        nav.selectedItemId = BottomTabItem.HOME.id
        Host.waitUntil { layout(main.window.decorView); "Morning Yoga" in texts(list) && "Parking lot repaving" in texts(banner) }
    }

    @Test
    fun mainShellBadgesUnreadAsksForTheUpgradeRestartsOnALanguageChangeOpensAChatAndClosesOnSignOut() {
        val main = startAndSignIn()
        val nav = main.findViewById<BottomNavigationView>(R.id.nav_view)
        // The badge counts the member's three unread messages.
        Host.waitUntil { nav.getBadge(BottomTabItem.MESSAGES.id)?.number == 3 }
        Host.waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        // The upgrade dialog names the newer version offered.
        assertTrue("Version 3.16.0 is available on Google Play." in texts(ShadowDialog.getLatestDialog().window!!.decorView))

        // A language change, made on a screen over the shell, restarts it on the tab it was left on.
        nav.selectedItemId = BottomTabItem.FACILITY.id
        // The shell is paused and stopped, as it would be under another screen.
        current.pause().stop()
        while (shadowOf(app).nextStartedActivity != null) Unit
        LanguageChangeMessageSender.send(main)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(main.isFinishing)
        // The restart comes as a new start of the shell.
        val restart = nextStart()
        // The old shell is destroyed before open() replaces current with the new one.
        current.destroy()
        val restarted = open(restart) as MainActivity
        // Index 2 is Facilities, the tab selected before the change.
        assertEquals(2, restarted.findViewById<ViewPager2>(R.id.view_pager).currentItem)

        // A chat notification's room opens the Messages tab.
        current.newIntent(Intent().putExtra("chat_room_jid", "swim-team@conference.pelvivio.test"))
        // Index 4 is Messages.
        assertEquals(4, restarted.findViewById<ViewPager2>(R.id.view_pager).currentItem)

        // setPackage keeps the broadcast inside the app.
        app.sendBroadcast(Intent("FINISH_MAIN_ACTIVITY_ACTION").setPackage(app.packageName))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(restarted.isFinishing)
    }

    @Test
    fun messagesTabShowsChatsAndNotificationsAndReadsAll() {
        val main = startAndSignIn()
        main.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = BottomTabItem.MESSAGES.id
        shadowOf(Looper.getMainLooper()).idle()
        val messages = main.supportFragmentManager.fragments.filterIsInstance<MessagesFragment>().single()
        val pager = messages.requireView().findViewById<ViewPager2>(R.id.pager)
        // Page 0 holds the chats, page 1 the notifications.
        assertEquals(0, pager.currentItem)
        messages.requireView().findViewById<View>(R.id.btn_notifications).performClick()
        assertEquals(1, pager.currentItem)

        messages.requireView().findViewById<View>(R.id.read_all).performClick()
        val nav = main.findViewById<BottomNavigationView>(R.id.nav_view)
        // Reading all clears the Messages badge.
        Host.waitUntil { nav.getBadge(BottomTabItem.MESSAGES.id)?.isVisible == false }
    }
}
