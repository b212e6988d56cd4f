/*
 * Drives the favourites list and the facility detail screen under Robolectric against a stub
 * backend started per test. Each change is checked both on screen and in the backend's favourites
 * list, fetched with backendGet. Bindings are taken from the first child of each activity's
 * content view.
 */
package com.quarolor.facility.view.facility

import android.content.Intent
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import com.pelvivio.facility.databinding.FacilityActivityFacilityDetailBinding
import com.pelvivio.facility.databinding.FacilityActivityFavorFacilityBinding
import com.pelvivio.link.category.webview.ActiveWebViewActivity
import com.pelvivio.link.common.common.views.list.BasicViewBindingAdapter
import com.quarolor.facility.FacilityTestApp
import com.quarolor.facility.FacilityTestHost
import com.quarolor.facility.backendGet
import com.quarolor.facility.biz.data.FavorFacilityEntity
import com.quarolor.facility.repo.model.FacilityProduct
import com.quarolor.facility.view.exactly
import com.quarolor.facility.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@Config(application = FacilityTestApp::class)
class FavoritesAndDetailTest {
    @After
    fun stop() = FacilityTestHost.stop()

    /**
     * The adapter's current items, read from the list itself so assertions see what the screen
     * holds.
     */
    @Suppress("UNCHECKED_CAST")
    private fun FacilityActivityFavorFacilityBinding.items() =
        (favorFacilityList.adapter as BasicViewBindingAdapter<FavorFacilityEntity, *>).items

    @Test
    fun favoritesListAvailableFirstThenReorderAndRemoveOnTheServer() {
        FacilityTestHost.start()
        val activity = Robolectric.buildActivity(FavorFacilityActivity::class.java).setup().get()
        val binding = DataBindingUtil.getBinding<FacilityActivityFavorFacilityBinding>(
            activity.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0))!!
        waitUntil("favourites") { binding.items().size == 3 }
        // The unavailable one has the lowest order but comes last.
        assertEquals(listOf("Tennis Court 1", "Basketball Court", "Racquetball Court"), binding.items().map { it.name })

        // Reorder mode, a swap of the first two as a drag would make, then Done. The saved order
        // must reach the backend, whose list then has Basketball Court before Tennis Court 1.
        binding.actionBar.actionReorder.performClick()
        (binding.favorFacilityList.adapter as BasicViewBindingAdapter<*, *>).swapItems(0, 1) // the drag
        binding.actionBar.actionDone.performClick()
        waitUntil("orders saved") { backendGet("/portal/favorites/list/2").let {
            it.indexOf("Basketball Court") < it.indexOf("Tennis Court 1") } }

        // Laid out by hand so view holders exist. Position 2 is still Racquetball Court after the
        // swap, and its card brings up a dialog whose positive button removes it.
        binding.favorFacilityList.apply { measure(exactly(480), exactly(800)); layout(0, 0, 480, 800) }
            .findViewHolderForAdapterPosition(2)!!.itemView.findViewById<android.view.View>(
                com.pelvivio.facility.R.id.favor_facility_card).performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // The local list is expected to hold two items only once the backend has dropped the
        // entry.
        waitUntil("removed") { !backendGet("/portal/favorites/list/2").contains("Racquetball Court") }
        assertEquals(2, binding.items().size)
    }

    /**
     * Opens the detail of Basketball Court (id 101) and waits for the capacity text, the sign that
     * the detail has loaded.
     */
    private fun openDetail(): Pair<android.app.Activity, FacilityActivityFacilityDetailBinding> {
        val product = FacilityProduct(101, "Basketball Court", null, null)
        val intent = Intent(RuntimeEnvironment.getApplication(), FacilityDetailActivity::class.java)
            .putExtra("KEY_FACILITY_DETAIL", product)
        val activity = Robolectric.buildActivity(FacilityDetailActivity::class.java, intent).setup().get()
        val binding = DataBindingUtil.getBinding<FacilityActivityFacilityDetailBinding>(
            activity.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0))!!
        waitUntil("detail") { binding.capacity.text.isNotEmpty() }
        return activity to binding
    }

    @Test
    fun memberUnfavouritesThenReservesOnTheWeb() {
        FacilityTestHost.start()
        val (activity, binding) = openDetail()
        // The member starts with Basketball Court favourited, so the heart here unfavourites it.
        assertTrue(backendGet("/portal/favorites/list/2").contains("Basketball Court"))
        binding.onFavClicked!!.onClick(binding.root) // the heart
        waitUntil("unfavourited") { !backendGet("/portal/favorites/list/2").contains("Basketball Court") }

        binding.reserveNow.performClick()
        // peek leaves the started intent in place for the assertion below, which takes it.
        waitUntil("web reservation") { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(ActiveWebViewActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun guestIsAskedToSignInBeforeReserving() {
        // With no one signed in, Reserve Now must show a prompt dialog instead of starting the web
        // reservation or closing the screen.
        FacilityTestHost.start(signInAs = null)
        val (activity, binding) = openDetail()
        binding.reserveNow.performClick()
        waitUntil("sign-in prompt") { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertTrue(shadowOf(activity).peekNextStartedActivity() == null)
        assertFalse(activity.isFinishing)
    }
}
