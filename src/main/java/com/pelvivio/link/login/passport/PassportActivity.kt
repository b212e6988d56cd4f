/*
 * Runs the passport web sign-in and turns its authorization code into a session, then sends the
 * user to the main screen or to an agency picker. On creation it clears earlier login state,
 * installs the passport web view into the fragment container, and sets itself as the static
 * listener for progress, error and auth-code callbacks. An auth code goes to the view model's
 * login event. The activity then observes three results in a chain: login, then the real-agency
 * list, then the authorization switch. Each failure shows a dialog whose buttons either reload the
 * web page or retry the step that failed.
 */
package com.pelvivio.link.login.passport

import android.app.Activity
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.os.Bundle
import android.util.Log
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient.ERROR_HOST_LOOKUP
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.view.isVisible
import com.pelvivio.lib.chat.utils.isNetworkConnected
import com.pelvivio.link.agency.api.IAgencyApi
import com.pelvivio.link.agency.api.IAgencyCache
import com.pelvivio.link.agency.api.domain.AgencyEntity
import com.pelvivio.link.common.agency.AgencyConfigure
import com.pelvivio.link.common.common.activity.BaseActivity
import com.pelvivio.link.common.common.localization.unify
import com.pelvivio.link.common.common.views.ActiveAlertDialog
import com.pelvivio.link.common.feature.utils.PushNotificationUtils
import com.pelvivio.link.login.R
import com.pelvivio.link.login.api.SwitchTokenCache
import com.pelvivio.link.login.databinding.LoginActivityPassportBinding
import com.pelvivio.networkmodule.network.data.Result
import com.pelvivio.networkmodule.network.exception.RequestException
import com.pelvivio.passport2.PassportWebView
import com.pelvivio.theme.Theme
import com.pelvivio.theme.overrideColor
import com.pelvivio.track.tracklog.ITrackLogManager
import org.kodein.di.DIAware
import org.kodein.di.android.closestDI
import org.kodein.di.instance

class PassportActivity : BaseActivity(), DIAware, IPassportWebViewListener {

    override val di by closestDI()

    /**
     * The factory gets the same DI container, so the view model resolves its dependencies from the
     * scope this activity uses.
     */
    private val viewModel: PassportViewModel by viewModels {
        PassportViewModel.PassportViewModelFactory(di)
    }

    // Resolved from the DI container on every access
    private val agencyCache: IAgencyCache
        get() {
            val agencyCache: IAgencyCache by instance()
            return agencyCache
        }

    private lateinit var binding: LoginActivityPassportBinding

    /**
     * Assigned at the end of onCreate. LiveData only delivers to observers once the activity is at
     * least STARTED, so the launcher exists before any observer can call launch.
     */
    private lateinit var resultLauncher: ActivityResultLauncher<Intent>


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = LoginActivityPassportBinding.inflate(layoutInflater)
        setContentView(binding.root)

        PushNotificationUtils.resetAppIconBadgeNumberAndPushNotification(this)

        // Clears the view-model session, the cached child agency and the web view's login before
        // the passport URL loads, so every visit starts a fresh sign-in.
        viewModel.logout()
        agencyCache.clearChild()
        PassportWebView.logout()

