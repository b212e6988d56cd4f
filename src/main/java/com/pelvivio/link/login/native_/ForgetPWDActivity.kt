/*
 * Collects an email for recovering either the password or the login name, checks it, and sends it
 * to a view model, then reacts to that model's requestResult. onCreate must read the type from the
 * intent before building the view model with it and an injected IForgetRepo. A click posts the
 * email into requestEvent. A Success result opens the send-success screen with that same email and
 * type. An Error shows a dialog.
 */
package com.pelvivio.link.login.native_

import android.content.Intent
import android.os.Bundle
import com.pelvivio.link.common.common.activity.BaseActivity
import com.pelvivio.link.common.common.extentions.forceHideKeyboard
import com.pelvivio.link.common.common.extentions.forceShowKeyboard
import com.pelvivio.link.common.common.extentions.hideProgress
import com.pelvivio.link.common.common.extentions.showProgress
import com.pelvivio.link.common.common.localization.unify
import com.pelvivio.link.common.common.utils.ErrorHelper
import com.pelvivio.link.login.R
import com.pelvivio.link.login.databinding.LoginActivityForgetPWDBinding
import com.pelvivio.link.login.native_.repo.IForgetRepo
import com.pelvivio.link.login.native_.vm.ForgetPWDActivityViewModel
import com.pelvivio.link.login.native_.vm.ForgetType
import com.pelvivio.networkmodule.network.data.Result
import com.pelvivio.theme.Theme
import com.pelvivio.theme.overrideColor
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.android.closestDI
import org.kodein.di.instance

class ForgetPWDActivity : BaseActivity(), DIAware {

    override val di: DI by closestDI()

    private lateinit var binding: LoginActivityForgetPWDBinding
    private lateinit var viewModel: ForgetPWDActivityViewModel
    private lateinit var forgetType: ForgetType

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = LoginActivityForgetPWDBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.backButton.setOnClickListener {
            onBackPressed()
        }

        binding.backButton.setTextColor(Theme.colorTheme.textPrimary)
        binding.next.setTextColor(Theme.colorTheme.textPrimary)
        binding.progressBar.overrideColor(Theme.colorTheme.colorPrimary)
        binding.input.forceShowKeyboard()

        // A missing intent or extra falls back to 1. The success screen reads the same
        // "forget_type" key with the same default.
        forgetType =
            ForgetType.fromInt(intent?.getIntExtra("forget_type", 1) ?: 1)

        val repo: IForgetRepo by instance()
        viewModel = ForgetPWDActivityViewModel(repo, forgetType)

        viewModel.requestResult.observe(this) {
            // Progress is hidden for both outcomes before branching, which undoes the showProgress
            // call made on a valid submit.
            binding.progressBar.hideProgress(this)
            when (it) {
                is Result.Success -> {
                    goSuccess()
                }
                is Result.Error -> {
                    ErrorHelper(this, it.throwable).showError()
                }
            }
        }

        binding.next.setOnClickListener { view ->
            view.forceHideKeyboard()
            // Only non-null text that passes isEmailValid reaches the request, and the return
            // skips the dialog below. Every other path, including null text, ends in the
            // invalid-email dialog.
            binding.input.text?.toString()?.let { email ->
                if (viewModel.isEmailValid(email)) {
                    binding.progressBar.showProgress(this)
                    // postValue stores the value asynchronously. goSuccess later reads
                    // requestEvent.value back with !!, so it relies on this email being stored
                    // before a Success arrives.
                    viewModel.requestEvent.postValue(email)
                    return@setOnClickListener
                }
            }
            ErrorHelper(this, Throwable())
                    .showErrorDialog(
                            resources.getString(R.string.login_address_e_mail_non_valide).unify()
                    )
        }

        if (forgetType == ForgetType.PASSWORD) {
            binding.txtTitle.text = resources.getString(R.string.login_forgot_password).unify()
            binding.txtDesc.text =
                    resources.getString(R.string.login_enter_the_email_address_associated_password).unify()
        } else {
            binding.txtTitle.text = resources.getString(R.string.login_forgot_login_name).unify()
            binding.txtDesc.text =
                    resources.getString(R.string.login_enter_the_email_address_associated_name).unify()
        }

        binding.input.setOnFocusChangeListener { view, b ->
            if (!b) {
                view.forceHideKeyboard()
            }
        }
    }

    /**
     * Forwards the type as its int value and the submitted email, then finishes, so going back
     * from the success screen does not return to this form.
     */
    private fun goSuccess() {
        val intent = Intent(this, ForgetPWDSendSuccessActivity::class.java)
        intent.putExtra("forget_type", forgetType.value)
        intent.putExtra(ForgetPWDSendSuccessActivity.EMAIL, viewModel.requestEvent.value!!)
        startActivity(intent)
        finish()
    }

    /**
     * Hides the keyboard whenever the screen stops, undoing the forceShowKeyboard call made in
     * onCreate.
     */
    override fun onStop() {
        super.onStop()
        binding.input.forceHideKeyboard()
    }
}
