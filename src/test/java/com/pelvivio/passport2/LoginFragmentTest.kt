/*
 * Checks that PassportWebView, installed into a host activity's container, loads the given login
 * URL and passes the code from a redirect to its listener. HostActivity only supplies a frame
 * layout with the CONTAINER id. AuthCodes records every code it is given, and request builds a
 * main-frame redirect request that is fed straight to the web view's client.
 */
package com.pelvivio.passport2

import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LoginFragmentTest {
    class HostActivity : FragmentActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            setContentView(FrameLayout(this).apply { id = CONTAINER })
        }
    }

    /**
     * Being an object, received persists across tests in this class; the single test expects
     * exactly one entry.
     */
    object AuthCodes : PassportWebView.WebViewAuthListener {
        val received = mutableListOf<String?>()
        override fun onWebViewAuthCode(code: String?) {
            received += code
        }
    }

    private fun request(url: String) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = true
        override fun hasGesture() = false
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    @Test
    fun handsTheAuthCodeOfARedirectToItsListener() {
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        PassportWebView.install(activity, CONTAINER, "https://passport.example/login", null, AuthCodes)
        // Runs posted main-thread work, so the install has finished and the web view is in the
        // layout before it is looked up.
        shadowOf(Looper.getMainLooper()).idle()
        val webView = activity.findViewById<WebView>(R.id.web_view)
        assertEquals("https://passport.example/login", shadowOf(webView).lastLoadedUrl)

        val client = shadowOf(webView).webViewClient
        client.shouldOverrideUrlLoading(webView, request("https://passport.example/next"))
        // The first URL carries no code and adds nothing. The code is read from the part of the
        // callback URL after the #, so received holds only abc.
        client.shouldOverrideUrlLoading(webView, request("com.pelvivio.beltarix:/callback#state=s&code=abc"))
        assertEquals(listOf<String?>("abc"), AuthCodes.received)
    }

    companion object {
        const val CONTAINER = 0x1001
    }
}
