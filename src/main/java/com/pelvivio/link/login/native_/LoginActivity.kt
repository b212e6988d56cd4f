/*
 * Runs a native login screen that keeps the username and password in a shared view model and never
 * starts a request directly. Each login, guest login or forgot-name/password tap is posted to
 * checkOrgEvent together with this activity. The view model answers on checkOrgResult, where this
 * class shows the matching spinner and calls login or guestLogin, or opens ForgetPWDActivity.
 * Login outcomes arrive on loginResult, which resets both buttons and then either opens the main
 * screen and finishes, or shows an error.
 */
package com.pelvivio.link.login.native_

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import com.pelvivio.link.common.agency.AgencyConfigure
import com.pelvivio.link.common.common.activity.BaseActivity
import com.pelvivio.link.common.common.extentions.afterTextChanged
import com.pelvivio.link.common.common.extentions.forceHideKeyboard
import com.pelvivio.link.common.common.extentions.setOnClickListener
import com.pelvivio.link.common.common.localization.LocalizationManager
import com.pelvivio.link.common.common.localization.unify
import com.pelvivio.link.common.common.utils.ErrorHelper
import com.pelvivio.link.common.common.views.ActiveAlertDialog
import com.pelvivio.link.common.feature.utils.PushNotificationUtils
import com.pelvivio.link.common.feature.view.WebViewActivity
import com.pelvivio.link.common.version.VersionHelper
import com.pelvivio.link.login.R
import com.pelvivio.link.login.databinding.LoginActivityLoginBinding
import com.pelvivio.link.login.native_.vm.ForgetType
import com.pelvivio.link.login.native_.vm.LoginActionType
import com.pelvivio.link.login.native_.vm.LoginViewModel
import com.pelvivio.networkmodule.network.data.Result
import com.pelvivio.networkmodule.network.exception.RequestException
import com.pelvivio.theme.Theme
import com.pelvivio.theme.alpha
import com.pelvivio.theme.colorDrawable
import com.pelvivio.theme.colorStateList
import com.pelvivio.theme.overrideColor
import com.bumptech.glide.Glide
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.direct
import org.kodein.di.instance
import org.kodein.di.android.closestDI

class LoginActivity : BaseActivity(), DIAware {

    override val di: DI by closestDI()

    private lateinit var binding: LoginActivityLoginBinding
    /**
     * The view model comes from the factory held in the DI container. viewModels keeps the same
     * instance across configuration changes, so typed values survive recreation.
     */
    private val viewModel: LoginViewModel by viewModels {
        di.direct.instance<ViewModelProvider.Factory>()
    }

    /**
     * This is read once, on first use. The back button's visibility and onBackPressed both use
     * this same cached answer.
     */
    private val showAgencyList by lazy { AgencyConfigure(this).isShowAgencyListPage() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // logout runs on every creation of this activity, including recreation, before any
        // observer is attached.
        viewModel.logout()
        binding = LoginActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)
        PushNotificationUtils.resetAppIconBadgeNumberAndPushNotification(this)
        Glide.with(this).load(Theme.splashTheme.splashBitmap).into(binding.bkgImg)
        binding.bkgImg.foreground = Theme.colorTheme.bgPrimary.alpha(230).colorDrawable()

        // onLoginComplete runs before the branch, so both spinners and button labels are reset for
        // success, error and any other Result subtype alike.
        viewModel.loginResult.observe(this) { result ->
            onLoginComplete()
            if (result is Result.Success) {
                showMainActivity()
            } else if (result is Result.Error) {
                showError(result.throwable)
            }
        }

        viewModel.isLoginEnabled.observe(this) { enabled ->
            binding.login.isEnabled = enabled

            // Background tint and text color both take 0xff when enabled and 0x80 when disabled
            // from the same flag, so they always change together.
            val buttonColor = getColor(R.color.colorAccent)
            binding.login.backgroundTintList = buttonColor.alpha(if (enabled) 0xff else 0x80).colorStateList()

            binding.login.setTextColor(Theme.colorTheme.colorPrimary.alpha(if (enabled) 0xff else 0x80).colorStateList())
        }

        // The observer is registered only while the upgrade check is still pending. Otherwise
        // checkVersionResult values are ignored on this screen.
        if (!VersionHelper.isVersionUpgradeChecked()) {
            viewModel.checkVersionResult.observe(this) { ruleResult ->
                if (ruleResult is Result.Success) {
                    viewModel.showAlert(this, ruleResult.data)
                }
            }
        }
        initCheckOrgResult()

        // The initial text is set before the listener is attached, so restoring it does not post
        // it back. postValue is asynchronous, and rapid edits may reach observers as only the
        // latest value.
        binding.username.setText(viewModel.username.value)
        binding.username.afterTextChanged {
            viewModel.username.postValue(it)
        }

        binding.password.setText(viewModel.password.value)
        binding.password.afterTextChanged {
            viewModel.password.postValue(it)
        }

