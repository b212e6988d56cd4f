package com.pelvivio.link.login

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.text.Html
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.pelvivio.link.agency.api.IAgencyCache
import com.pelvivio.link.agency.api.domain.AgencyEntity
import com.pelvivio.link.common.version.VersionHelper
import com.pelvivio.link.login.native_.LoginActivity
import com.pelvivio.link.testhost.Host
import org.junit.Assert.assertEquals
import org.kodein.di.DIAware
import org.kodein.di.direct
import org.kodein.di.instance
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

/** What the login tests share: the organisation chosen before sign-in, screens opened by action, dialogs. */
object LoginScreens {
    /**
     * Each organisation has a different source, and summit is the only virtual one.
     */
    val riverside = AgencyEntity(1001, "Riverside Parks & Recreation", code = "riverside", source = "ANT")
    val bayview = AgencyEntity(1002, "bayview aquatics", code = "bayview", source = "CCM")
    val summit = AgencyEntity(1003, "Summit Recreation District", code = "summit", source = "CCM", virtual = true)

    val app get() = RuntimeEnvironment.getApplication()
    inline fun <reified T : Any> get(): T = (app as DIAware).direct.instance()

    /** The organisation picked on the organisation list (SelectAgencyActivity saves it so). */
    fun select(org: AgencyEntity) {
        // Both the app and the real agency are set, so every part of sign-in sees the same
        // organisation.
        get<IAgencyCache>().saveSelectedAppAgency(org)
        get<IAgencyCache>().saveSelectedRealAgency(org)
    }

    /** Starts the activity the app's action resolves to. */
    fun <T : Activity> open(action: String, type: Class<T>): T {
        val intent = Intent(action).setPackage(app.packageName)
        // Checks that the manifest resolves the action to the expected class, not just that the
        // class can be built.
        assertEquals(type.name, app.packageManager.resolveActivity(intent, 0)!!.activityInfo.name)
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        // The login screen's version check may show the upgrade alert first: close it.
        if (activity is LoginActivity) {
            // Wait for the version check to finish so its alert cannot appear after the dialog is
            // closed.
            Host.waitUntil { VersionHelper.isVersionUpgradeChecked() }
            ShadowDialog.getLatestDialog()?.dismiss()
            // Reset so that `dialog` later returns only dialogs the test itself caused.
            ShadowDialog.reset()
        }
        return activity
    }

    /**
     * Fails with a null-pointer error if the content's first child was not inflated through data
     * binding.
     */
    fun <B : ViewDataBinding> Activity.binding(): B =
        DataBindingUtil.getBinding(findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!

    /**
     * Plays the passport sign-in page as a browser would (Robolectric's WebView renders none):
     * loads it, posts its form with the credentials, and answers the redirect it ends with.
     */
    fun signInOnPassportPage(url: String, username: String, password: String): String {
        val page = URL(url).readText()
        // Hidden fields are decoded from HTML entities, and username and password are added last
        // so they override hidden fields with the same name.
        val fields = Regex("<input type=\"hidden\" name=\"([^\"]+)\" value=\"([^\"]*)\"").findAll(page)
            .associate { it.groupValues[1] to Html.fromHtml(it.groupValues[2], 0).toString() } +
            mapOf("username" to username, "password" to password)
        val action = Regex("<form[^>]* action=\"([^\"]+)\"").find(page)!!.groupValues[1]
        // The action is resolved against the page URL, so a relative action works.
        val post = URL(URL(url), action).openConnection() as HttpURLConnection
        // Redirects are not followed, so the 302 and its Location header can be read.
        post.instanceFollowRedirects = false
        post.doOutput = true
        post.outputStream.use { out ->
            out.write(fields.entries.joinToString("&") { "${it.key}=${URLEncoder.encode(it.value, "UTF-8")}" }.toByteArray())
        }
        assertEquals(302, post.responseCode)
        return post.getHeaderField("Location")
    }

    /**
     * Null when no dialog has shown; the cast fails if the latest dialog is not an AlertDialog.
     */
    val dialog: AlertDialog? get() = ShadowDialog.getLatestDialog() as AlertDialog?
    val AlertDialog.message get() = findViewById<TextView>(android.R.id.message)!!.text.toString()
    fun Dialog?.isShown() = this?.isShowing == true
}
