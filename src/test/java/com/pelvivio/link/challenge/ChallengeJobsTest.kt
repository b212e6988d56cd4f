/*
 * Robolectric tests for the challenge feature, run against the fixture that ChallengeHost starts
 * before each test and stops after it. Most tests open a screen, click through it, and then read
 * challenge states back through ChallengeRepo with the status helper. A UI step therefore passes
 * only once the repository reports the expected status value. Popups are built from one challenge
 * fetched by id. Started intents are drained from the application shadow, and the main looper is
 * advanced by hand wherever posted or delayed work must run before an assertion.
 */
package com.pelvivio.link.challenge

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.beltarix.basic.fitness.HealthConnectHost
import com.beltarix.basic.fitness.HealthInputRequest
import com.beltarix.basic.fitness.HealthType
import com.beltarix.basic.fitness.step.HealthConnectConnectionSteps
import com.google.android.material.tabs.TabLayout
import com.pelvivio.link.challenge.adapter.ChallengePopupPagerAdapter
import com.pelvivio.link.challenge.adapter.MyChallengeListAdapter
import com.pelvivio.link.challenge.repo.ChallengeRepo
import com.pelvivio.link.challenge.repo.domain.Challenge
import com.pelvivio.link.challenge.repo.domain.ChallengeStatus
import com.pelvivio.link.common.common.localization.unify
import com.pelvivio.link.testhost.Host
import com.pelvivio.networkmodule.network.data.Result
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [HealthConnectHost::class])
class ChallengeJobsTest {
    /**
     * Read anew on every access rather than stored at construction.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * One hour in milliseconds (60 × 60 × 1000), used to place the written step records relative
     * to now.
     */
    private val hour = 3_600_000L

    /**
     * Runs before every test so the repository calls below have the challenge fixture to talk to;
     * tearDown stops it after each test, pass or fail.
     */
    @Before
    fun setUp() = ChallengeHost.start()

    @After
    fun tearDown() = ChallengeHost.stop()

    /**
     * Searches the customer list first and then the accepted list, and returns the status of the
     * first challenge with this id. A non-Success result fails the cast, and an id in neither list
     * makes first throw, so callers poll this only for ids the fixture holds.
     */
    private fun status(id: Long): Int = runBlocking {
        val repo = ChallengeRepo()
        ((repo.requestCustomerChallenges() as Result.Success).data +
                (repo.requestCustomerAcceptedChallenges() as Result.Success).data).first { it.id == id }.status
    }

    /**
     * Only the customer list is searched, so an id that appears only among accepted challenges
     * throws here.
     */
    private fun challenge(id: Long) = runBlocking {
        (ChallengeRepo().requestCustomerChallenges() as Result.Success).data.first { it.id == id }
    }

    private fun openPopup(intent: Intent): ChallengePopupActivity =
        Robolectric.buildActivity(ChallengePopupActivity::class.java, intent).setup().get().also {
            HealthConnectHost.attach(it)
        }

    /**
     * Wraps the one challenge in a list with the UTC zone. hideAfterAccept defaults to true; only
     * the family test turns it off, to keep the popup open after joining.
     */
    private fun openPopup(id: Long, hideAfterAccept: Boolean = true) =
        openPopup(ChallengePopupActivity.intent(app, arrayListOf(challenge(id)), "UTC", hideAfterAccept))

    private fun page(popup: ChallengePopupActivity, position: Int = 0): View {
        val pager = popup.findViewById<ViewPager2>(R.id.pager)
        // ViewPager2 keeps its pages in an internal RecyclerView, its first child, so the page for
        // a position is that recycler's view holder once it has been laid out.
        val recycler = pager.getChildAt(0) as RecyclerView
        // Polls until the holder exists; the non-null assertion on the next line relies on this
        // wait.
        Host.waitUntil { recycler.findViewHolderForAdapterPosition(position) != null }
        return recycler.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * The hard cast throws when there is no latest dialog or it is not an AlertDialog; shownDialog
     * returns null in those cases, which suits polling.
     */
    private fun latestDialog() = ShadowDialog.getLatestDialog() as AlertDialog
    private fun shownDialog() = ShadowDialog.getLatestDialog() as? AlertDialog
    /**
     * Null when the dialog has no message view or no text.
     */
    private fun message() = latestDialog().findViewById<TextView>(android.R.id.message)?.text?.toString()

    /** Lets the window draw frames until the list has its [position]th row. */
    private fun row(list: RecyclerView, position: Int): View {
        // Up to 100 steps of 20 ms, so a row has two seconds of main-looper time to appear. The
        // return inside repeat leaves row itself, because repeat is inline.
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            list.findViewHolderForAdapterPosition(position)?.let { return it.itemView }
        }
        // The message lists the layout manager, the child and item counts, the attachment state
        // and the size, to show why no row was bound.
        throw AssertionError("no row $position: lm=${list.layoutManager} children=${list.childCount} items=${list.adapter?.itemCount} attached=${list.isAttachedToWindow} size=${list.width}x${list.height}")
    }

