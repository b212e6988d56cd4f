/*
 * Runs the notification features against a backend that is started once for the whole class, so
 * server state carries from one test to the next. That is why the list test allows the newest
 * message to be already read. Each test signs in a seeded user through SignedIn.user, then drives
 * one part: the message list and its detail, the empty list with pull to refresh, the home banner,
 * or push delivery through the messaging service. It checks the views and also the server's state,
 * read back through fresh NotificationsRepo calls and Host.backend.
 */
package com.pelvivio.link.notification

import android.Manifest
import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.firebase.messaging.FirebaseMessaging
import com.pelvivio.link.common.fcm.model.IFCMManager
import com.pelvivio.link.notification.repo.NotificationsRepo
import com.pelvivio.link.notification.vm.BannerNotificationSummaryView
import com.pelvivio.link.testhost.Host
import com.pelvivio.networkmodule.network.data.Result
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.DIAware
import org.kodein.di.instance
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NotificationJobsTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() = Host.pointAppAtBackend()

        @AfterClass
        @JvmStatic
        fun releaseBackend() = Host.release()
    }

    /**
     * Getters are evaluated on each access, so they always return the current application and its
     * Kodein container.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val di get() = (app as DIAware).di

    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Lays the list out 5000 tall so every row gets a view holder. The !! fails if any row stays
     * unbound. Rows are returned in adapter order.
     */
    private fun rows(list: RecyclerView): List<View> {
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1000, 5000)
        return (0 until list.adapter!!.itemCount).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
    }

    /**
     * Makes a fresh blocking repo call each time; the cast fails the test when the call does not
     * return a Success.
     */
    private fun unreadCount() = (runBlocking { NotificationsRepo(di).getNotificationsUnreadCount() } as Result.Success).data

    @Test
    fun messagesListShowsUnreadDotsAndTheDetailMarksReadShowsTheMessageAndOpensLinks() {
        SignedIn.user("alex.morgan@example.com", "Riverside#2024")
        val host = HostActivity.with(NotificationsFragment.newInstance())
        val list = host.findViewById<RecyclerView>(R.id.notification_list)
        // The seeded user has six messages.
        Host.waitUntil { (list.adapter?.itemCount ?: 0) == 6 }
        val rows = rows(list)
        // Newest first; the banner test may already have read the newest (3005), nothing else.
        assertEquals(listOf("Severe weather alert", "Pool closure this weekend", "Summer camp registration is open"),
            rows.take(3).map { it.findViewById<TextView>(R.id.notification_title).text.toString() })
        // Skips row 0, whose read state depends on whether the banner test ran first; rows 1 and 2
        // are unread and the last three are read.
        assertEquals(listOf(true, true, false, false, false),
            rows.drop(1).map { it.findViewById<View>(R.id.notification_unread).isVisible })
        // The baseline is taken before opening, so the drop is checked relative to it and not as
        // an absolute count.
        val unread = unreadCount()

        // Row 1 is the pool closure message. It is opened for result so that the list can react
        // when the user comes back.
        rows[1].performClick()
        val opened = shadowOf(host).nextStartedActivityForResult.intent
        assertEquals(3001L, opened.getLongExtra("notification_id", 0))
        val detail = Robolectric.buildActivity(NotificationDetailActivity::class.java, opened).setup().get()
        Host.waitUntil { "Pool closure this weekend" in texts(detail.window.decorView) }
        // The date must be 06/14/2024, but the regex accepts any hour on the hour with AM or PM.
        assertTrue(texts(detail.window.decorView).any { it.matches(Regex("06/14/2024, \\d+:00 [AP]M")) })
        // Opening the detail marks the message read on the server, so the count drops by exactly
        // one.
        assertEquals(unread - 1, unreadCount())

        val web = detail.findViewById<WebView>(R.id.html_content)
        assertTrue(web.isVisible)
        assertTrue(shadowOf(web).lastLoadDataWithBaseURL.data.contains("for maintenance"))
        // A true result means the WebView does not follow the link itself; the detail starts an
        // ACTION_VIEW intent instead.
        assertTrue(shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, "https://example.com/riverside/pool"))
        val browser = shadowOf(detail).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, browser.action)
        assertEquals("https://example.com/riverside/pool", browser.dataString)

        // Back on the list, it reloads and the message is read.
        shadowOf(host).receiveResult(opened, Activity.RESULT_CANCELED, null)
        // Lays the rows out again on each poll until row 1's unread dot is gone.
        Host.waitUntil { !rows(list)[1].findViewById<View>(R.id.notification_unread).isVisible }
    }

    @Test
    fun emptyListShowsTheEmptyViewAndPullToRefreshAsksAgain() {
        SignedIn.user("sam.lee@example.com", "Bayview#2024")
        val host = HostActivity.with(NotificationsFragment.newInstance())
        val empty = host.findViewById<View>(R.id.empty_layout)
        val refresh = host.findViewById<SwipeRefreshLayout>(R.id.notification_refresh)
        // Waits for the empty view and also for the spinner to stop, so the first load has fully
        // finished.
        Host.waitUntil { empty.isVisible && !refresh.isRefreshing }
        assertFalse(host.findViewById<View>(R.id.notification_list).isVisible)

        // The swipe gesture ends in the layout's refresh listener.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        // Setting the spinner on first matches the state the gesture leaves before it calls
        // onRefresh.
        refresh.isRefreshing = true
        (listener.get(refresh) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        Host.waitUntil { !refresh.isRefreshing }
        assertTrue(empty.isVisible)
    }

    @Test
    fun homeBannerShowsTheNewestOpensItsDetailAndCloseDismissesItOnTheServer() {
        SignedIn.user("alex.morgan@example.com", "Riverside#2024")
        val host = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        // Builds the banner directly with an empty attribute set. HostActivity implements the
        // banner's parent-view interface.
        val banner = BannerNotificationSummaryView(host, Robolectric.buildAttributeSet().build())
        host.setContentView(banner)
        var empty: Boolean? = null
        // The callback reports whether there is any banner; the value stays null until the first
        // report.
        banner.init(host) { empty = it }
        val content = banner.findViewById<TextView>(R.id.content_tv)
        Host.waitUntil { empty == false && content.text.isNotEmpty() }
        assertEquals("All outdoor programs are cancelled today because of a storm warning.", content.text)

        banner.findViewById<View>(R.id.banner_bg_card).performClick()
        // Clicking the card opens the newest message, 3005.
        assertEquals(3005L, shadowOf(host).nextStartedActivity.getLongExtra("notification_id", 0))

        banner.findViewById<View>(R.id.close_button).performClick()
        // The next banner shows at once; it can't be closed.
        Host.waitUntil { content.text == "The north parking lot is closed until Friday." }
        // The next banner's close button is hidden.
        assertFalse(banner.findViewById<View>(R.id.close_button).isVisible)
        // The server's banner list then holds only 3006, which shows that closing dismissed 3005
        // there.
        Host.waitUntil {
            (runBlocking { NotificationsRepo(di).getBannerNotificationList() } as Result.Success).data
                .map { it.notificationId } == listOf(3006L)
        }
    }

    @Test
    fun pushTokenIsRegisteredAndEachDeliveredMessagePostsANotificationOpeningItsOwnDetail() {
        SignedIn.user("alex.morgan@example.com", "Riverside#2024")
        val fcm: IFCMManager by di.instance()
        fcm.registerDeviceToken("RS-501")
        // Waits until the backend holds a registration for the token FirebaseMessaging currently
        // reports.
        val token = FirebaseMessaging.getInstance().token.result
        Host.waitUntil { Host.backend.state().pushRegistration(token) != null }

        // Without this grant, posting notifications can be blocked on newer Android versions.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        for ((id, body) in listOf(3001 to "The outdoor pool is closed", 3002 to "Summer camp registration is open")) {
            // Shaped like a Firebase delivery, with its data as string extras; each message's id
            // is also used as the service's startId.
            val message = Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.packageName)
                .putExtra("notification_id", "$id").putExtra("body", body).putExtra("from", "sender")
            // Resolving the intent checks that the manifest routes MESSAGING_EVENT to this
            // service.
            assertEquals(ALFirebaseMessagingService::class.java.name,
                app.packageManager.resolveService(message, 0)!!.serviceInfo.name)
            Robolectric.buildService(ALFirebaseMessagingService::class.java, message).create().startCommand(0, id)
        }
        val posted = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications
        assertEquals(2, posted.size)
        // Maps each notification's text to the notification_id in the last intent saved in its
        // content intent, and checks the target class. Map equality shows that each notification
        // opens its own message, not the other one.
        val opens = posted.associate {
            val target = shadowOf(it.contentIntent).savedIntents.last()
            assertEquals(NotificationDetailActivity::class.java.name, target.component!!.className)
            it.extras.getString("android.text") to target.getLongExtra("notification_id", 0)
        }
        assertEquals(mapOf("The outdoor pool is closed" to 3001L, "Summer camp registration is open" to 3002L), opens)
        assertNotNull(posted.first().contentIntent)
    }
}
