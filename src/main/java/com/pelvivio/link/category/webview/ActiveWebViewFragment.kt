/*
 * Hosts one WebView tab that first installs a session cookie, then loads a home URL supplied by
 * the view model. initLoadWebPage posts getCookieEvent; the cookies observer runs setCookie and
 * then loadPageAfterSetCookie, which either recovers an already-open page or calls loadUrlEvent,
 * whose urlResult loads the home page. The WebViewClient checks navigations and resource loads for
 * login-page URLs and restarts the cookie or guest-login flow when it sees one. Page scripts call
 * the methods registered under ACAP to report enrollment and confirmation pages. isEnrolling and
 * firstEnrollPageUrl decide when leaving the page must first pass through the abandon-transaction
 * dialog.
 */
package com.pelvivio.link.category.webview

import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Parcelable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope

import com.pelvivio.link.agency.api.IAgencyCache
import com.pelvivio.link.category.R
import com.pelvivio.link.category.databinding.CategoryFragmentActiveWebviewBinding
import com.pelvivio.link.common.common.extentions.extractHost
import com.pelvivio.link.common.common.extentions.setCookieValuesSynchronously
import com.pelvivio.link.common.common.localization.unify
import com.pelvivio.link.common.common.utils.OnRegistrationConfirmationPageSender
import com.pelvivio.link.common.common.views.ActiveAlertDialog
import com.pelvivio.link.common.feature.utils.GuestUtil
import com.pelvivio.link.common.feature.view.BaseMainTabFragment
import com.pelvivio.link.common.feature.view.IMainTab
import com.pelvivio.link.common.feature.view.IMainTabRefresh
import com.pelvivio.link.common.feature.view.webview.AnetCookieExtractor
import com.pelvivio.link.user.repo.IUserCache
import com.pelvivio.networkmodule.network.LogoutMessageSender
import com.pelvivio.networkmodule.network.data.Result
import com.pelvivio.theme.Theme
import com.pelvivio.theme.overrideColor
import com.pelvivio.theme.themeColorStateList

import java.net.MalformedURLException
import java.net.URL

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import org.kodein.di.DIAware
import org.kodein.di.android.x.closestDI
import org.kodein.di.instance

/**
 * The fragment is its own ActiveWebViewFragmentListener, so when the host context is not a
 * listener, close requests fall through to performCloseAction, which reloads the home page.
 */
class ActiveWebViewFragment : BaseMainTabFragment(), DIAware, IMainTabRefresh, ActiveWebViewFragmentListener {
    override val di by closestDI()

    /**
     * The URL type comes from the KEY_URL_TYPE argument and defaults to CUI. requireArguments
     * needs arguments to be set, which newInstance always does.
     */
    private val viewModel by viewModels<ActiveWebViewModel> {
        ActiveWebViewModelFactory(di, UrlType.fromValue(requireArguments().getInt(KEY_URL_TYPE, TYPE_CUI)))
    }

    enum class UrlType(val value: Int) {
        CUI(TYPE_CUI),
        WISHLIST(TYPE_WISHLIST),
        RENEW_MEMBERSHIP(TYPE_RENEW_MEMBERSHIP);

        companion object {
            /**
             * Any value other than the three known ones maps to CUI; for example, 7 gives CUI.
             */
            fun fromValue(value: Int): UrlType = when (value) {
                TYPE_CUI -> CUI
                TYPE_WISHLIST -> WISHLIST
                TYPE_RENEW_MEMBERSHIP -> RENEW_MEMBERSHIP
                else -> CUI
            }
        }
    }

    internal lateinit var binding: CategoryFragmentActiveWebviewBinding
    /**
     * Set in onAttach, either to the host context when it implements the interface or to this
     * fragment.
     */
    private lateinit var listener: ActiveWebViewFragmentListener