    /** The intents started so far, oldest first. */
    private fun started() = generateSequence { shadowOf(app).nextStartedActivity }.toList()

    @Test
    fun theHomeStripListsChallengesByStatusAndOpensThePopupForUnreadOnes() {
        // setup runs create through resume; the test then waits for the strip's adapter before
        // reading it.
        val activity = Robolectric.buildActivity(StripHostActivity::class.java).setup().get()
        val list = activity.strip.findViewById<RecyclerView>(R.id.rv_challenge_list)
        Host.waitUntil { list.adapter != null }
        // On going, unread, read, accepted (it starts later); the not-interested one is left out.
        assertEquals(
            listOf(7001L to 4, 7002L to 1, 7003L to 2, 7007L to 3),
            (list.adapter as MyChallengeListAdapter<*>).myChallenges.map { (it as Challenge).id to it.status }
        )
        assertEquals(View.VISIBLE, activity.strip.visibility)

        // single requires exactly one started popup intent; the popup is then built from that
        // intent.
        val popup = openPopup(started().single { it.component!!.className == ChallengePopupActivity::class.java.name })
        // Of the four listed challenges, only the unread one, 7002, is paged in the popup.
        assertEquals(listOf(7002L), (popup.findViewById<ViewPager2>(R.id.pager).adapter as ChallengePopupPagerAdapter).dataList.map { it.challenge.id })
        // The main button's label sits in its card.
        assertTrue(page(popup).findViewById<View>(R.id.btn_main_text).parent === page(popup).findViewById<View>(R.id.btn_main))
        // Showing it marks it read.
        Host.waitUntil { status(7002) == ChallengeStatus.READ.value }
    }

    @Test
    fun anInvitationCodeChallengeKeepsJoinOffUntilACodeIsTypedAndRejectsAWrongOne() {
        // hideAfterAccept is left true, so an accepted code finishes the popup.
        val popup = openPopup(7002)
        // Each attempt reopens the join dialog from the main button; its positive button must stay
        // disabled until the code field holds text.
        fun typeCode(code: String) {
            page(popup).findViewById<View>(R.id.btn_main).performClick()
            val join = latestDialog().getButton(DialogInterface.BUTTON_POSITIVE)
            assertFalse(join.isEnabled)
            latestDialog().findViewById<EditText>(R.id.input_code)!!.setText(code)
            assertTrue(join.isEnabled)
            join.performClick()
            // Runs the work posted by the join click so the error message or the accepted state is
            // in place before the checks.
            shadowOf(Looper.getMainLooper()).idle()
        }
        typeCode("RUN2023")
        // The resource string is compared after unify, the prefix-dropping step tested in
        // UnifyTest.
        assertEquals(app.getString(R.string.challenge_invalid_invitation_code).unify(), message())
        // A wrong code must leave the status numerically below ACCEPTED.
        assertTrue(status(7002) < ChallengeStatus.ACCEPTED.value)

        typeCode("RUN2024")
        // The popup finishing is awaited first; the status is then read as ONGOING.
        Host.waitUntil { popup.isFinishing }
        assertEquals(ChallengeStatus.ONGOING.value, status(7002))
    }

