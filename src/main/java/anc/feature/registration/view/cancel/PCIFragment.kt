/*
 * Hosts a WebView that loads the payment URL from the ExtraChargeParam argument and lets the
 * page's script report back to the app. open() adds the fragment over the activity's content view.
 * onCreateView wires the buttons and the WebView client, and onViewCreated then hooks back
 * presses, observes the commit result and starts the first load. Data flows from the page to
 * PaymentBridge.postMessage, then to viewModel.commitCancellation, and a true result calls done()
 * on the activity cast to IPCIParentPage.
 */
package anc.feature.registration.view.cancel

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.addCallback
import anc.feature.registration.databinding.RegistrationFragmentPciBinding
import anc.feature.registration.vm.PCIPageVM
import com.pelvivio.link.common.common.activity.ContentPageFragment
import com.pelvivio.link.common.common.extentions.toUsd

/**
 * The payment page of a cancellation with an extra charge: shows the server's payment iframe URL,
 * and Pay asks the page to submit. The page answers through [PaymentBridge] with the payment info
 * JSON, which commits the cancellation; on success the parent page is done. Closing the page drops
 * the pending receipt.
 */
class PCIFragment : ContentPageFragment() {

    companion object {
        const val TAG = "PCIFragment"
        private const val KEY_PARAM = "KEY_EXTRA_CHARGE_PARAM"

        /** Name under which the page reaches [PaymentBridge]. */
        const val JS_BRIDGE = "PaymentBridge"

        /** Script the Pay button runs in the page. */
        const val JS_SUBMIT = "submitPayment()"

        /**
         * Uses add, not replace, so the page underneath stays in place while this one covers it;
         * the TAG lets the fragment be found again.
         */
        fun open(parent: IPCIParentPage, param: ExtraChargeParam) {
            val fragment = PCIFragment().apply {
                arguments = Bundle().apply { putParcelable(KEY_PARAM, param) }
            }
            parent.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, fragment, TAG)
                .commit()
        }
    }

    private val param: ExtraChargeParam by lazy {
        // The !! fails with NullPointerException if the fragment was built without KEY_PARAM;
        // open() is the only place shown that sets it.
        requireArguments().getParcelable<ExtraChargeParam>(KEY_PARAM)!!
    }

    private val viewModel: PCIPageVM by statefulViewModels { PCIPageVM.PCIPageVMFactory(param) }

    private lateinit var binding: RegistrationFragmentPciBinding

    /**
     * Inner so postMessage can reach viewModel. WebView calls interface methods on its own
     * background thread, so commitCancellation is invoked off the main thread.
     */
    inner class PaymentBridge {
        /**
         * Only methods carrying this annotation are callable from the page script.
         */
        @JavascriptInterface
        fun postMessage(paymentInfoJson: String) {
            viewModel.commitCancellation(paymentInfoJson)
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = RegistrationFragmentPciBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        binding.totalDue.text = param.totalDue.toUsd()
        binding.onBackClicked = View.OnClickListener { close() }
        binding.onRetryClicked = View.OnClickListener { load() }
        binding.onPayClicked = View.OnClickListener {
            // The script's return value is ignored; the payment result reaches the app only
            // through PaymentBridge.
            binding.webview.evaluateJavascript(JS_SUBMIT, null)
        }
        // JavaScript must be enabled for both the submit script and the bridge. The bridge is
        // registered here, before the first loadUrl in onViewCreated.
        binding.webview.settings.javaScriptEnabled = true
        binding.webview.addJavascriptInterface(PaymentBridge(), JS_BRIDGE)
        binding.webview.webViewClient = object : WebViewClient() {
            // Per-load flag: reset when a page starts and set on a main-frame error.
            // onPageFinished also fires after a failed load, and this flag keeps it from replacing
            // the error with content.
            private var failed = false

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                failed = false
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                // A null request counts as the main frame, since null != false. Errors for
                // subresources such as images are ignored.
                if (request?.isForMainFrame != false) {
                    failed = true
                    viewModel.showContentError(Throwable(error?.description?.toString()))
                }
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                if (!failed) viewModel.showContent(true)
            }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound to the view lifecycle so it goes away with the view; system back takes the same
        // path as the back button.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) { close() }
        viewModel.commitCancellation.observe(viewLifecycleOwner) { committed ->
            if (committed) (requireActivity() as IPCIParentPage).done()
        }
        // binding is set by now because onCreateView runs before onViewCreated.
        load()
    }

    private fun load() {
        // Loading shows first; onPageFinished or onReceivedError later switches to content or
        // error. Retry reuses this path.
        viewModel.showContentLoading()
        binding.webview.loadUrl(param.iFrameUrl)
    }

    private fun close() {
        // The view model is told first, while the fragment is still attached, then the fragment
        // removes itself.
        viewModel.cancelCancellation()
        parentFragmentManager.beginTransaction().remove(this).commit()
    }
}