    /**
     * Lazy because it reads binding.webView, so the first access must come after onCreateView.
     * Third-party cookies are accepted only for this WebView.
     */
    private val cookieManager by lazy {
        CookieManager.getInstance().apply {
            setAcceptCookie(true)
            setAcceptThirdPartyCookies(binding.webView, true)
        }
    }

    private var homeUrlStr: String = ""
    /**
     * The part of the last URL before ";jsessionid=", which handleJSessionId loaded in its place.
     * The back button compares the current URL against it.
     */
    private var removedJSessionIdUrlString: String? = null
    /**
     * The toolbar update that onPageFinished has queued but not yet run, kept so onStop can remove
     * it from the WebView's queue.
     */
    private var updateToolBarRunnable: Runnable? = null
    private var isGuest = false
    /**
     * URLs of finished pages since the last home load or timeout recovery. A size of 1 means only
     * the first page has loaded.
     */
    private val loadedUrlList = mutableListOf<String>()
    private var isOnConfirmPage = false
    /**
     * Walks the list newest first and skips login pages. For [home, detail,
     * ".../ActiveNet_Login?x"] it returns detail, and it is null when the list is empty or holds
     * only login pages.
     */
    internal val onTimedOutPageUrl: String?
        get() = loadedUrlList.asReversed().let { reversedList ->
            reversedList.firstOrNull {
                !(it.contains(LOGIN_PAGE_SYMBOL) || it.contains(LOGIN_PAGE_SYMBOL_1))
            }
        }


    /**
     * Optional product passed to loadUrlEvent when the first page URL is requested.
     */
    private val productId: ProductId? by lazy {
        arguments?.getParcelable(KEY_PRODUCT_ID)
    }

    /**
     * Defaults to true when the key or the whole arguments bundle is missing; newInstance's
     * default bundle sets it to false.
     */
    private val showClose: Boolean by lazy {
        arguments?.getBoolean(KEY_SHOW_CLOSE, true) ?: true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = CategoryFragmentActiveWebviewBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val user: IUserCache by instance()
        // A cached user must exist at this point because of the !!. isGuest is read once per view
        // creation and decides both the cookie-expiry rule and the timeout recovery path.
        isGuest = user.user()!!.isGuest
        // The WebView is configured before the observers are attached and before initLoadWebPage
        // starts the cookie request, so no load reaches an unconfigured WebView.
        setupViews()
        configureWebView()
        configureWebNavigation()
        setupObservers()
        initLoadWebPage()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener = context as? ActiveWebViewFragmentListener ?: this
    }

    override fun onStop() {
        // Drops a pending toolbar update so it does not touch the views after the fragment stops.
        updateToolBarRunnable?.let {
            binding.webView.removeCallbacks(it)
        }
        super.onStop()
    }

    private fun setupObservers() {
        // A signed-in user with an empty cookie string is treated as an expired session and no
        // page is loaded. Guests continue even with an empty string. Any non-success result shows
        // the error container.
        viewModel.cookies.observe(viewLifecycleOwner) { result ->
            if (result is Result.Success) {
                val cookieString = result.data
                if (cookieString.isEmpty() && !isGuest) {
                    LogoutMessageSender.sendExpired()
                    return@observe
                }
                setCookie(cookieString) {
                    loadPageAfterSetCookie()
                }
            } else {
                showError(true)
            }
        }

        viewModel.urlResult.observe(viewLifecycleOwner) { result ->
            Log.d(this::class.java.simpleName, "get url:${result}")
            if (result is Result.Success) {
                // Stored for loadHomePage, the refresh logic and the toolbar.
                homeUrlStr = result.data

                // set the ACAP cookie on the home host before loading it
                homeUrlStr.extractHost()?.let { host ->
                    cookieManager.setCookie(host, ACAP_COOKIE_PAIR)
                }

                showError(false)
                loadHomePage()
            } else if (result is Result.Error) {
                showError(true)
            }
        }

        // Starts an activity by its action name, limited to this app's package, passing the
        // reservation result as a Parcelable extra, and then finishes the host activity.
        viewModel.reserveDone.observe(viewLifecycleOwner) { reserveDone ->
            Log.d("webviewdebug", "reserveDone")
            Intent().apply {
                action = "com.beltarix.dreamcatcher.reserve_done"
                `package` = requireContext().packageName
                putExtra("KEY_RESERVE_DONE", reserveDone as Parcelable)
            }.also {
                startActivity(it)
                activity?.finish()
            }
        }

        // Only a true value notifies the sender; false is ignored.
        viewModel.renewMembershipDone.observe(viewLifecycleOwner) {
            if (it) {
                OnRegistrationConfirmationPageSender.send(requireContext())
            }
        }
    }

