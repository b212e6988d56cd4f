/*
 * Shows a scheduling web page in a WebView for a content id passed in the launching Intent.
 * onCreate asks the view model for a URL. When a non-null URL arrives, it posts a cookie request,
 * and the cookie result decides how the page loads: cookies are installed for the configured
 * domain and the page loads, an empty list triggers an expired-session logout message, and any
 * other result loads the page without cookies. WebViewClient callbacks then drive the progress
 * bar, the error panel and the enabled state of the back, forward and refresh buttons, and they
 * hand tel: and mailto: links to the dialer or mail apps. The isWebNavHomePressed flag links
 * loadHomePage to onPageFinished so that back history is cleared once the home page finishes
 * loading.
 */
package com.pelvivio.link.schedule.schedule.web

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.viewModels
import com.pelvivio.link.common.common.activity.BaseActivity
import com.pelvivio.link.schedule.databinding.ScheduleWebActivityBinding
import com.pelvivio.networkmodule.network.LogoutMessageSender
import com.pelvivio.networkmodule.network.NetworkConfig
import com.pelvivio.networkmodule.network.data.Result
import com.pelvivio.theme.Theme
import com.pelvivio.theme.overrideColor
import com.pelvivio.theme.themeColorStateList
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.android.closestDI

/**
 * Needs a DI container reachable through closestDI, and its view model is scoped to this activity.
 */
internal class WebScheduleActivity : BaseActivity(), DIAware {

    override val di by closestDI()

    private val viewModel: WebScheduleViewModel by viewModels()

    private lateinit var binding: ScheduleWebActivityBinding

    /**
     * Set by loadHomePage and consumed in onPageFinished. When the next finished URL contains
     * "#/selectSessions", history is cleared and the flag is reset; until such a page finishes,
     * the flag stays true.
     */
    private var isWebNavHomePressed = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ScheduleWebActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupViews()

        // A missing extra reads as 0. In that case only the themed layout appears, with no WebView
        // setup, no observers and no retry or refresh listeners.
        val contentId = intent.getLongExtra("KEY_CATEGORY_ID", 0)
        if (contentId == 0L) {
            return
        }

        configureWebView()
        configureWebNavigation()

        // A null URL means no page can be shown, so the progress bar is hidden and the error panel
        // with its retry button appears.
        viewModel.url.observe(this) {
            if (it != null) {
                // once the url is available, request the cookies
                viewModel.getCookieEvent.postValue(null)
            } else {
                binding.progressBar.visibility = View.GONE
                showError(true)
            }
        }

        // Third-party cookies are allowed for this WebView, and each cookie string is set on the
        // domain from NetworkConfig. An empty Success is treated as an expired session and loads
        // nothing.
        viewModel.cookies.observe(this) {
            when (it) {
                is Result.Success -> {
                    if (it.data.isNotEmpty()) {
                        val domain = NetworkConfig.server.ccmServerConfig().domain()
                        val cookieManager = CookieManager.getInstance()
                        cookieManager.acceptCookie()
                        cookieManager.setAcceptThirdPartyCookies(binding.webView, true)
                        it.data.forEach { cookie ->
                            cookieManager.setCookie(domain, cookie) {
                                Log.d(
                                    "WebScheduleActivity",
                                    "get cookie:\n${cookieManager.getCookie(domain)}"
                                )
                            }
                        }
                        // The cookie request is posted only from the url observer's non-null
                        // branch, so url is expected to be set here.
                        loadHomePage(viewModel.url.value!!)
                    } else {
                        LogoutMessageSender.sendExpired()
                    }
                }
                else -> {
                    // load the home page without cookies
                    loadHomePage(viewModel.url.value!!)
                }
            }
        }

        // Shows the bar before the URL request starts; onWebViewProgress raises any value under 10
        // to 10.
        onWebViewProgress(10)
        viewModel.requestUrl(contentId)

