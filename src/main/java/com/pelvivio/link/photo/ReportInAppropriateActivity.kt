/*
 * Lets the user report one photo as inappropriate with a typed reason, then sends that report
 * through the view model. The photo comes in through the intent built by the companion `intent`
 * helper. Typing in the reason field enables or disables the toolbar's send action. Pressing send
 * posts an update request to `updateEvent`, and the outcome is handled by the `updateResult`
 * observer. That observer hides the progress bar, logs a tracking event, and closes the screen
 * with RESULT_OK only when the server reports success.
 */
package com.pelvivio.link.photo

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import com.pelvivio.link.common.common.activity.BaseActivity
import com.pelvivio.link.common.common.extentions.forceHideKeyboard
import com.pelvivio.link.common.common.extentions.forceShowKeyboard
import com.pelvivio.link.common.common.extentions.hideProgress
import com.pelvivio.link.common.common.extentions.showProgress
import com.pelvivio.link.common.common.localization.unify
import com.pelvivio.link.common.common.utils.ErrorHelper
import com.pelvivio.link.common.common.views.ActiveToast
import com.pelvivio.link.common.feature.repo.ServerTimeManager
import com.pelvivio.link.photo.databinding.PhotoActivityReportInAppropriateBinding
import com.pelvivio.link.photo.repo.domain.Photo
import com.pelvivio.link.photo.repo.domain.PhotoStatus
import com.pelvivio.link.photo.repo.domain.ReqPhotoUpdate
import com.pelvivio.link.photo.vm.ReportInAppropriateActivityVM
import com.pelvivio.link.photo.vm.ReportInAppropriateActivityVMFactory
import com.pelvivio.networkmodule.network.data.Result
import com.pelvivio.theme.Theme
import com.pelvivio.theme.overrideColor
import com.pelvivio.track.tracklog.ITrackLogManager
import com.pelvivio.track.tracklog.domain.ReqTrackLog
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.android.closestDI
import org.kodein.di.instance

class ReportInAppropriateActivity : BaseActivity(), DIAware {
    override val di by closestDI()

    /**
     * The view model is created lazily through a factory that receives this activity's DI
     * container.
     */
    private val viewModel by viewModels<ReportInAppropriateActivityVM> {
        ReportInAppropriateActivityVMFactory(di)
    }

    /**
     * Assigned from the intent extras in onCreate; the send handler and the tracking call both
     * read its id afterwards.
     */
    lateinit var photo: Photo

    companion object {
        const val KEY = "ReportInAppropriateActivity"
        const val PARAM = "PARAM"

        /**
         * onCreate reads the photo back with getParcelableExtra under PARAM, so launching the
         * screen through this helper keeps the key in step.
         */
        fun intent(ctx: Context, photo: Photo): Intent {
            val intent = Intent(ctx, ReportInAppropriateActivity::class.java)
            intent.putExtra(PARAM, photo)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = PhotoActivityReportInAppropriateBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.photoEtReason.forceShowKeyboard()
        binding.photoEtReason.setHighlightColor(Theme.colorTheme.textPrimary)

        // Throws if the activity was started without a photo under PARAM.
        photo = intent.getParcelableExtra(PARAM)!!

        binding.toolbarLayout.btnBack.setTextColor(Theme.colorTheme.colorPrimary)
        binding.toolbarLayout.photoToolbarTvSend.setTextColor(Theme.colorTheme.colorPrimary)

        binding.photoProgressBar.overrideColor(Theme.colorTheme.colorPrimary)

        binding.toolbarLayout.setOnBackClicked {
            onBackPressed()
        }
        binding.photoEtReason.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Send is enabled only when the text has something besides whitespace; for example
                // "  " keeps it disabled and " x " enables it. This only runs after an edit, so
                // the state before the first keystroke is whatever the layout sets.
                binding.toolbarLayout.setSubmitEnabled((s ?: "").trim().isNotEmpty())
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })
        binding.toolbarLayout.setOnSendClicked {
            it.forceHideKeyboard()
            // The progress bar stays visible until the updateResult observer hides it.
            binding.photoProgressBar.showProgress(this@ReportInAppropriateActivity)

            // Requests an INAPPROPRIATE status for just this photo's id; the comment is the raw
            // field text, untrimmed.
            viewModel.updateEvent.postValue(
                ReqPhotoUpdate(
                    ids = listOf(photo.id),
                    status = PhotoStatus.INAPPROPRIATE.value,
                    comment = binding.photoEtReason.text.toString()
                )
            )
        }

        // Progress is hidden for every result. Success(false) is shown as a no-connection error,
        // and Error shows its own throwable. Any other Result subtype only hides the progress bar.
        viewModel.updateResult.observe(this) {
            binding.photoProgressBar.hideProgress(this@ReportInAppropriateActivity)
            if (it is Result.Success) {
                if (it.data) {
                    trackReportInappropriatePhoto()
                    ActiveToast.showSuccess(
                        this,
                        unify(
                            getString(R.string.photo_request_submitted)
                        )
                    ) {
                        // Runs from the toast's callback, so the caller gets RESULT_OK only after
                        // the success toast has been handled.
                        setResult(RESULT_OK)
                        finish()
                    }
                } else {
                    ErrorHelper(
                        this@ReportInAppropriateActivity,
                        Throwable(getString(R.string.network_error_no_connection))
                    ).showError()
                }
            } else if (it is Result.Error) {
                ErrorHelper(
                    this@ReportInAppropriateActivity,
                    it.throwable
                ).showError()
            }
        }

    }

    /**
     * Resolves the track-log manager from DI when called, then logs the report with the
     * server-synced timestamp and the reported photo's id.
     */
    private fun trackReportInappropriatePhoto() {
        val trackLogManager by instance<ITrackLogManager>()
        trackLogManager.trackLog(
            ReqTrackLog.createReportInappropriateIndividualPhoto(
                fireTime = ServerTimeManager.currentTimestamp(),
                mediaId = photo.id
            )
        )
    }
}