    /**
     * Runs once cookies are installed. A WebView that already has a URL means this is a
     * session-timeout recovery. Outside enrollment it returns to the last non-login page, or
     * reloads when there is none. During enrollment it shows a dialog whose OK closes through the
     * listener. With no URL yet, this is the first load, so a page URL is requested.
     */
    internal fun loadPageAfterSetCookie() {
        if(binding.webView.url.isNullOrEmpty().not()) {
            if(!isEnrolling) {
                // only go back to onTimedOutPageUrl for start or has already completed enrollment scenario
                Log.d(TAG, "Not enrolling")
                // if it is not enrolling, return onTimedOutPageUrl
                // if onTimedOutPageUrl is not exists, then do reload
                val onTimedOutUrl = onTimedOutPageUrl
                if(onTimedOutUrl.isNullOrEmpty()) {
                    Log.d(TAG, "reload current page : $onTimedOutUrl")
                    binding.webView.reload()
                }else{
                    Log.d(TAG, "reload onTimedOutPageUrl : $onTimedOutUrl")
                    binding.webView.loadUrl(onTimedOutUrl)
                }
                // Cleared so a later timeout only considers pages visited after this recovery.
                loadedUrlList.clear()
                return
            }
            // when enrolling, tell the user the enrollment has timed out
            ActiveAlertDialog.show(
                requireContext(),
                null,
                getString(R.string.category_this_enrollment_has_timed_out).unify(),
                cancelable = false,
                positiveText = getString(R.string.theme_ok),
                onPositiveClick = {
                    listener.performCloseAction()
                }
            )
        } else {
            viewModel.loadUrlEvent(productId, arguments?.getString(KEY_DIRECT_URL))
        }
    }


    /**
     * The steps are nested in callbacks because removeAllCookies and setCookie finish
     * asynchronously. Setting cookies before the removal callback could have them wiped. The order
     * is: clear everything, add the ACAP pair on both default domains, add the fetched cookies on
     * the extractor's local domain, then call complete. complete runs even when the ACAP cookie
     * fails to set.
     */
    private fun setCookie(cookieString: String, complete: () -> Unit) {
        Log.d(this::class.java.simpleName, "fetched cookieString")
        val anetCookieExtractor = AnetCookieExtractor(cookieString)
        val cookies = anetCookieExtractor.extractCookies()
        val localDomain = anetCookieExtractor.localDomain
        cookieManager.removeAllCookies {
            cookieManager.setCookie(DEFAULT_DOMAIN, ACAP_COOKIE_PAIR)
            cookieManager.setCookie(AUI_DEFAULT_DOMAIN, ACAP_COOKIE_PAIR, { success ->
                if (success) {
                    Log.d(this::class.java.simpleName, "add cookie:$ACAP_COOKIE_PAIR, success:$success")
                } else {
                    Log.e(this::class.java.simpleName, "add cookie:$ACAP_COOKIE_PAIR, success:$success")
                }
                cookieManager.setCookieValuesSynchronously(localDomain, cookies) { complete() }
            })
        }
    }