        // Without a URL, retry hides the error panel and repeats the request. With one, it reloads
        // the current page and keeps its cookies.
        val refreshListener = View.OnClickListener {
            if (viewModel.url.value == null) {
                showError(false)
                binding.progressBar.visibility = View.VISIBLE
                viewModel.requestUrl(contentId)
            } else {
                binding.webView.reload()
            }
        }

        binding.retryButton.setOnClickListener(refreshListener)
        binding.btnRefresh.setOnClickListener(refreshListener)
    }

    /**
     * Runs before the content id check, so the buttons are themed even when no content is shown.
     */
    private fun setupViews() {
        binding.progressBar.overrideColor(Theme.colorTheme.colorPrimary, true)
        binding.btnBackward.setTextColor(themeColorStateList())
        binding.btnForward.setTextColor(themeColorStateList())
        binding.btnClose.setTextColor(themeColorStateList())
        binding.btnRefresh.setTextColor(themeColorStateList())
    }

    private fun configureWebNavigation() {
        binding.btnBackward.setOnClickListener { binding.webView.goBack() }
        binding.btnForward.setOnClickListener { binding.webView.goForward() }
        binding.btnClose.setOnClickListener {
            onBackPressed()
        }
    }

    private fun configureWebView() {
        // JavaScript is also needed for JS_ADD_BOTTOM_PADDING, which is injected as a javascript:
        // URL.
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, progress: Int) {
                Log.d(TAG, "onProgressChanged: view:$view,progress:$progress")
                onWebViewProgress(progress)
            }
        }
        binding.webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                // A null request turns into the string "null", which matches neither scheme and
                // falls through to super.
                val url = request?.url.toString()
                return when {
                    url.startsWith("tel:") || "#tel:" in url -> {
                        startIntent(url, Intent.ACTION_DIAL)
                        true
                    }
                    url.startsWith("mailto:") || "#mailto:" in url -> {
                        startIntent(url, Intent.ACTION_SENDTO)
                        true
                    }
                    else -> super.shouldOverrideUrlLoading(view, request)
                }
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                Log.d(TAG, "onPageFinished: view:$view,url:$url")

                // The selectSessions page counts as the home page: it gets bottom padding, refresh
                // is enabled again after a checkout may have disabled it, and history is cleared
                // if loadHomePage started this navigation.
                if (url?.contains("#/selectSessions") == true) {
                    view?.loadUrl(JS_ADD_BOTTOM_PADDING)
                    binding.btnRefresh.isEnabled = true
                    if (isWebNavHomePressed) {
                        view?.clearHistory()
                        isWebNavHomePressed = false
                    }
                }

                // Runs after every finished page so the back and forward buttons match the WebView
                // history.
                updateWebActionBar()
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                super.onReceivedError(view, request, error)

                Log.d(
                    TAG,
                    "onReceivedError: view:$view,request:$request,errorCode:${error!!.errorCode},errorDescription:${error.description}"
                )
                if (error.errorCode == SHOULD_HANDLE_ERROR_CODE) {
                    when {
                        error.description.contains(ERR_NAME_NOT_RESOLVED) ||
                            error.description.contains(ERR_ADDRESS_UNREACHABLE) -> {
                            // todo handle offline error
                        }
                        else -> {
                        }
                    }
                }

                if (error.description.contains(ERR_CONNECTION_ABORTED) ||
                    error.description.contains(ERR_PROXY_CONNECTION_FAILED) ||
                    error.description.contains(ERR_CONNECTION_RESET) ||
                    error.description.contains(ERR_TIMED_OUT)
                ) {
                    // todo handle server error
                }
            }

            override fun onLoadResource(view: WebView?, url: String?) {
                Log.d(TAG, "onLoadResource: view:$view,url:$url")
                super.onLoadResource(view, url)
                // Both markers must appear in the same resource URL. Refresh then stays disabled
                // until a selectSessions page finishes again.
                if (url != null && url.contains(CHECKOUT_COMPLETED_SYMBOL_1) &&
                    url.contains(CHECKOUT_COMPLETED_SYMBOL_2)
                ) {
                    Log.d(TAG, "reach activeCheckout page, disable refresh button")
                    binding.btnRefresh.isEnabled = false
                }
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                Log.d(TAG, "onPageStarted: view:$view,url:$url,favicon:$favicon")
                super.onPageStarted(view, url, favicon)
                // Each new page start hides the error panel.
                showError(false)
            }
        }
    }

    /**
     * The flag is set before loading so that the home page's onPageFinished clears history. No
     * extra headers are sent.
     */
    private fun loadHomePage(url: String) {
        isWebNavHomePressed = true
        binding.webView.loadUrl(url, emptyMap())
        updateWebActionBar()
    }

    private fun startIntent(urlStr: String, action: String) {
        val uri = Uri.parse(urlStr.split("#").last())
        Handler(mainLooper).post {
            startActivity(Intent(action, uri))
        }
    }

    /**
     * A progress of 5 shows as 10 with the bar visible. Since WebView reports 0 to 100, only 100
     * exceeds MAX_PROGRESS and hides the bar.
     */
    private fun onWebViewProgress(progress: Int) {
        binding.progressBar.progress = if (progress >= 10) progress else 10
        if (progress > MAX_PROGRESS) {
            if (binding.progressBar.visibility != View.GONE) {
                binding.progressBar.visibility = View.GONE
            }
        } else {
            if (binding.progressBar.visibility != View.VISIBLE) {
                binding.progressBar.visibility = View.VISIBLE
            }
        }
    }

    private fun updateWebActionBar() {
        // hasUrl is false while the URL is null or blank, which disables both buttons regardless
        // of WebView history.
        val hasUrl = viewModel.url.value?.isNotBlank() == true
        binding.run {
            btnBackward.isEnabled = hasUrl && webView.canGoBack()
            btnForward.isEnabled = hasUrl && webView.canGoForward()
        }
    }

    /**
     * Called from the url observer, the refresh listener and onPageStarted.
     */
    fun showError(show: Boolean) {
        binding.errorContainer.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * Cookie removal is asynchronous. Its callback reloads the home page whether or not removal
     * succeeded, and it requires the URL to be non-null.
     */
    private fun invalidCookie() {
        CookieManager.getInstance().removeAllCookies {
            if (it) {
                Log.d("WebScheduleActivity", "remove all cookies success!")
            }
            loadHomePage(viewModel.url.value!!)
        }
    }

    companion object {
        const val ERR_NAME_NOT_RESOLVED = "ERR_NAME_NOT_RESOLVED"
        const val ERR_ADDRESS_UNREACHABLE = "ERR_ADDRESS_UNREACHABLE"
        const val ERR_CONNECTION_RESET = "ERR_CONNECTION_RESET"
        const val ERR_PROXY_CONNECTION_FAILED = "ERR_PROXY_CONNECTION_FAILED"
        const val ERR_TIMED_OUT = "ERR_TIMED_OUT"
        const val ERR_CONNECTION_ABORTED = "ERR_CONNECTION_ABORTED"

        /**
         * Compared with WebResourceError.errorCode; only on a match are the name-resolution and
         * unreachable-address descriptions checked.
         */
        const val SHOULD_HANDLE_ERROR_CODE = -2

        const val TAG = "WebScheduleFragment"

        /**
         * when this checkout page is reached, the refresh button is disabled.
         */
        const val CHECKOUT_COMPLETED_SYMBOL_1 = "https://smetrics.example"

        const val CHECKOUT_COMPLETED_SYMBOL_2 = "%2Fcomplete%3Fembedded%3Dtrue"

        /**
         * The bar is hidden only for progress above this value.
         */
        const val MAX_PROGRESS = 99

        /**
         * Loaded through loadUrl on the selectSessions page to add 40px of padding below the page
         * body.
         */
        const val JS_ADD_BOTTOM_PADDING =
            "javascript:(function(){ document.body.style.paddingBottom = '40px'})();"
    }
}
