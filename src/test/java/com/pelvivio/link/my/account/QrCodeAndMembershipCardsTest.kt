/*
 * Drives the member QR code and membership card screen end to end under Robolectric, with native
 * graphics so that the QR bitmaps hold real pixels ZXing can read back. A user is signed in before
 * each test and the host is released after it. Each test opens the screen through open() on a
 * plain caller activity, then rebuilds the real activity from the intent that call started. Views
 * fill in only after loads finish, so every check forces a full layout inside Host.waitUntil
 * before it reads the QR image, the collected texts or the started intents.
 */
package com.pelvivio.link.my.account

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.pelvivio.link.common.common.utils.OnRegistrationConfirmationPageSender
import com.pelvivio.link.my.account.view.code.SwitchFamilyMemberFragment
import com.pelvivio.link.my.account.view.code.ViewQrcodeAndMembershipCardsActivity
import com.pelvivio.link.my.account.view.code.generateQRCodeBitmap
import com.pelvivio.link.testhost.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class QrCodeAndMembershipCardsTest {
    @After
    fun release() = Host.release()

    @Before
    fun signIn() = MyAccountHost.signIn()

    /**
     * Copies the pixels row by row with a stride of the width, then binarizes them and decodes.
     * QRCodeReader throws when it finds no code, so a blank or broken image fails the test instead
     * of yielding an empty string.
     */
    private fun decode(bitmap: Bitmap): String {
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        val source = RGBLuminanceSource(bitmap.width, bitmap.height, pixels)
        return QRCodeReader().decode(BinaryBitmap(HybridBinarizer(source))).text
    }

    /**
     * Measures and lays out the whole window at exactly 1080 by 1920. RecyclerView and ViewPager2
     * create and bind their children only during layout, so views that load late appear only after
     * this call.
     */
    private fun layout(activity: AppCompatActivity) {
        val root = activity.window.decorView
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
    }

    /**
     * Collects texts depth first in child order, so they follow the layout order that the subList
     * check in the second test depends on. Buttons are TextViews, so their labels are included.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun qrOfTheMemberThenOfTheFamilyMemberPickedInTheSwitch() {
        // A plain caller activity lets the shadow record the intent that open() starts, instead of
        // launching it.
        val caller = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        ViewQrcodeAndMembershipCardsActivity.open(caller, true)
        // Building from the captured intent hands the screen the extras that open() put in it.
        val activity = Robolectric.buildActivity(ViewQrcodeAndMembershipCardsActivity::class.java,
            shadowOf(caller).nextStartedActivity).setup().visible().get()
        // The safe cast returns null until the image view holds a bitmap drawable, so waiting on
        // it doesn't throw early.
        val qr = { activity.findViewById<ImageView>(R.id.code_image_view)?.drawable as? BitmapDrawable }
        Host.waitUntil { layout(activity); qr() != null }
        assertEquals("RS0000501", decode(qr()!!.bitmap))

        // Three in the family: the switch shows the member's name and opens the list.
        activity.window.decorView.findViewWithText("Alex Morgan").performClick()
        // Idling the main looper runs the pending fragment transaction, so the dialog can be found
        // by its tag.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val dialog = activity.supportFragmentManager.findFragmentByTag("FamilyMemberListFragment") as SwitchFamilyMemberFragment
        val list = dialog.requireView().findViewById<RecyclerView>(R.id.member_list_view)
        // Zero specs measure unspecified, and the 1000 by 1000 layout binds the rows; until then,
        // findViewHolderForAdapterPosition returns null.
        list.measure(0, 0); list.layout(0, 0, 1000, 1000)
        assertEquals(3, list.adapter!!.itemCount)
        // Position 1 is the second of the three members; picking that member should re-render the
        // QR.
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // Waits until the decoded QR changes from the member's own code to the picked member's
        // code.
        Host.waitUntil { layout(activity); decode(qr()!!.bitmap) == "RS0000502" }
        assertNotNull(activity.window.decorView.findViewWithText("Jamie Morgan"))
    }

    @Test
    fun membershipCardsOfTheMemberRenewThenReloadOnConfirmation() {
        val caller = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        ViewQrcodeAndMembershipCardsActivity.open(caller, false)
        val activity = Robolectric.buildActivity(ViewQrcodeAndMembershipCardsActivity::class.java,
            shadowOf(caller).nextStartedActivity).setup().visible().get()
        // Opened with false, the pager starts on page index 1, not the first page.
        assertEquals(1, activity.findViewById<ViewPager2>(R.id.pager).currentItem)
        Host.waitUntil { layout(activity); texts(activity.window.decorView).contains("#P-9001") }
        val page = texts(activity.window.decorView)
        // Takes the six texts that start at the card title, in layout order, and checks them
        // against the expected card.
        assertEquals(listOf("Family Annual Pass", "#P-9001", "Uses Unlimited", "Expires Dec 31, 2030", "Renew", "1/1"),
            page.subList(page.indexOf("Family Annual Pass"), page.indexOf("Family Annual Pass") + 6))
        val barcode = activity.window.decorView.findViewById<ImageView>(R.id.membership_barcode)
        assertNotNull((barcode.drawable as BitmapDrawable).bitmap)

        activity.window.decorView.findViewWithText("Renew").performClick()
        // Renew starts its activity through the application, so that is where the shadow records
        // it.
        val renew = shadowOf(activity.application).nextStartedActivity
        assertEquals("com.beltarix.dreamcatcher.webview", renew.action)
        assertEquals(2, renew.getIntExtra("KEY_URL_TYPE", 0))
        assertEquals("https://example.com/riverside/renew/9001", renew.getStringExtra("KEY_DIRECT_URL"))

        // The web shop's confirmation page reloads the cards.
        OnRegistrationConfirmationPageSender.send(activity)
        // Accepts either the visible spinner or cards already back, because the reload can finish
        // before any poll sees the spinner.
        Host.waitUntil { layout(activity); activity.findViewById<View>(R.id.progress_bar).visibility == View.VISIBLE ||
            texts(activity.window.decorView).contains("#P-9001") }
        // A second wait makes the test end only once the reloaded cards show.
        Host.waitUntil { layout(activity); texts(activity.window.decorView).contains("#P-9001") }
    }
}

/**
 * Uses findViewsWithText with FIND_VIEWS_WITH_TEXT, which matches text descriptions. first()
 * throws when nothing matches, so a missing text fails the test at that call.
 */
private fun View.findViewWithText(text: String): View {
    val found = ArrayList<View>()
    findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT)
    return found.first()
}
