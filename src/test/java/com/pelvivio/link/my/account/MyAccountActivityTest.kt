/*
 * Checks the account screen for a signed-in member. @Before signs Alex in at Riverside through
 * MyAccountHost, and @After releases the backend setting. open checks that the account action
 * resolves to MyAccountActivity before building it from that intent, as tapping the avatar would.
 * row returns the first child of a MyAccountItemView, and visibility is checked on that child. The
 * tests compare which rows show for Riverside and for the CCM organisation Bayview, then check the
 * intents started by the card, wish-list, sign-out and delete-account taps.
 */
package com.pelvivio.link.my.account

import android.content.Intent
import android.os.Looper
import java.time.Duration
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.pelvivio.link.agency.api.IAgencyCache
import com.pelvivio.link.common.common.localization.LocalizationManager
import com.pelvivio.link.my.account.view.MyAccountActivity
import com.pelvivio.link.my.account.view.MyAccountItemView
import com.pelvivio.link.my.account.view.code.ViewQrcodeAndMembershipCardsActivity
import com.pelvivio.link.testhost.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.instance
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class MyAccountActivityTest {
    @After
    fun release() = Host.release()

    private val app get() = RuntimeEnvironment.getApplication()

    /** Opens the screen by its action, as tapping the avatar does. */
    private fun open(): MyAccountActivity {
        val intent = Intent("com.beltarix.dreamcatcher.account").setPackage(app.packageName)
        assertEquals(MyAccountActivity::class.java.name, app.packageManager.resolveActivity(intent, 0)!!.activityInfo.name)
        return Robolectric.buildActivity(MyAccountActivity::class.java, intent).setup().get()
    }

    /**
     * The content child can be hidden while its container stays visible, so both are checked in
     * places.
     */
    private fun MyAccountActivity.row(id: Int) = findViewById<MyAccountItemView>(id).getChildAt(0)

    @Before
    fun signIn() = MyAccountHost.signIn()

    @Test
    fun accountShowsTheMemberAndTheRowsOfTheOrganisationThenSignsOut() {
        val activity = open()
        val name = activity.findViewById<TextView>(R.id.username)
        // The member's name is filled in after the profile loads, so the test polls for it.
        Host.waitUntil { name.text.toString() == "Alex" }
        assertFalse("{" in activity.findViewById<TextView>(R.id.my_account_btn_back).text) // an icon, not its key

        // Riverside is not a CCM organisation: no language row, but favourites and the wish list;
        // its settings allow the QR code and membership cards; it has the challenge feature.
        assertEquals(View.GONE, activity.row(R.id.line_change_language).visibility)
        // Both the row's content and its container must be visible for each of these rows.
        for (id in listOf(R.id.line_activity_check_in, R.id.line_membership_cards, R.id.line_favorit_facility,
                R.id.line_badges, R.id.activity_wish_list)) {
            assertEquals(View.VISIBLE, activity.row(id).visibility)
            assertEquals(View.VISIBLE, activity.findViewById<View>(id).visibility)
        }

        activity.row(R.id.line_membership_cards).performClick()
        val cards = shadowOf(activity).nextStartedActivity
        assertEquals(ViewQrcodeAndMembershipCardsActivity::class.java.name, cards.component!!.className)
        // The default is true, so reading false shows the screen set the extra to false.
        assertEquals(false, cards.getBooleanExtra("KEY_IS_QRCODE", true))

        activity.row(R.id.activity_wish_list).performClick()
        val wishList = shadowOf(activity).nextStartedActivity
        assertEquals("com.beltarix.dreamcatcher.webview", wishList.action)
        // The default is 0, so 1 shows the extra was set.
        assertEquals(1, wishList.getIntExtra("KEY_URL_TYPE", 0))

        // Sign-out must lead back to the native login screen.
        activity.findViewById<View>(R.id.sign_out).performClick()
        val login = shadowOf(activity).nextStartedActivity
        assertEquals("com.beltarix.dreamcatcher.native_login", login.action)
    }

    @Test
    fun rowsFollowTheAgencyTypeAndSettingsOfACcmOrganisation() {
        // Bayview is CCM (languages, no favourites or wish list), shows QR codes but sells no
        // memberships, allows no wish list and has no challenge feature. The app reads the
        // organisation's type for its languages when it starts.
        MyAccountHost.signIn("sam.lee@example.com", "Bayview#2024", 1002,
            com.pelvivio.link.user.repo.domain.UserEntity(601, 1002, "Sam", "Lee", "", "BV-601"))
        // The @Before sign-in already started the app with Riverside, so languages are set up
        // again here with Bayview's CCM type.
        val di = (app as org.kodein.di.DIAware).di
        LocalizationManager.initSelectLocaleIndex(di.direct.instance(), di.direct.instance<IAgencyCache>().isCCM())
        val activity = open()
        for (id in listOf(R.id.line_change_language, R.id.line_activity_check_in)) {
            assertEquals(View.VISIBLE, activity.row(id).visibility)
        }
        // For a CCM organisation these rows' content is hidden.
        for (id in listOf(R.id.line_membership_cards, R.id.line_favorit_facility, R.id.line_badges, R.id.activity_wish_list)) {
            assertEquals(View.GONE, activity.row(id).visibility)
        }
        // The wish-list container is hidden too, not just its content.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.activity_wish_list).visibility)
    }

    @Test
    fun deleteAccountAsksThenSignsOutAndOpensTheDeletePage() {
        // Bayview is a CCM organisation: the delete link shows, sign-in is the passport's.
        MyAccountHost.signIn("sam.lee@example.com", "Bayview#2024", 1002,
            com.pelvivio.link.user.repo.domain.UserEntity(601, 1002, "Sam", "Lee", "", "BV-601"))
        val activity = open()
        // The delete link is the second child of bottom_content; it becomes visible only after
        // loading, hence the wait.
        val delete = activity.findViewById<View>(R.id.bottom_content)
            .let { (it as android.view.ViewGroup).getChildAt(1) }
        Host.waitUntil { delete.visibility == View.VISIBLE }
        delete.performClick()
        // The newest dialog is the delete confirmation.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Runs posted main-thread work, which starts the passport sign-in after the confirmation.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("com.beltarix.dreamcatcher.passport_login", shadowOf(activity).nextStartedActivity.action)
        // The browser opens 100 ms later, on top of the sign-in screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        val browser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, browser.action)
        // The browser intent opens the delete page, which is identified by the end of its URL.
        assertTrue(browser.dataString!!.endsWith("/claim?q=del"))
    }
}
