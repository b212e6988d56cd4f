/*
 * Drives the forgotten-password and forgotten-login-name forms under Robolectric against the
 * backend that Host points the app at, then checks the screens shown and the mail the backend
 * records. openForm selects Riverside, opens the login screen by its action, taps one of its links
 * and builds the form from the intent the tap recorded. send fills and submits the form and builds
 * the success screen the same way. lastMail reads the newest entry of the backend's sent-mail log
 * as a (to, kind) pair, so each check relies on the send just made being the latest one. The
 * companion's class-level hooks set up the backend once before all tests and release it after
 * them.
 */
package com.pelvivio.link.login

import android.app.Activity
import com.pelvivio.link.login.LoginScreens.binding
import com.pelvivio.link.login.LoginScreens.dialog
import com.pelvivio.link.login.LoginScreens.message
import com.pelvivio.link.login.databinding.LoginActivityForgetPWDBinding
import com.pelvivio.link.login.databinding.LoginActivityForgetPWDSendSuccessBinding
import com.pelvivio.link.login.databinding.LoginActivityLoginBinding
import com.pelvivio.link.login.native_.ForgetPWDActivity
import com.pelvivio.link.login.native_.ForgetPWDSendSuccessActivity
import com.pelvivio.link.login.native_.LoginActivity
import com.pelvivio.link.testhost.Host
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ForgetPWDTest {
    companion object {
        /**
         * Runs once before any test of the class, so both tests share one backend setting and its
         * mail log.
         */
        @BeforeClass @JvmStatic fun startBackend() = Host.pointAppAtBackend()
        @AfterClass @JvmStatic fun releaseBackend() = Host.release()
    }

    /** Taps a "forgot" link of the login screen and opens the form it starts. */
    private fun openForm(link: (LoginActivityLoginBinding) -> Unit): ForgetPWDActivity {
        // Saves Riverside as both the app and the real organisation before the login screen opens,
        // as the organisation list would.
        LoginScreens.select(LoginScreens.riverside)
        val login = LoginScreens.open("com.beltarix.dreamcatcher.native_login", LoginActivity::class.java)
        link(login.binding())
        // The tap may start the form after performClick returns, so the test polls; peek leaves
        // the intent queued for nextStartedActivity, which takes it off the queue.
        Host.waitUntil { shadowOf(login).peekNextStartedActivity() != null }
        // Robolectric only records the started intent. Building the form from that same intent
        // hands it whatever extras the login screen chose, and the different titles the two tests
        // expect depend on those extras.
        return Robolectric.buildActivity(ForgetPWDActivity::class.java, shadowOf(login).nextStartedActivity).setup().get()
    }

    /** Sends the address and opens the success screen the form goes on to. */
    private fun send(form: ForgetPWDActivity, email: String): Activity {
        val b = form.binding<LoginActivityForgetPWDBinding>()
        b.input.setText(email)
        b.next.performClick()
        Host.waitUntil { shadowOf(form).peekNextStartedActivity() != null }
        val next = shadowOf(form).nextStartedActivity
        // Fails here if the submit led anywhere but the success screen, for example when the
        // address was rejected.
        assertEquals(ForgetPWDSendSuccessActivity::class.java.name, next.component!!.className)
        return Robolectric.buildActivity(ForgetPWDSendSuccessActivity::class.java, next).setup().get()
    }

    /**
     * last() throws on an empty list, so this fails outright if no mail was sent at all.
     */
    private fun lastMail() = Host.backend.state().sentMails().last().let { it["to"].asString to it["kind"].asString }

    @Test
    fun forgotPasswordRejectsAnInvalidAddressThenSendsTheLink() {
        val form = openForm { it.txtForgetPassword.performClick() }
        assertEquals(form.getString(R.string.login_forgot_password), form.binding<LoginActivityForgetPWDBinding>().txtTitle.text.toString())
        // An address with nothing after the @ is expected to fail the form's check; the dialog and
        // the empty start queue below are what show it.
        form.binding<LoginActivityForgetPWDBinding>().input.setText("alex.morgan@")
        form.binding<LoginActivityForgetPWDBinding>().next.performClick()
        // Polled rather than read at once, since the error dialog may appear after the click
        // returns.
        Host.waitUntil { dialog?.isShowing == true }
        assertEquals(form.getString(R.string.login_address_e_mail_non_valide), dialog!!.message)
        // Peek instead of next: null means nothing was started, and the queue stays empty for the
        // wait inside send.
        assertEquals(null, shadowOf(form).peekNextStartedActivity())

        val success = send(form, "alex.morgan@example.com")
        assertEquals("alex.morgan@example.com", success.binding<LoginActivityForgetPWDSendSuccessBinding>().txtEmail.text.toString())
        // The kind is "password" here and "loginName" in the other test, which tells which link's
        // flow reached the backend.
        assertEquals("alex.morgan@example.com" to "password", lastMail())
    }

    @Test
    fun forgotLoginNameSendsTheName() {
        val form = openForm { it.txtForgetLoginName.performClick() }
        assertEquals(form.getString(R.string.login_forgot_login_name), form.binding<LoginActivityForgetPWDBinding>().txtTitle.text.toString())
        val success = send(form, "alex.morgan@example.com")
        assertEquals("alex.morgan@example.com", success.binding<LoginActivityForgetPWDSendSuccessBinding>().txtEmail.text.toString())
        assertEquals("alex.morgan@example.com" to "loginName", lastMail())
    }
}