        // Turns on remote inspection of web contents only when the FLAG_DEBUGGABLE bit is set in
        // the application flags.
        WebView.setWebContentsDebuggingEnabled((applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0)

        val trackLogManager: ITrackLogManager by instance()
        trackLogManager.stop()

        binding.fakeActionBar.visibility = if (viewModel.showActionBar(this)) View.VISIBLE else View.GONE

        // Uses a 0..100 range to match the progress values that onWebViewProgress receives.
        binding.progressBar.apply {
            progress = 0
            max = 100
            overrideColor(Theme.colorTheme.colorPrimary, true)
        }

        // Set before install so callbacks routed through PassportWebViewListener reach this
        // instance; onDestroy clears it again. The same object is passed as both listener
        // arguments.
        PassportWebViewListener.listener = this
        val url = viewModel.getPassportUrl()
        Log.d(TAG, "url is $url")
        PassportWebView.install(
            this,
            R.id.fragment_container,
            url,
            PassportWebViewListener,
            PassportWebViewListener
        )

        val agencyConfigure = AgencyConfigure(this)
        binding.backButton.setTextColor(Theme.colorTheme.colorPrimary)
        binding.backButton.isVisible = agencyConfigure.isShowAgencyListPage()
        binding.backButton.setOnClickListener { onBackPressed() }

        // A success with a virtual selected agency still needs a real agency, so it starts the
        // real-agency fetch; any other success goes straight to the main screen.
        viewModel.loginResult.observe(this) {
            if (it is Result.Success) {
                val selectedAgency = agencyCache.getSelectAppAgency()
                if (selectedAgency != null && selectedAgency.virtual) {
                    fetchRealAgencyList()
                } else {
                    //go main
                    showMainActivity()
                }
            } else if (it is Result.Error) {
                showUniversalError()
            }
        }
        viewModel.fetchRealAgencyListResult.observe(this) {
            if (it is Result.Success) {
                val list = it.data
                // Choosing an agency: an empty list offers a reload; exactly one agency is
                // switched to directly. Otherwise only registered agencies count. Exactly one
                // registered agency is switched to, and zero or several open the picker with the
                // full list. For example, 3 agencies with 1 registered switches to that one; 3
                // with 2 registered opens the picker.
                if (list.isEmpty()) {
                    ActiveAlertDialog.show(
                        context = this,
                        message = getString(R.string.login_an_error_has_occurred_please_try_to_sign_in_again).unify(),
                        positiveText = getString(R.string.theme_ok).unify(),
                        onPositiveClick = {
                            PassportWebView.reload(this)
                        }
                    )
                } else if (list.size == 1) {
                    viewModel.switchAuthorizationEvent.postValue(list.first())
                } else {
                    val registeredList = list.filter { agency: AgencyEntity -> agency.registered }
                    if (registeredList.isEmpty()) {
                        val agencyApi: IAgencyApi by instance()
                        // Copied into an ArrayList because getIntent takes that type; the picker's
                        // cancel result is handled by resultLauncher.
                        resultLauncher.launch(agencyApi.getIntent(this, ArrayList(list)))

                    } else if (registeredList.size == 1) {
                        viewModel.switchAuthorizationEvent.postValue(registeredList.first())
                    } else {
                        val agencyApi: IAgencyApi by instance()
                        resultLauncher.launch(agencyApi.getIntent(this, ArrayList(list)))
                    }
                }

            } else if (it is Result.Error) {
                // Uses the exception message if it has one, otherwise the localized generic text.
                // Reload retries the agency fetch, and Cancel reloads the passport page.
                ActiveAlertDialog.show(
                    context = this,
                    message = if (it.throwable.message.isNullOrEmpty()) getString(R.string.login_an_error_has_occurred_please_try_to_sign_in_again).unify() else it.throwable.message,
                    positiveText = getString(R.string.theme_reload).unify(),
                    onPositiveClick = {
                        fetchRealAgencyList()
                    },
                    negativeText = getString(R.string.theme_cancel).unify(),
                    onNegativeClick = { PassportWebView.reload(this) })
            }
        }
        viewModel.switchAuthorizationResult.observe(this) {
            if (it is Result.Success) {
                // The agency just switched to is read back from the event's current value and
                // saved as the selected real agency before navigating.
                viewModel.switchAuthorizationEvent.value?.let { agency ->
                    agencyCache.saveSelectedRealAgency(agency)

                    showMainActivity()

                }
            } else if (it is Result.Error) {
                // For a RequestException with code "040005", the same agency is posted again,
                // which retries the switch without showing a dialog.
                if (it.throwable is RequestException && it.throwable.code == "040005") {
                    viewModel.switchAuthorizationEvent.postValue(viewModel.switchAuthorizationEvent.value!!)
                } else {
                    ActiveAlertDialog.show(
                        context = this,
                        message = if (it.throwable.message.isNullOrEmpty()) getString(R.string.login_an_error_has_occurred_please_try_to_sign_in_again).unify() else it.throwable.message,
                        positiveText = getString(R.string.theme_reload).unify(),
                        onPositiveClick = {
                            viewModel.switchAuthorizationEvent.postValue(viewModel.switchAuthorizationEvent.value)
                        },
                        negativeText = getString(R.string.theme_cancel).unify(),
                        onNegativeClick = { PassportWebView.reload(this) })
                }
            }
        }
        // The first state depends only on connectivity: the web view is shown when connected, the
        // error container when not.
        updateViewByNetworkChange(true)
        binding.itRetry.setTextColor(Theme.colorTheme.colorPrimary)
        // Tapping the error area reloads the passport page and checks connectivity again.
        binding.errContainer.setOnClickListener {
            PassportWebView.reload(this)
            updateViewByNetworkChange(true)
        }
        this.resultLauncher = this.registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            // A cancelled result from the agency picker sends the user back to a freshly loaded
            // passport page.
            if (it.resultCode == Activity.RESULT_CANCELED) {
                // 用户退出了Passport登录页
                PassportWebView.reload(this)
            }
        }
    }

    /**
     * Posts the selected agency's code paired with the customer from SwitchTokenCache. Nothing is
     * posted if no agency is selected or its code is null.
     */
    fun fetchRealAgencyList() {
        val switchTokenCache: SwitchTokenCache by instance()
        agencyCache.getSelectAppAgency()?.let { agency ->
            agency.code?.let {
                viewModel.fetchRealAgencyListEvent.postValue(Pair(it, switchTokenCache.customer))
            }
        }
    }

    /**
     * The web view is shown only when the device is connected and noReqError is true; if either is
     * false, the error container replaces it.
     */
    private fun updateViewByNetworkChange(noReqError: Boolean) {
        if (isNetworkConnected(this) && noReqError) {
            binding.fragmentContainer.visibility = View.VISIBLE
            binding.errContainer.visibility = View.GONE
        } else {
            binding.fragmentContainer.visibility = View.GONE
            binding.errContainer.visibility = View.VISIBLE
        }
    }

    /**
     * The implicit action is limited to this app's own package. Finishing removes the login screen
     * from the back stack.
     */
    private fun showMainActivity() {
        val intent = Intent().apply {
            this.action = "com.beltarix.dreamcatcher.main"
            this.setPackage(applicationContext.packageName)
        }
        startActivity(intent)
        finish()
    }

    /**
     * Opens the organisation selector only when the action bar is shown. In both cases this
     * activity finishes.
     */
    private fun goSelectAgency() {
        if (viewModel.showActionBar(this)) {
            val intent = Intent().apply {
                this.action = "com.beltarix.dreamcatcher.org_select"
                this.setPackage(packageName)
            }
            startActivity(intent)
        }
        finish()
    }
    @Deprecated("goSelectAgency")
    override fun onBackPressed() {
        // The default back handling runs first, then goSelectAgency decides whether to open the
        // selector before finishing.
        super.onBackPressed()
        goSelectAgency()
    }

    private fun showUniversalError() {
        ActiveAlertDialog.show(
            context = this,
            message = getString(R.string.login_an_error_has_occurred_please_try_to_sign_in_again).unify(),
            positiveText = getString(R.string.theme_ok).unify(),
            onPositiveClick = {
                PassportWebView.reload(this)
            }
        )
    }

    override fun onWebViewProgress(progress: Int) {
        Log.d(TAG, "onWebViewProgress() progress: $progress")

        binding.progressBar.progress = progress

        // The bar is hidden once progress reaches 100 and shown for any lower value. The
        // visibility checks skip setting a state the bar already has.
        if (progress > 99) {
            if (binding.progressBar.visibility != View.GONE) {
                binding.progressBar.visibility = View.GONE
            }
        } else {
            if (binding.progressBar.visibility != View.VISIBLE) {
                binding.progressBar.visibility = View.VISIBLE
            }
        }
    }

    override fun onWebViewReceivedError(
        failingUrl: String?,
        errCode: Int,
        errMsg: String?
    ) { //ERR_NAME_NOT_RESOLVED
        // Only host-lookup errors change the layout. The result of the message text check is
        // passed as noReqError, so a message without that text always shows the error container. A
        // null message leaves the views unchanged.
        if (errCode == ERROR_HOST_LOOKUP) {
            Log.d(TAG, "errCode:$errCode")
            Log.d(TAG, "failingUrl:$failingUrl")
            Log.d(TAG, "errMsg:$errMsg")
            if (errMsg != null) {
                updateViewByNetworkChange(errMsg.contains("ERR_NAME_NOT_RESOLVED"))
            }
        }
    }

    override fun onWebViewAuthCode(code: String?) {
        Log.d(javaClass.name, "onWebViewAuthCode")
        // A missing code cannot be exchanged, so the generic error dialog offers a reload. A
        // present code is posted to loginEvent, which drives the loginResult observer.
        if (code == null) {
            showUniversalError()
            return
        } else {
            viewModel.loginEvent.postValue(code)
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the static listener so that later web view callbacks no longer reach this
        // destroyed activity.
        PassportWebViewListener.listener = null
    }

    companion object {
        private const val TAG = "PassportActivity"
    }
}
