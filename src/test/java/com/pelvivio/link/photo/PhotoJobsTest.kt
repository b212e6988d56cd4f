/*
 * Drives the photo features against a backend started once for the class: date groups on the
 * photos tab with paging and a date's album; the viewer's like, save, share and report; the error
 * shown when an organisation has no photos; and LikeMediaManager's queue of pending likes. Most
 * tests sign in the seeded user, act on a screen, then read the server back through PhotoRepo or
 * createFavoriteRepo to confirm the change reached it. Because the backend is shared, a report
 * hides its photo for later calls to group.
 */
package com.pelvivio.link.photo

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.pelvivio.link.common.common.datasource.sp.ItemSharedPreferences
import com.pelvivio.link.common.feature.view.loadmore.LoadMoreRecyclerView
import com.pelvivio.link.common.feature.view.loadmore.LoadMoreRecyclerView.LoadMoreViewState
import com.pelvivio.link.notification.HostActivity
import com.pelvivio.link.notification.SignedIn
import com.pelvivio.link.photo.DateGroupListAlbumAdapter.DatePhotoItemType
import com.pelvivio.link.photo.repo.LikeMediaManager
import com.pelvivio.link.photo.repo.PhotoRepo
import com.pelvivio.link.photo.repo.createFavoriteRepo
import com.pelvivio.link.photo.repo.domain.DatePhotoGroup
import com.pelvivio.link.photo.repo.domain.ReqFavoriteMedia
import com.pelvivio.link.testhost.Host
import com.pelvivio.networkmodule.network.data.Result
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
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
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class PhotoJobsTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() = Host.pointAppAtBackend()

        @AfterClass
        @JvmStatic
        fun releaseBackend() = Host.release()
    }

    private val app get() = RuntimeEnvironment.getApplication()
    private val di get() = (app as DIAware).di

    private fun signInAlex() = SignedIn.user("alex.morgan@example.com", "Riverside#2024")

    /**
     * Fetches page 1 of the date groups from the server each time it is called, so after a report
     * it shows current server state. The !! fails if records is null.
     */
    private fun group(index: Int): DatePhotoGroup =
        (runBlocking { PhotoRepo(di).requestDatePhotoGroupList(1) } as Result.Success).data.records!![index]

    /**
     * The 20000 height binds rows far down the list. The !! fails if the asked position still has
     * no holder.
     */
    private fun laidOut(list: RecyclerView, position: Int): View {
        list.measure(View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 900, 20000)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Test
    fun photosTabShowsDateGroupsWithMoreTileLoadsMoreAndOpensTheAlbumOfADate() {
        signInAlex()
        val host = HostActivity.with(DateGroupListAlbumFragment.newInstance(0))
        val list = host.findViewById<LoadMoreRecyclerView>(R.id.list)
        val adapter = list.adapter as DateGroupListAlbumAdapter
        // Counts only date headers, not photo or more tiles.
        fun dates() = adapter.dataList.count { it.type == DatePhotoItemType.DATE }
        // The first page holds seven dates.
        Host.waitUntil { dates() == 7 }
        // The newest date: its title, eight photos and a ninth tile for the 14 - 9 = 5 others.
        val first = adapter.dataList.take(10)
        assertEquals(DatePhotoItemType.DATE, first[0].type)
        assertEquals(List(8) { DatePhotoItemType.PHOTO }, first.subList(1, 9).map { it.type })
        assertEquals(DatePhotoItemType.VIEW_MORE, first[9].type)
        // The count is bound only once the tile is laid out.
        assertEquals("5", laidOut(list, 9).findViewById<TextView>(R.id.count).text)

        // Paging: the second page holds the last two dates, then there is no more.
        list.loadMore()
        // The second page adds two dates: 7 + 2 = 9.
        Host.waitUntil { dates() == 9 }
        assertEquals(LoadMoreViewState.STATE_NO_MORE, list.loadMoreState)

        // Position 9 is the first date's more tile; it opens that date's album for result.
        laidOut(list, 9).performClick()
        val albumIntent = shadowOf(host).nextStartedActivityForResult.intent
        assertEquals(DateGroupAlbumActivity::class.java.name, albumIntent.component!!.className)
        val album = Robolectric.buildActivity(DateGroupAlbumActivity::class.java, albumIntent).setup().get()
        val albumAdapter = album.findViewById<RecyclerView>(R.id.list).adapter as DateGroupAlbumAdapter
        // Waits until all 14 items are present and none still has id -1.
        Host.waitUntil { albumAdapter.dataList.size == 14 && albumAdapter.dataList.none { it.id == -1L } }
        assertEquals((70001L..70014L).toList(), albumAdapter.dataList.map { it.id })
    }

    @Test
    fun viewerLikeChangesTheCountAndIsSentInABatchThenSaveAndShare() {
        signInAlex()
        val group = group(0)
        // Opens at index 1 of the newest group, which the next comment identifies as photo 70002.
        val viewer = Robolectric.buildActivity(DateGroupPhotoViewerActivity::class.java,
            DateGroupPhotoViewerActivity.intent(app, group.medias, 1, group.totalNum)).setup().get()
        val number = viewer.findViewById<TextView>(R.id.number)
        // 70002: 13 likes with the user's own (seeded).
        Host.waitUntil { number.text == "13" }
        (viewer.findViewById<ImageView>(R.id.iv_like).parent as View).performClick()
        assertEquals("12", number.text)
        // The like is sent later in a batch, so the test waits until the server shows the photo
        // unliked with 12 likes.
        Host.waitUntil {
            val detail = runBlocking { createFavoriteRepo().getMediaDetail(70002, 0) }
            detail is Result.Success && !detail.data.likeStatus && detail.data.likeCount == 12L
        }

        shadowOf(app).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // Saving waits for the image to finish loading.
        Host.waitUntil { viewer.imageLoaded.value == true }
        viewer.findViewById<View>(R.id.btn_download).performClick()
        Host.waitUntil { ShadowToast.getTextOfLatestToast() == "Saved" }
        viewer.findViewById<View>(R.id.btn_export).performClick()
        // Share wraps an ACTION_SEND in a chooser.
        val chooser = shadowOf(viewer).nextStartedActivity
        assertEquals(android.content.Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        assertEquals(android.content.Intent.ACTION_SEND,
            (chooser.getParcelableExtra<android.content.Intent>(android.content.Intent.EXTRA_INTENT))!!.action)
    }

    @Test
    fun reportSendsOnlyWithAReasonHidesThePhotoAndClosesTheViewer() {
        signInAlex()
        // Index 2 of group 2 is photo 70203, whose report is checked below.
        val group = group(2)
        val viewer = Robolectric.buildActivity(DateGroupPhotoViewerActivity::class.java,
            DateGroupPhotoViewerActivity.intent(app, group.medias, 2, group.totalNum)).setup().get()
        viewer.findViewById<View>(R.id.btn_bell).performClick()
        val reportIntent = shadowOf(viewer).nextStartedActivityForResult.intent
        val report = Robolectric.buildActivity(ReportInAppropriateActivity::class.java, reportIntent).setup().get()
        val send = report.findViewById<TextView>(R.id.photo_toolbar_tv_send)
        val reason = report.findViewById<EditText>(R.id.photo_et_reason)
        assertFalse(send.isEnabled)
        // A reason of only spaces still leaves send disabled.
        reason.setText("   ")
        // Idling lets the text change reach the screen before the button state is checked.
        ShadowLooper.idleMainLooper()
        assertFalse(send.isEnabled)
        reason.setText("Another family's child")
        ShadowLooper.idleMainLooper()
        assertTrue(send.isEnabled)
        send.performClick()
        Host.waitUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Request submitted", ShadowToast.getTextOfLatestToast())
        // Advancing three seconds lets the report screen's delayed finish run.
        ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS)
        assertTrue(report.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(report).resultCode)
        assertEquals("Another family's child", Host.backend.state().photoReport(70203)!!.get("comment").asString)
        // Fetching again shows that the server hides the reported photo from its group.
        assertFalse(group(2).medias.any { it.id == 70203L })

        // Feeding RESULT_OK back makes the viewer finish with OK as well.
        shadowOf(viewer).receiveResult(reportIntent, Activity.RESULT_OK, null)
        assertTrue(viewer.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(viewer).resultCode)
    }

    @Test
    fun withoutThePhotoFeatureTheTabShowsTheServersErrorInsteadOfTheList() {
        // This user's organisation is found through a virtual agency, so SignedIn.user needs
        // encryptedCustomerId to list that agency's real agencies.
        SignedIn.user("pat.kim@example.com", "Summit#2024", encryptedCustomerId = "e701d4")
        val host = HostActivity.with(DateGroupListAlbumFragment.newInstance(0))
        val error = host.findViewById<TextView>(R.id.error_text_view)
        Host.waitUntil { host.findViewById<View>(R.id.empty_view).isVisible && error.text.isNotEmpty() }
        assertTrue(error.text.contains("Photos are not enabled for this organisation"))
        assertFalse(host.findViewById<View>(R.id.list).isVisible)
    }

    @Test
    fun pendingLikeAndUnlikeOfOnePhotoCancelOutAndTheRestIsSentOnStart() {
        signInAlex()
        val isp: ItemSharedPreferences by di.instance()
        // Queues like 70101, like 70102 and unlike 70101. The key ends with the same name that is
        // passed to start below.
        isp.saveItem("PENDING_LIKE_MEDIA_merge", listOf(
            ReqFavoriteMedia(70101, 0, true), ReqFavoriteMedia(70102, 0, true), ReqFavoriteMedia(70101, 0, false)))
        fun liked(id: Long) = (runBlocking { createFavoriteRepo().getMediaDetail(id, 0) } as Result.Success).data.likeStatus
        assertFalse(liked(70101))
        val manager = LikeMediaManager()
        manager.start(isp, "merge")
        // Waits until 70102 is liked on the server and no longer pending in the manager.
        Host.waitUntil { liked(70102) && manager.lookup(70102) == null }
        // The like and unlike of 70101 cancel out: nothing is pending and the server state is
        // unchanged.
        assertNull(manager.lookup(70101))
        assertFalse(liked(70101))
        manager.stop()
    }
}
