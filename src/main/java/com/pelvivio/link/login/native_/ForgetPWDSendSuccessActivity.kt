/*
 * Confirms that the recovery email was sent, showing the address and a type-specific note whose
 * bold-tagged part is restyled. onCreate reads the type and email from the extras set by
 * ForgetPWDActivity.goSuccess. initJunkMail then picks the string for that type and passes it
 * through displayDescription, which makes the tagged range colored, semibold text.
 */
package com.pelvivio.link.login.native_

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.core.content.res.ResourcesCompat
import com.pelvivio.link.common.common.activity.BaseActivity
import com.pelvivio.link.common.common.extentions.setOnClickListener
import com.pelvivio.link.common.common.localization.TAG
import com.pelvivio.link.common.common.localization.buildTag
import com.pelvivio.link.common.common.localization.unify
import com.pelvivio.link.login.R
import com.pelvivio.link.login.databinding.LoginActivityForgetPWDSendSuccessBinding
import com.pelvivio.link.login.native_.vm.ForgetType
import com.pelvivio.theme.Theme

class ForgetPWDSendSuccessActivity : BaseActivity() {

    companion object {
        /**
         * Extra key shared with ForgetPWDActivity, which writes the submitted email under it.
         */
        const val EMAIL = "email"
    }

    private lateinit var binding: LoginActivityForgetPWDSendSuccessBinding
    private lateinit var forgetType: ForgetType
    private lateinit var email: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = LoginActivityForgetPWDSendSuccessBinding.inflate(layoutInflater)
        setContentView(binding.root)

        forgetType =
            ForgetType.fromInt(intent?.getIntExtra("forget_type", 1) ?: 1)
        email = intent?.getStringExtra(EMAIL) ?: ""

        binding.txtEmail.text = email
        binding.doneBtn.setTextColor(Theme.colorTheme.textPrimary)

        initJunkMail()

        binding.doneBtn.setOnClickListener(true) {
            onBackPressed()
        }
    }

    private fun initJunkMail() {
        if (forgetType == ForgetType.PASSWORD) {
            binding.txtJunkMail.text =
                    resources.getString(R.string.login_we_ve_sent_an_email).unify()
                            .displayDescription()
        } else {
            binding.txtJunkMail.text =
                    resources.getString(R.string.login_we_ve_sent_the_login).unify()
                            .displayDescription()
        }
    }

    /**
     * Builds spans over the range that buildTag reports for the BOLD tag, applied to the text
     * buildTag returns. If buildTag yields null, this returns null and the TextView ends up empty.
     * The range end is inclusive but setSpan takes an exclusive end, hence last + 1: a range of
     * 4..9 gives from 4 and to 10, covering six characters.
     */
    private fun String.displayDescription(): SpannableString? {
        val tagData = this.buildTag(TAG.BOLD)
        if (tagData != null) {
            val newString = tagData.first
            val from = tagData.second.first
            val to = tagData.second.last + 1
            val spannable = SpannableString(newString)
            // The color span and the CustomTypefaceSpan share the same bounds and both use
            // EXCLUSIVE_EXCLUSIVE, so text inserted at either edge is not absorbed into them.
            spannable.setSpan(
                ForegroundColorSpan
                    (resources.getColor(R.color.text_black)),
                from, to, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            val semiboldtf = Typeface.create(
                ResourcesCompat.getFont(this@ForgetPWDSendSuccessActivity, R.font.active_semibold), Typeface.NORMAL
            )
            spannable.setSpan(CustomTypefaceSpan(semiboldtf), from, to, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            return spannable
        }
        return null
    }
}