    /**
     * Shows the progress bar at its minimum, resets the enrollment flag, and posts null to trigger
     * the cookie fetch that drives the rest of the load chain.
     */
    private fun initLoadWebPage() {
        onWebViewProgress(MIN_PROGRESS)
        isEnrolling = false
        viewModel.getCookieEvent.postValue(null)
    }

    private fun extractDomainCookieItems(cookieItems: Set<String>): String =
        cookieItems.firstOrNull { cookieItem ->
            cookieItem.trim().lowercase().startsWith(DOMAIN)
        }?.split("=")?.lastOrNull() ?: DEFAULT_DOMAIN


    /**
     * Tints the progress bar and toolbar buttons from the current theme.
     */
    private fun setupViews() {
        binding.progressBar.overrideColor(Theme.colorTheme.colorPrimary, true)
        binding.btnBackward.setTextColor(themeColorStateList())
        binding.btnForward.setTextColor(themeColorStateList())
        binding.btnClose.setTextColor(themeColorStateList())
        binding.btnRefresh.setTextColor(themeColorStateList())
        binding.btnHome.setTextColor(themeColorStateList())
    }

    private fun configureWebNavigation() {
        binding.retryButton.setOnClickListener { doRefresh() }
        binding.btnRefresh.setOnClickListener { doRefresh() }
        binding.containerBtnClose.setOnClickListener {
            onCloseButtonClicked()
        }
        // Going home during enrollment asks first, and only loads home after the cart is
        // cancelled.
        binding.btnHome.setOnClickListener {
            if (isEnrolling) {
                alertCancelShoppingCart(::loadHomePage)
            } else {
                loadHomePage()
            }

        }

        // Close and home share one toolbar slot, so exactly one of the two containers is visible.
        binding.containerBtnClose.visibility = if (showClose) VISIBLE else GONE
        binding.containerBtnHome.visibility = if (showClose) GONE else VISIBLE

        binding.btnBackward.setOnClickListener {
            if (binding.webView.canGoBack()) {
                val currentUrl = binding.webView.url.toString();
                Log.d(TAG, "firstEnrollPageUrl = " + firstEnrollPageUrl);
                val isEnrollAtFirstPage = firstEnrollPageUrl.isNullOrEmpty().not() && (currentUrl == firstEnrollPageUrl)
                if (isEnrollAtFirstPage) {
                    alertCancelShoppingCart { binding.webView.goBack() }
                } else if (removedJSessionIdUrlString != null && currentUrl.startsWith(removedJSessionIdUrlString!!) /*this enrollment url is started with J_SESSION_ID.*/
                    && binding.webView.canGoBackOrForward(-2)
                ) {
                    binding.webView.goBackOrForward(-2)
                    removedJSessionIdUrlString = null
                    isEnrolling = false
                } else {
                    binding.webView.goBack()
                }
            }
        }
        binding.btnForward.setOnClickListener {
            binding.webView.goForward()
        }
    }


    /**
     * Reloads an existing page, or restarts the whole cookie-then-URL chain when nothing has
     * loaded yet.
     */
    private fun doRefresh() {
        if (binding.webView.url.isNullOrEmpty().not()) {
            binding.webView.reload()
        } else {
            initLoadWebPage()
        }
    }

    /**
     * During enrollment, closing first cancels the cart through the confirmation dialog.
     */
    fun onCloseButtonClicked() {
        if(isEnrolling)alertCancelShoppingCart { listener.performCloseAction() }
        else listener.performCloseAction()
    }

    private fun configureWebView() {
        // Remote debugging of web contents is turned on only for builds whose application flags
        // mark them debuggable.
        WebView.setWebContentsDebuggingEnabled((requireContext().applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0)
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.domStorageEnabled = true
        // Appends an app identifier to the WebView's default user-agent string.
        binding.webView.settings.userAgentString += " Beltarix/3.15.0 (Android)"

        binding.webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, progress: Int) {
                Log.d(TAG, "onProgressChanged: view:$view,progress:$progress")
                this@ActiveWebViewFragment.onWebViewProgress(progress)
            }

            // Confirming every beforeunload prompt means page-leave prompts never block navigation
            // or the back button.
            override fun onJsBeforeUnload(view: WebView?, url: String?, message: String?, result: JsResult?): Boolean {
                result?.confirm()
                return true
            }
        }