    @Test
    fun aFamilyChallengeIsJoinedForThePickedMembers() {
        // hideAfterAccept false keeps the popup open after joining, so its page can show who
        // accepted.
        val popup = openPopup(7003, hideAfterAccept = false)
        page(popup).findViewById<View>(R.id.btn_main).performClick()
        // Uses shownDialog because, while this polls, the latest dialog may be absent or not an
        // AlertDialog.
        Host.waitUntil { shownDialog()?.findViewById<RecyclerView>(R.id.member_list) != null }
        val dialog = latestDialog()
        val members = dialog.findViewById<RecyclerView>(R.id.member_list)!!
        // Myself first, then the family.
        val names = (0..2).map { row(members, it).findViewById<CheckBox>(R.id.checkbox) }
        assertTrue(names[0].text.toString().let { it.startsWith("Alex") && it.endsWith("(Myself)") })
        // The list stands below its text.
        assertTrue(members.top >= dialog.findViewById<View>(R.id.des)!!.bottom)
        // Join stays disabled while no member is checked and turns on after one is.
        val join = dialog.getButton(DialogInterface.BUTTON_POSITIVE)
        assertFalse(join.isEnabled)
        names.first { it.text.contains("Jamie") }.performClick()
        assertTrue(join.isEnabled)
        join.performClick()
        // Two waits: first the repository status turns ONGOING, then the page's accepted_by text
        // names the member.
        Host.waitUntil { status(7003) == ChallengeStatus.ONGOING.value }
        Host.waitUntil { page(popup).findViewById<TextView>(R.id.accepted_by).text.contains("Alex Morgan") }
        // The popup reports RESULT_OK even though it stays open.
        assertEquals(Activity.RESULT_OK, shadowOf(popup).resultCode)
    }

    @Test
    fun notInterestedRemovesTheChallengeAndClosesTheLastCard() {
        // 7003 is the only card, so dismissing it leaves none. The popup then finishes with
        // RESULT_OK, and the challenge is stored as NOT_INTERESTED.
        val popup = openPopup(7003)
        page(popup).findViewById<View>(R.id.btn_not_interested).performClick()
        Host.waitUntil { popup.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(popup).resultCode)
        assertEquals(ChallengeStatus.NOT_INTERESTED.value, status(7003))
    }

