/*
 * Shows the Health Connect privacy policy screen. onCreate inflates the view binding, sets it as
 * content, and then calls setupGooglePolicy to fill the policy text view. In that text only the
 * keyword phrase is coloured blue and made clickable. A tap on it passes the URL to
 * openLinkInBrowser, which starts an ACTION_VIEW intent for whichever app handles web links.
 */
package com.beltarix.basic.fitness

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import com.pelvivio.link.common.common.activity.BaseActivity
import com.beltarix.basic.fitness.databinding.ActivityHealthConnectPravicyPolicyBinding

class HealthConnectPrivacyPolicyActivity : BaseActivity() {

    private lateinit var binding: ActivityHealthConnectPravicyPolicyBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityHealthConnectPravicyPolicyBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // This runs after setContentView because it writes into binding.googlePolicyTv, which
        // exists only once the binding is inflated.
        setupGooglePolicy()
    }

    /**
     * Add clickable and colorful to "Limited Use requirements" of policyTextView
     */
    private fun setupGooglePolicy() {
        val policyWithGoogle =
            "The use of information received from Health Connect will adhere to the Health Connect Permissions Policy, including the Limited Use requirements."
        val spannableKeyword = SpannableString(policyWithGoogle)

        val keyword = "Limited Use requirements"
        val start = policyWithGoogle.indexOf(keyword)
        // setSpan treats end as exclusive, so start plus the keyword length covers the phrase and
        // nothing after it.
        val end = start + keyword.length

        val clickableLinkText = object : ClickableSpan() {
            override fun onClick(widget: View) {
                openLinkInBrowser("https://support.google.com/googleplay/android-developer/answer/9888170#ahp")
            }
        }
        spannableKeyword.setSpan(clickableLinkText, start, end, 0)
        spannableKeyword.setSpan(ForegroundColorSpan(Color.BLUE), start, end, 0)

        binding.googlePolicyTv.text = spannableKeyword
        // Without LinkMovementMethod the TextView does not pass taps on to the ClickableSpan, so
        // onClick would never run.
        binding.googlePolicyTv.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Open URL with Browser
     */
    private fun openLinkInBrowser(link: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
        startActivity(intent)
    }
}
