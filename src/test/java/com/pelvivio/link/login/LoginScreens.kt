package com.pelvivio.link.login

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.pelvivio.link.agency.api.IAgencyCache
import com.pelvivio.link.agency.api.domain.AgencyEntity
import com.pelvivio.link.common.version.VersionHelper
import com.pelvivio.link.testhost.Host
import org.junit.Assert.assertEquals
import org.kodein.di.DIAware
import org.kodein.di.direct
import org.kodein.di.instance
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/** What the login tests share: the organisation chosen before sign-in, screens opened by action, dialogs. */
object LoginScreens {
    val riverside = AgencyEntity(1001, "Riverside Parks & Recreation", code = "riverside", source = "ANT")
    val bayview = AgencyEntity(1002, "bayview aquatics", code = "bayview", source = "CCM")
    val summit = AgencyEntity(1003, "Summit Recreation District", code = "summit", source = "CCM", virtual = true)

    val app get() = RuntimeEnvironment.getApplication()
    inline fun <reified T : Any> get(): T = (app as DIAware).direct.instance()

    /** The organisation picked on the organisation list (SelectAgencyActivity saves it so). */
    fun select(org: AgencyEntity) {
        get<IAgencyCache>().saveSelectedAppAgency(org)
        get<IAgencyCache>().saveSelectedRealAgency(org)
    }

    /** Starts the activity the app's action resolves to. */
    fun <T : Activity> open(action: String, type: Class<T>): T {
        val intent = Intent(action).setPackage(app.packageName)
        assertEquals(type.name, app.packageManager.resolveActivity(intent, 0)!!.activityInfo.name)
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        // The login screen's version check may show the upgrade alert first: close it.
        Host.waitUntil { VersionHelper.isVersionUpgradeChecked() }
        ShadowDialog.getLatestDialog()?.dismiss()
        ShadowDialog.reset()
        return activity
    }

    fun <B : ViewDataBinding> Activity.binding(): B =
        DataBindingUtil.getBinding(findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!

    val dialog: AlertDialog? get() = ShadowDialog.getLatestDialog() as AlertDialog?
    val AlertDialog.message get() = findViewById<TextView>(android.R.id.message)!!.text.toString()
    fun Dialog?.isShown() = this?.isShowing == true
}