        // Exposes this fragment to page scripts under the ACAP name. Only the methods annotated
        // with JavascriptInterface can be called from there.
        binding.webView.addJavascriptInterface(this, ACAP)
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                Log.d(TAG, "onPageStarted: view:$view,url:$url,favicon:$favicon")
                super.onPageStarted(view, url, favicon)
                showError(false)
            }

            override fun onLoadResource(view: WebView?, url: String?) {
                Log.d(TAG, "onLoadResource: view:$view,url:$url")
                super.onLoadResource(view, url)
                // Subresource URLs are also checked, so a login page loaded inside the page still
                // triggers recovery. The return value is ignored here.
                handleSessionTimeOut(url)
            }

            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                Log.d(TAG, "shouldOverrideUrlLoading: view:$view,request:${request?.url}")
                val urlStr = request?.url.toString()
                return when {
                    handleSessionTimeOut(urlStr) -> true
                    handleJSessionId(urlStr, view) -> true
                    urlStr.startsWith("tel:") || urlStr.contains("#tel:") -> {
                        startIntent(urlStr, Intent.ACTION_DIAL)
                        true
                    }
                    urlStr.startsWith("mailto:") || urlStr.contains("#mailto:") -> {
                        startIntent(urlStr, Intent.ACTION_SENDTO)
                        true
                    }
                    else -> false
                }
            }

            // Records the URL, then queues the toolbar update 500 ms later on the WebView.
            override fun onPageFinished(view: WebView?, url: String?) {
                Log.d(TAG, "onPageFinished: view:$view,url:$url")
                Log.d(TAG, "homeUrlStr:$homeUrlStr")
                super.onPageFinished(view, url)
                url?.let {
                    loadedUrlList.add(it)
                }

                updateToolBarRunnable = Runnable {
                    // Skips the update while the fragment is hidden.
                    if (!isVisible) return@Runnable

                    // With only one page loaded, history is cleared and the toolbar is given "",
                    // which disables the home, back and forward buttons.
                    if (loadedUrlList.size == 1) {
                        binding.webView.clearHistory()
                        this@ActiveWebViewFragment.updateWebActionBar("")
                    } else {
                        this@ActiveWebViewFragment.updateWebActionBar(url ?: "")
                    }
                    updateToolBarRunnable = null
                }
                // delay for updating web action bar status!
                binding.webView.postDelayed(updateToolBarRunnable, 500)
            }

            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                val errorCode = error!!.errorCode
                val errorDescription = error.description
                Log.d(TAG, "onReceivedError: view:$view,request:$request,errorCode:$errorCode,errorDescription:$errorDescription")
                super.onReceivedError(view, request, error)
                if (error.errorCode == SHOULD_HANDLE_ERROR_CODE) {
                    if (error.description.contains(ERR_NAME_NOT_RESOLVED) ||
                        error.description.contains(ERR_ADDRESS_UNREACHABLE)
                    ) {
                        // unresolved or unreachable hosts are not recovered from here
                    } else if (error.description.contains(ERR_CONNECTION_ABORTED) ||
                        error.description.contains(ERR_PROXY_CONNECTION_FAILED) ||
                        error.description.contains(ERR_CONNECTION_RESET) ||
                        error.description.contains(ERR_TIMED_OUT)
                    ) {
                        // dropped or timed-out connections are not recovered from here
                    }
                }
            }
        }
    }


    private fun handleJSessionId(urlStr: String, view: WebView?): Boolean {
        return if (urlStr.contains(SYMBOL_J_SESSION_ID)) {
            val removedJSessionIdUrlString: String = urlStr.split(SYMBOL_J_SESSION_ID).first()
            this.removedJSessionIdUrlString = removedJSessionIdUrlString
            view?.loadUrl(removedJSessionIdUrlString)
            true
        } else false
    }

    /**
     * Resets all per-visit state before loading. A renew-membership tab starts out enrolling, so
     * leaving its first page already asks for confirmation. Clearing loadedUrlList makes the home
     * page entry number 1, which the delayed toolbar update uses to clear history again.
     */
    internal fun loadHomePage() {
        isOnConfirmPage = false
        isEnrolling = (viewModel.urlType == UrlType.RENEW_MEMBERSHIP)
        loadedUrlList.clear()
        binding.webView.clearHistory()
        binding.webView.loadUrl(homeUrlStr, emptyMap())
        updateWebActionBar("")
    }

    /**
     * Uses the text after the last '#', so "x#mailto:a@b" becomes "mailto:a@b". The activity start
     * is posted to the main looper's queue.
     */
    private fun startIntent(urlStr: String, action: String) {
        val uri = Uri.parse(urlStr.split("#").last())
        Handler(requireActivity().mainLooper).run {
            post {
                startActivity(Intent(action, uri))
            }
        }
    }

    /**
     * Values below 10 are shown as 10, so a progress of 3 displays 10. Any value above 99, such as
     * 100, hides the bar.
     */
    private fun onWebViewProgress(progress: Int) {
        // Let loading progress more 10~99
        binding.progressBar.progress = if (progress >= MIN_PROGRESS) progress else MIN_PROGRESS
        // Min progress is 10, when progress > 99, hide the progress bar.
        if (progress > MAX_PROGRESS) {
            //hide progress bar
            if (binding.progressBar.visibility != GONE) {
                binding.progressBar.visibility = GONE
            }
        } else {
            //show progress bar
            if (binding.progressBar.visibility != VISIBLE) {
                binding.progressBar.visibility = VISIBLE
            }
        }
    }

    /**
     * An empty URL disables home, back and forward. Back also requires canGoBack(urlStr), which
     * blocks it on cart and checkout-confirmation pages. After the confirmation page is reported,
     * the back, forward and refresh controls are hidden.
     */
    private fun updateWebActionBar(urlStr: String = homeUrlStr) {
        val hasUrl = urlStr.isNotEmpty()
        binding.btnHome.isEnabled = hasUrl
        binding.btnBackward.isEnabled = hasUrl && binding.webView.canGoBack() && canGoBack(urlStr)
        binding.btnForward.isEnabled = hasUrl && binding.webView.canGoForward()
        binding.containerBtnBackward.visibility = if (isOnConfirmPage) GONE else VISIBLE
        binding.containerBtnForward.visibility = if (isOnConfirmPage) GONE else VISIBLE
        binding.btnRefresh.visibility = if (isOnConfirmPage) GONE else VISIBLE
    }

    private fun canGoBack(urlStr: String): Boolean {
        // A URL that cannot be parsed does not block going back.
        val url = try { URL(urlStr) } catch (e: MalformedURLException) { return true }
        // cart and "Checkout Confirmation" pages are served under /newcart on *.apm.activecommunities.com
        val isCheckoutConfirmationPage = run {
            // Only hosts containing the checked suffix can match. On such a host, the paths
            // "/x/newcart", "/x/newcart/" and "/x/newcart/checkout/confirmation" all return false.
            if (!url.host.contains(".apm.activecommunities.com")) return@run false
            url.path.run {
                when {
                    endsWith("/newcart") -> true
                    endsWith("/newcart/") -> true
                    endsWith("/newcart/checkout/confirmation") -> true
                    else -> false
                }
            }
        }

        return !isCheckoutConfirmationPage
    }

    /**
     * Set by onEnterFirstEnrollPage and by loadHomePage for renew-membership. Cleared by
     * initLoadWebPage, the confirmation page and the jsessionid back step. Read by the home, back,
     * close and tab-change paths.
     */
    internal var isEnrolling = false
    /**
     * The URL of the page where enrollment began. Going back from exactly this URL asks to abandon
     * the transaction.
     */
    internal var firstEnrollPageUrl: String? = null

    /**
     * Always passes 100 to the progress handler, which hides the progress bar whether the error is
     * shown or hidden.
     */
    fun showError(show: Boolean) {
        binding.errorContainer.visibility = if (show) VISIBLE else GONE
        onWebViewProgress(MAX_PROGRESS + 1)
    }

    override fun onFragmentTabbed() {
        // Switching tabs cancels the cart without any follow-up action.
        viewModel.cancelShoppingCart {}
    }

    /**
     * Guests skip the server cancel and go straight to afterCanceled. Signed-in users see the
     * loading spinner until the view model's cancel callback runs.
     */
    private fun alertCancelShoppingCart(afterCanceled: () -> Unit) {
        ActiveAlertDialog.show(
            requireContext(),
            getString(R.string.category_are_you_sure_you_want_to_abandon_the_transaction).unify(),
            null,
            cancelable = false,
            positiveText = getString(R.string.theme_ok).unify(),
            onPositiveClick = {
                if (!isGuest) {
                    binding.loadingProgress.visibility = VISIBLE
                    viewModel.cancelShoppingCart {
                        binding.loadingProgress.visibility = GONE
                        afterCanceled()
                    }
                } else {
                    afterCanceled()
                }
            },
            negativeText = getString(R.string.theme_cancel).unify()
        )
    }

    @Suppress("unused")
    @JavascriptInterface
    fun onRegistrationConfirmationPage() {
        Log.d(TAG, "onRegistrationConfirmationPage()")
        // Page scripts call this off the main thread, so the flags are set here and the view work
        // is posted to the root view.
        isOnConfirmPage = true
        isEnrolling = false // on the confirmation page the enrollment is finished
        binding.root.post {
            updateWebActionBar(binding.webView.url ?: homeUrlStr)
            viewModel.handleOnRegistrationConfirmationPage()
        }
    }

    @Suppress("unused")
    @JavascriptInterface
    fun openPage(url: String?) {
        // Moves the call onto the main dispatcher before handing the URL to openPageAction.
        GlobalScope.launch(Dispatchers.Main) {
            openPageAction(url, this@ActiveWebViewFragment)
        }
    }

    /**
     * Returns true for URLs containing either login marker. The recovery itself runs in the view
     * model's scope. Guests log in again with the agency source and code, or empty strings when
     * those are null, and then reload home. Signed-in users request a new cookie, which leads to
     * loadPageAfterSetCookie and onTimedOutPageUrl.
     */
    private fun handleSessionTimeOut(urlString: String?): Boolean {
        return if (urlString.isNullOrEmpty()) {
            false
        } else if (urlString.contains(LOGIN_PAGE_SYMBOL) || urlString.contains(LOGIN_PAGE_SYMBOL_1)) {
            viewModel.viewModelScope.launch {
                // guests log in again, signed-in users fetch a fresh cookie
                if (isGuest) {
                    Log.d(TAG, "go login")
                    Log.d(TAG, "guest user")
                    val agency: IAgencyCache by instance()
                    GuestUtil.handleGuestLogin(requireContext(), agency.getRealAgencySource().orEmpty(), agency.getRealAgencyCode().orEmpty(), ::loadHomePage)
                } else {
                    Log.d(TAG, "request latest cookie")
                    viewModel.getCookieEvent.postValue(null)
                }
            }
            true
        } else {
            false
        }
    }

    @Suppress("unused")
    @JavascriptInterface
    fun onSessionTimeOut() {
        // Only logs; timeouts are detected from login URLs in handleSessionTimeOut.
        Log.d(TAG, "onSessionTimeOut")
    }

    @Suppress("unused")
    @JavascriptInterface
    fun onEnterPage(page: String) {
        // Moves the call onto the main dispatcher before handing the page name to enterPageAction.
        GlobalScope.launch(Dispatchers.Main) {
            enterPageAction(page, this@ActiveWebViewFragment)
        }
    }

    /**
     * Captures the current URL so the back button can recognise the first enrollment page.
     */
    internal fun onEnterFirstEnrollPage() {
        isEnrolling = true
        firstEnrollPageUrl = binding.webView.url
        Log.d(TAG, "firstEnrollPageUrl = " + firstEnrollPageUrl);
    }

    /**
     * During enrollment it returns false to block the switch. After the user confirms, it resets
     * to home and selects the requested tab itself. Otherwise it resets to home and allows the
     * switch.
     */
    override fun shouldChangeTab(menuItemId: Int, onMainTab: IMainTab): Boolean {
        return if (isEnrolling) {
            alertCancelShoppingCart {
                performCloseAction()
                onMainTab.selectBottomNavMenu(menuItemId)
            }
            false
        } else {
            performCloseAction()
            true
        }
    }

    /**
     * Closing never leaves the fragment; it reloads the home page inside the tab.
     */
    override fun performCloseAction() = loadHomePage()

    companion object {
        const val TAG = "ActiveWebViewFragment"

        // Without a bundle, the tab opens the CUI URL with the close button hidden and the home
        // button shown.
        fun newInstance(bundle: Bundle? = null): Fragment = ActiveWebViewFragment().apply {
            arguments = bundle ?: Bundle().apply {
                putInt(KEY_URL_TYPE, TYPE_CUI)
                putBoolean(KEY_SHOW_CLOSE, false)
            }
        }

        // Used both as the JavaScript interface name and in the cookie pair sent to the web pages.
        const val ACAP = "__acap__"
        const val ACAP_COOKIE_PAIR = "external_access_from=ACAP_APP"
        const val DOMAIN = "domain"
        const val DEFAULT_DOMAIN = ".activecommunities.com"
        const val AUI_DEFAULT_DOMAIN = ".pelvivio.com"
        const val ERR_NAME_NOT_RESOLVED = "ERR_NAME_NOT_RESOLVED"
        const val ERR_ADDRESS_UNREACHABLE = "ERR_ADDRESS_UNREACHABLE"
        const val ERR_CONNECTION_ABORTED = "ERR_CONNECTION_ABORTED"
        const val ERR_PROXY_CONNECTION_FAILED = "ERR_PROXY_CONNECTION_FAILED"
        const val ERR_CONNECTION_RESET = "ERR_CONNECTION_RESET"
        const val ERR_TIMED_OUT = "ERR_TIMED_OUT"
        // Lower and upper bounds used by onWebViewProgress; any value above MAX_PROGRESS hides the
        // bar.
        const val MIN_PROGRESS = 10
        const val MAX_PROGRESS = 99
        const val SHOULD_HANDLE_ERROR_CODE = -2
        // Separator used by handleJSessionId and by the back button's prefix check.
        const val SYMBOL_J_SESSION_ID: String = ";jsessionid="
        // URLs containing either login marker are treated as a session timeout and are excluded
        // from onTimedOutPageUrl.
        const val LOGIN_PAGE_SYMBOL: String = "ActiveNet_Login?"
        const val LOGIN_PAGE_SYMBOL_1: String = "/signin?"

        const val KEY_URL_TYPE = "KEY_URL_TYPE"
        const val KEY_PRODUCT_ID = "KEY_PRODUCT_ID"
        const val KEY_SHOW_CLOSE = "KEY_SHOW_CLOSE"
        const val KEY_DIRECT_URL = "KEY_DIRECT_URL"
        // These values must match the values in UrlType, and fromValue maps any other value to
        // CUI.
        const val TYPE_CUI = 0
        const val TYPE_WISHLIST = 1
        const val TYPE_RENEW_MEMBERSHIP = 2
    }
}
