/*
 * Opens the badge list for Alex, signed in through MyAccountHost, by starting it from a plain
 * AppCompatActivity and building the recorded intent. It waits for the adapter to fill, then
 * checks the cell types and titles and that the loading skeleton stopped. Finally it lays the list
 * out so a badge can be tapped and checks that the tap starts the completed-challenge screen.
 * @After releases the backend setting after each test, since signIn points the app at it each
 * time.
 */
package com.pelvivio.link.my.account

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pelvivio.link.challenge.ChallengeCompletedActivity
import com.pelvivio.link.my.account.view.BadgeListActivity
import com.pelvivio.link.my.account.view.BadgeListAdapter
import com.pelvivio.link.testhost.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BadgeListActivityTest {
    @After
    fun release() = Host.release()

    @Test
    fun badgesByFamilyMemberOwnFirstAndATapOpensTheCompletedChallenge() {
        MyAccountHost.signIn()
        // BadgeListActivity.open needs an activity to start from; its recorded intent is then
        // built into the real screen.
        val caller = Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity::class.java).setup().get()
        BadgeListActivity.open(caller)
        val activity = Robolectric.buildActivity(BadgeListActivity::class.java, shadowOf(caller).nextStartedActivity)
            .setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.list)
        // The adapter may be null until the data arrives; it counts as 0 until then.
        Host.waitUntil { (list.adapter?.itemCount ?: 0) > 0 }
        val cells = (list.adapter as BadgeListAdapter).dataList
        // Winter Walk is done by Alex and by Jamie: a header and a badge each, Alex's ("Me") first.
        assertEquals(listOf(0, 1, 0, 1), cells.map { it.type })
        // Cells 0 and 2 are the two headers; the second title is trimmed, as it may carry
        // surrounding spaces.
        assertEquals("Me", cells[0].title)
        assertEquals("Jamie Morgan", cells[2].title.trim())

        // The skeleton's twinkle stops once the badges are there.
        val skeleton = activity.findViewById<ViewGroup>(R.id.loading_view)
        assertEquals(View.GONE, skeleton.visibility)
        // The tag holds the skeleton's running animators; null or empty means the twinkle has been
        // stopped.
        val animators = skeleton.getTag(com.pelvivio.link.common.R.id.theme_animators_tag_id) as MutableList<*>?
        assertTrue(animators.isNullOrEmpty())

        // Exact specs give the list a fixed 1000x2000 size, so layout creates view holders for the
        // first cells.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1000, 2000)
        // Position 0 is a header, whose item view is itself a TextView.
        assertEquals("Me", (list.findViewHolderForAdapterPosition(0)!!.itemView as TextView).text.toString())
        // Position 1 is a badge cell; the click goes to its badge icon rather than to the whole
        // row.
        list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.ic_badge).performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(ChallengeCompletedActivity::class.java.name, started.component!!.className)
    }
}
