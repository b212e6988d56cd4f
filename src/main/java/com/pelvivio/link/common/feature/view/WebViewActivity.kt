/*
 * Shows one URL, passed in through open, inside an embedded browser screen with back, forward,
 * refresh and close buttons. onCreate inflates the layout, then wires the buttons and the WebView
 * clients before it loads the URL. The chrome client sends page progress to onWebViewProgress,
 * which drives the progress bar. The view client sends each resource load to updateWebActionBar,
 * which enables the back and forward buttons from the history. A failed main-frame load shows an
 * error container, and the next page start hides it again.
 */
package com.pelvivio.link.common.feature.view

import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import com.pelvivio.link.common.common.extentions.forceHideKeyboard
import com.pelvivio.link.common.feature.databinding.CommonActivityWebViewBinding
import com.pelvivio.theme.Theme
import com.pelvivio.theme.overrideColor
import com.pelvivio.theme.themeColorStateList

class WebViewActivity : AppCompatActivity() {

    private lateinit var binding: CommonActivityWebViewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without the URL extra nothing is inflated or shown, and binding stays uninitialised.
        intent?.getStringExtra(KEY_URL)?.let { url ->
            binding = CommonActivityWebViewBinding.inflate(layoutInflater)
            setContentView(binding.root)

            setupViews()
            configureWebNavigation()
            configureWebView()
            binding.webView.loadUrl(url)
        }
    }

    private fun setupViews() {
        binding.progressBar.overrideColor(Theme.colorTheme.colorPrimary, true)
        binding.btnBackward.setTextColor(themeColorStateList())
        binding.btnForward.setTextColor(themeColorStateList())
        binding.btnClose.setTextColor(themeColorStateList())
        binding.btnRefresh.setTextColor(themeColorStateList())
    }

    private fun configureWebNavigation() {
        //reload n error container click
        binding.retryButton.setOnClickListener {
            // The error container is not hidden here; onPageStarted hides it once the reload
            // begins.
            binding.webView.reload()
        }
        //setup refresh btn
        binding.btnRefresh.setOnClickListener {
            binding.webView.reload()
            binding.errorContainer.visibility = View.GONE
        }
        //setup close btn
        binding.btnClose.setOnClickListener {
            it.forceHideKeyboard()
            finish()
        }
        //setup back btn
        binding.btnBackward.setOnClickListener {
            if (binding.webView.canGoBack()) {
                binding.webView.goBack()
            }
        }
        //setup forward btn
        binding.btnForward.setOnClickListener {
            binding.webView.goForward()
        }
    }

    private fun configureWebView() {
        // Remote debugging of page content is turned on only when the app is built debuggable.
        WebView.setWebContentsDebuggingEnabled((applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0)
        // Page script can reach this activity's JavascriptInterface methods under this name, and
        // onEnterPage is the only one.
        binding.webView.addJavascriptInterface(this, "__acap__")
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.domStorageEnabled = true
        //config user agent
        val uaString = binding.webView.settings.userAgentString
        // Keeps the default agent string and appends a fixed app token to it.
        binding.webView.settings.userAgentString = "$uaString Beltarix/3.15.0 (Android)"
        //setup chrome client to have progress
        binding.webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                onWebViewProgress(newProgress)
            }
        }
        //setup webviewclient
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                binding.errorContainer.visibility = View.GONE
                // 100 is above MAX_PROGRESS, so this hides the bar as the page starts. Later
                // chrome-client progress below 100 shows it again.
                onWebViewProgress(100)
            }

            override fun onLoadResource(view: WebView?, url: String?) {
                super.onLoadResource(view, url)
                // Runs on every loaded resource, so the buttons track history changes during
                // navigation.
                updateWebActionBar()
            }

            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                super.onReceivedError(view, request, error)
                // Failed subresources, such as images, are ignored; only a failure of the page
                // itself shows the error view.
                if (request?.isForMainFrame == true) {
                    binding.errorContainer.visibility = View.VISIBLE
                }
            }
        }
    }

    override fun onBackPressed() {
        //allow back
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
            // Progress 0 is drawn as 10 and makes the bar visible until the previous page reports
            // its own progress.
            onWebViewProgress(0)
        } else {
            finish()
        }
    }

    private fun onWebViewProgress(progress: Int) {
        // Values under 10 are raised to 10 so the bar always draws something: 3 shows as 10, while
        // 45 shows as 45.
        binding.progressBar.progress = if (progress >= 10) progress else 10
        // Within 0 to 100 only 100 exceeds 99, so the bar hides once loading completes and shows
        // for any lower value.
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
        binding.btnBackward.isEnabled = binding.webView.canGoBack()
        binding.btnForward.isEnabled = binding.webView.canGoForward()
    }

    /**
     * Page script calls this on a WebView background thread; the page name is ignored.
     */
    @JavascriptInterface
    fun onEnterPage(page: String) {
        // do nothing
    }

    companion object {
        private const val KEY_URL = "KEY_URL"
        private const val MAX_PROGRESS = 99

        /**
         * Starts the screen from any context, storing the URL under KEY_URL for onCreate to read.
         */
        fun open(context: Context, url: String) {
            context.startActivity(Intent(context, WebViewActivity::class.java).also {
                it.putExtra(KEY_URL, url)
            })
        }
    }
}
