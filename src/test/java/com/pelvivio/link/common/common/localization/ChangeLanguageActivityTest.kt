/*
 * Drives the language screen with three locales offered. Saving becomes possible only after a
 * different row is picked. Saving finishes an already open LanguageChangeAutoUpdateActivity and
 * restarts it with the restart flag. The locale index kept in LocalizationManager is then checked,
 * and switching the organisation source to English only makes the current locale US.
 */
package com.pelvivio.link.common.common.localization

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pelvivio.link.common.R
import com.pelvivio.link.common.common.activity.LanguageChangeAutoUpdateActivity
import com.pelvivio.link.common.common.datasource.sp.ItemSharedPreferences
import com.pelvivio.link.testhost.Host
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.DIAware
import org.kodein.di.instance
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ChangeLanguageActivityTest {
    @Test
    fun saveIsEnabledOnlyAfterAChangeAndSavingRestartsTheListeningScreen() {
        val app = RuntimeEnvironment.getApplication()
        // Resolved lazily from the application's Kodein container on first use.
        val sp: ItemSharedPreferences by (app as DIAware).di.instance()
        // A CCM organisation offers English, French and Spanish.
        LocalizationManager.initSelectLocaleIndex(sp, true)
        // Built with an explicit intent before the language screen, so it is already open when
        // saving happens.
        val listening = Robolectric.buildActivity(
            LanguageChangeAutoUpdateActivity::class.java, Intent(app, LanguageChangeAutoUpdateActivity::class.java)
        ).setup().get()

        val activity = Robolectric.buildActivity(ChangeLanguageActivity::class.java).setup().get()
        // The save button is found as the third child of the back button's parent, so reordering
        // that bar breaks this lookup.
        val save = activity.findViewById<View>(R.id.back_button).let { back ->
            (back.parent as android.view.ViewGroup).getChildAt(2) as TextView
        }
        assertFalse(save.isEnabled)

        val list = activity.findViewById<RecyclerView>(R.id.language_list)
        // measure with 0 passes UNSPECIFIED specs; the layout then gives the list room to bind its
        // rows, so a holder exists for position 1.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)
        assertEquals(3, list.adapter!!.itemCount)
        // Picking index 1, a row other than the current one, enables save.
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertTrue(save.isEnabled)

        save.performClick()
        Host.waitUntil { listening.isFinishing }
        assertEquals(1, LocalizationManager.selectLocaleIndex)
        // An organisation that offers English only, as saving the selected organisation tells it.
        LocalizationManager.updateAgencySource(false)
        assertEquals(Locale.US, LocalizationManager.currentLocale())
        // The restart is started from the listening activity and read from that activity's shadow.
        val restarted = shadowOf(listening).nextStartedActivity
        assertEquals(LanguageChangeAutoUpdateActivity::class.java.name, restarted.component!!.className)
        assertTrue(restarted.getBooleanExtra(LanguageChangeAutoUpdateActivity.IS_RESTART_BY_LANGUAGE_CHANGE, false))
    }
}