    @Test
    fun viewAllShowsAcceptedAndNotAcceptedTabsAndACompletedCardOpensTheCompletedScreen() {
        val activity = Robolectric.buildActivity(ChallengeViewAllActivity::class.java).setup().get()
        val tabs = activity.findViewById<TabLayout>(R.id.tabLayout)
        // Exactly two tabs, in this order.
        assertEquals(listOf("Accepted", "Not accepted"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        // The bar holds the back icon and the title; the tabs stand below it and the pager below them.
        val root = activity.findViewById<View>(R.id.challenge_activity_view_all_challenges_v0)
        // Measured and laid out at an exact 480 × 800, so the view bounds checked below are real
        // numbers instead of zeros.
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 480, 800)
        val bar = activity.findViewById<View>(R.id.rlActionBar)
        for (v in listOf(activity.findViewById<View>(R.id.it_back), activity.findViewById<View>(R.id.challenge_activity_view_all_challenges_v2)))
            // Each child must sit directly in the bar and inside its width and height.
            assertTrue(v.parent === bar && v.right <= bar.width && v.bottom <= bar.height)
        assertTrue(bar.bottom <= tabs.top && tabs.bottom <= activity.findViewById<View>(R.id.vpChallenge).top)
        val back = activity.findViewById<TextView>(R.id.it_back).text
        // The back icon's text must be set and must have no '{' left in it.
        assertTrue(back.isNotEmpty() && "{" !in back)
        // Selects a tab and polls for the fragment tagged "f" plus the position, returning its
        // list once an adapter is set. The lateinit is assigned inside the poll and read only
        // after the poll succeeds.
        fun tabList(position: Int): RecyclerView {
            tabs.getTabAt(position)!!.select()
            lateinit var list: RecyclerView
            Host.waitUntil {
                val view = activity.supportFragmentManager.findFragmentByTag("f$position")?.view
                view?.findViewById<RecyclerView>(R.id.list_view)?.takeIf { it.adapter != null }?.also { list = it } != null
            }
            return list
        }
        // Ids in adapter order; the cast fails if the tab's list uses another adapter.
        fun ids(list: RecyclerView) = (list.adapter as ChallengeViewAllTabAdapter<*>).myChallenges.map { (it as Challenge).id }
        val accepted = tabList(0)
        assertEquals(listOf(7001L, 7005L, 7006L, 7007L), ids(accepted))
        // Over the list the empty view, and its text, is hidden.
        row(accepted, 0)
        assertFalse((accepted.parent as View).findViewById<View>(R.id.error_text_view).isShown)
        assertEquals(listOf(7002L, 7003L, 7004L), ids(tabList(1)))

        // Row 1 of the accepted tab is 7005; clicking its card starts the completed screen with
        // that challenge as a parcelable extra.
        row(tabList(0), 1).findViewById<View>(R.id.mc_container).performClick()
        // started has not been called earlier in this test, so last is the most recent intent of
        // the whole test.
        val completed = started().last()
        assertEquals(ChallengeCompletedActivity::class.java.name, completed.component!!.className)
        assertEquals(7005L, completed.getParcelableExtra<Challenge>(ChallengeCompletedActivity.CHALLENGE)!!.id)
        // The accepted card (it starts later) shows its flag.
        tabList(0).scrollToPosition(3)
        // Row 3 is 7007; scrolling first lets row bind it within its frame budget.
        val flag = row(tabList(0), 3).findViewById<TextView>(R.id.it_flag)
        assertTrue(flag.isShown && flag.text.isNotEmpty() && "{" !in flag.text)
    }

    @Test
    fun progressReadFromHealthConnectIsUploadedAndCompletesTheChallengeThenItsCompletedScreenShows() {
        // The step records are placed relative to the real clock, not a fixed instant.
        val now = System.currentTimeMillis()
        runBlocking {
            val steps = HealthConnectConnectionSteps(app)
            // Two one-hour records, from three to two hours ago and from two to one hour ago: 6000
            // + 5000 = 11000 steps written to the Health Connect shadow.
            steps.write(HealthInputRequest(now - 3 * hour, now - 2 * hour, HealthType.STEP, 6000f))
            steps.write(HealthInputRequest(now - 2 * hour, now - hour, HealthType.STEP, 5000f))
        }
        val activity = Robolectric.buildActivity(StripHostActivity::class.java).setup().get()
        val list = activity.strip.findViewById<RecyclerView>(R.id.rv_challenge_list)
        Host.waitUntil { list.adapter != null }
        // The upload starts half a second after the list is shown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        // Polls the repository until 7001 reads COMPLETED.
        Host.waitUntil { status(7001) == ChallengeStatus.COMPLETED.value }

        lateinit var intent: Intent
        // Polls for the completed screen's intent. Each poll drains the queue, and the last
        // matching intent of a successful poll is kept.
        Host.waitUntil {
            started().lastOrNull { it.component!!.className == ChallengeCompletedActivity::class.java.name }
                ?.also { intent = it } != null
        }
        val screen = Robolectric.buildActivity(ChallengeCompletedActivity::class.java, intent).setup().get()
        // The name is bound even though its view stays hidden.
        assertEquals("Walking", screen.findViewById<TextView>(R.id.activity_name).text.toString())
        // Its card shows only for a type-1 challenge; this one is type 0.
        assertFalse(screen.findViewById<View>(R.id.activity_name).isShown)
        // The got button finishes the screen.
        screen.findViewById<View>(R.id.btn_got).performClick()
        assertTrue(screen.isFinishing)
    }

    @Test
    fun notInterestedChallengesAreListedLastAndIncompleteOnesGetTheGreyCard() = runBlocking {
        val repo = ChallengeRepo()
        // 7002 is marked not interested first, which moves it after 7003; 7003 keeps status 2.
        assertTrue(repo.markNotInterested(7002) is Result.Success)
        assertEquals(
            listOf(7003L to 2, 7002L to 99, 7004L to 99),
            (repo.requestCustomerNotAcceptedChallenges() as Result.Success).data.map { it.id to it.status }
        )
        val accepted = (repo.requestCustomerAcceptedChallenges() as Result.Success).data
        // The accepted list's statuses, in the order the repository returns them.
        assertEquals(listOf(4, 5, 6, 3), accepted.map { it.status })
        // Colours are paired one by one with the statuses above, in the same order.
        assertEquals(
            listOf(Color.parseColor("#875AE2"), Color.parseColor("#D100B1"), Color.parseColor("#E4E8EB"), Color.parseColor("#00BD4F")),
            accepted.map { it.color }
        )
    }
}