        // Only IME_ACTION_DONE triggers a login. Returning false leaves the event unconsumed, so
        // the keyboard still applies its default handling.
        binding.password.setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_DONE -> login()
                else -> {
                }
            }
            false
        }

        binding.login.setOnClickListener(true) {
            // The keyboard is hidden and focus cleared before the event is posted, so the spinner
            // and any dialog are not covered.
            binding.password.forceHideKeyboard()
            binding.username.clearFocus()
            binding.password.clearFocus()
            login()
        }

        binding.guestLogin.setOnClickListener(true) {
            binding.password.forceHideKeyboard()
            guestLogin()
        }

        binding.loading.overrideColor(Theme.colorTheme.colorPrimary)
        binding.guestLoading.overrideColor(getColor(R.color.colorAccent))

        binding.backButton.visibility = if (showAgencyList) View.VISIBLE else View.GONE
        binding.backButton.setOnClickListener(true) {
            onBackPressed()
        }

        // Forgot-password and forgot-name taps go through the same checkOrgEvent path as login, so
        // the org check answers before ForgetPWDActivity opens.
        binding.txtForgetPassword.setOnClickListener(true) {
            viewModel.checkOrgEvent.postValue(Pair(LoginActionType.FORGET_PASSWORD, this))
        }

        binding.txtForgetLoginName.setOnClickListener(true) {
            viewModel.checkOrgEvent.postValue(Pair(LoginActionType.FORGET_LOGIN_NAME, this))
        }

        // On every creation, a broadcast with the finish-main action is sent, limited to this
        // app's own package.
        Intent().apply {
            action = "FINISH_MAIN_ACTIVITY_ACTION"
            setPackage(packageName)
            sendBroadcast(this)
        }
    }

    override fun onBackPressed() {
        // With the agency list enabled, back first opens the org-selection screen by action and
        // then lets super close this one.
        if (showAgencyList) {
            Intent().apply {
                action = "com.beltarix.dreamcatcher.org_select"
                setPackage(packageName) // 设置包名为当前应用的包名，确保意图只对当前应用生效
            }.also {
                startActivity(it)
            }
        }
        super.onBackPressed()
    }


    private fun initCheckOrgResult() {
        viewModel.checkOrgResult.observe(this) { result ->
            when (result) {
                is Result.Success -> {
                    if (LoginActionType.LOGIN == result.data) {
                        // The visible spinner acts as the in-flight flag. A second LOGIN result
                        // while a request runs, or one arriving while the fields leave login
                        // disabled, is dropped.
                        if (viewModel.isLoginEnabled.value == true && binding.loading.visibility != View.VISIBLE) {
                            binding.loading.visibility = View.VISIBLE
                            binding.login.text = getString(R.string.login_logging_in).unify()
                            viewModel.login()
                        }
                    } else {
                        if (LoginActionType.GUEST_LOGIN == result.data) {
                            // The same in-flight guard applies to the guest spinner.
                            // return@observe leaves only this lambda, not the activity.
                            if (binding.guestLoading.visibility == View.VISIBLE) return@observe
                            binding.guestLoading.visibility = View.VISIBLE
                            binding.guestLogin.text = getString(R.string.login_logging_in).unify()
                            viewModel.guestLogin()
                        } else if (LoginActionType.FORGET_LOGIN_NAME == result.data) {
                            // Both forgot flows open the same activity. Only the forget_type
                            // extra, taken from ForgetType, tells them apart.
                            startActivity(
                                Intent(
                                    this@LoginActivity,
                                    ForgetPWDActivity::class.java
                                ).putExtra("forget_type", ForgetType.LOGIN_NAME.value)
                            )
                        } else if (LoginActionType.FORGET_PASSWORD == result.data) {
                            startActivity(
                                Intent(
                                    this@LoginActivity,
                                    ForgetPWDActivity::class.java
                                ).putExtra("forget_type", ForgetType.PASSWORD.value)
                            )
                        }
                    }
                }

                is Result.Error -> {
                    // A failed org check shows a generic error dialog. No spinner was shown for
                    // that path, so nothing needs resetting.
                    ErrorHelper(this, result.throwable).showErrorDialog(
                        resources.getString(R.string.login_we_are_currently_experiencing_some)
                            .unify()
                    )
                }
            }
        }
    }

    private fun showMainActivity() {
        // The main screen is found by action within this package. finish follows startActivity so
        // that back does not return to the login screen.
        Intent().apply {
            action = "com.beltarix.dreamcatcher.main"
            setPackage(packageName) // 设置包名为当前应用的包名，确保意图只对当前应用生效
        }.also {
            startActivity(it)
            finish()
        }
    }

    private fun showError(err: Throwable) {
        // Only a RequestException whose code equals CODE_NEED_CONNECT_EMAIL gets the connect-email
        // dialog. Its OK button clears both fields and opens the web sign-in page, built as
        // auiUrl/selectOrgCode/signin?locale= plus the current language and country. Every other
        // error goes to ErrorHelper.showError.
        if (err is RequestException && err.code == CODE_NEED_CONNECT_EMAIL) ActiveAlertDialog.show(
            this, message = getString(R.string.login_connect_email_content).unify(), positiveText = getString(
                com.pelvivio.link.login.R.string.theme_ok
            ), cancelable = true, onPositiveClick = {
                binding.username.setText("")
                binding.password.setText("")
                WebViewActivity.open(this, "${viewModel.auiUrl()}/${viewModel.selectOrgCode()}/signin?locale=${LocalizationManager.currentLangAndCountry()}")
            }
        )
        else ErrorHelper(this, err).showError()
    }

    /**
     * The request itself starts in initCheckOrgResult once the view model answers. This method
     * only queues the LOGIN action with this activity.
     */
    private fun login() {
        viewModel.checkOrgEvent.postValue(Pair(LoginActionType.LOGIN, this))
    }

    private fun guestLogin() {
        viewModel.checkOrgEvent.postValue(Pair(LoginActionType.GUEST_LOGIN, this))
    }

    /**
     * Both buttons are restored whichever one started the request, since the login result does not
     * say which flow produced it.
     */
    private fun onLoginComplete() {
        binding.loading.visibility = View.GONE
        binding.login.text = getString(R.string.login_login).unify()
        binding.guestLoading.visibility = View.GONE
        binding.guestLogin.text = getString(R.string.login_continue_as_a_guest).unify()
    }

    companion object {

        /**
         * This is compared as a string against RequestException.code, so leading zeros matter.
         */
        private const val CODE_NEED_CONNECT_EMAIL = "040004"
    }
}
