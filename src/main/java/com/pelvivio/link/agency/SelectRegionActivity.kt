/*
 * Lets the user pick an agency from a list and switch the app to it. The list either comes ready
 * in the launching intent or is fetched by the view model from a virtual agency code, and both
 * paths end in handleSuccess, which builds the adapter. Tapping a card that is not selected stores
 * it as switchingAgency and posts it to switchAuthorizationEvent. The view model answers on
 * switchAuthorizationResult, which either marks the agency selected and restarts the main screen
 * or shows an error.
 */
package com.pelvivio.link.agency

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.children
import androidx.core.view.isVisible
import com.pelvivio.link.agency.api.ISystemSettingsRepo
import com.pelvivio.link.agency.api.domain.AgencyEntity
import com.pelvivio.link.agency.databinding.AgencyActivitySelectRegionBinding
import com.pelvivio.link.agency.databinding.AgencySelectRegionItemBinding
import com.pelvivio.link.common.common.bindingadapter.errorText
import com.pelvivio.link.common.common.extentions.enableUserInteraction
import com.pelvivio.link.common.common.localization.unify
import com.pelvivio.link.common.common.utils.ErrorHelper
import com.pelvivio.link.common.common.views.anim.TwinkleAnimator
import com.pelvivio.link.common.common.views.list.BasicViewBindingAdapter
import com.pelvivio.networkmodule.network.data.Result
import com.pelvivio.networkmodule.network.exception.RequestException
import com.pelvivio.theme.Theme
import com.pelvivio.theme.alpha
import com.pelvivio.theme.colorDrawable
import com.pelvivio.theme.overrideColor
import com.bumptech.glide.Glide
import org.kodein.di.DIAware
import org.kodein.di.android.closestDI
import org.kodein.di.instance

class SelectRegionActivity : AppCompatActivity(), DIAware {

    override val di by closestDI()
    /**
     * Built through a factory that receives the DI container, so the view model can resolve its
     * own dependencies.
     */
    private val viewModel: SelectRegionVM by viewModels { SelectRegionVM.SelectRegionVMFactory(di) }

    companion object {
        private const val KEY_REAL_AGENCY_LIST = "KEY_REAL_AGENCY_LIST"
        private const val KEY_VIRTUAL_AGENCY_CODE = "KEY_VIRTUAL_AGENCY_CODE"
        const val KEY_SWITCH_REGION = "KEY_SWITCH_REGION"
        /**
         * Returns the intent without starting it, so the caller chooses how to launch it; the back
         * button reports RESULT_CANCELED to that caller.
         */
        fun getIntent(context: Context, realAgencyList: ArrayList<AgencyEntity>): Intent {
            val intent = Intent(context, SelectRegionActivity::class.java)
            intent.putParcelableArrayListExtra(KEY_REAL_AGENCY_LIST, realAgencyList)
            return intent
        }

        /**
         * Starts the screen at once with only a code, so the list has to be loaded through the
         * view model.
         */
        fun open(context: Context, virtualAgencyCode: String) {
            val intent = Intent(context, SelectRegionActivity::class.java)
            intent.putExtra(KEY_VIRTUAL_AGENCY_CODE, virtualAgencyCode)
            context.startActivity(intent)
        }
    }

    lateinit var binding: AgencyActivitySelectRegionBinding

    /**
     * Holds the animators that showLoading(true) starts, so that showLoading(false) can cancel
     * them; the list is cleared afterwards, so repeated calls do not pile up stale animators.
     */
    private val animators: ArrayList<TwinkleAnimator> = arrayListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = AgencyActivitySelectRegionBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val systemSettingsRepo: ISystemSettingsRepo by di.instance()
        // Uses the cached server wording only when it is non-null and non-empty; otherwise it
        // falls back to the localized resource string.
        binding.txtTitle.text =
            systemSettingsRepo.getCachedData()?.wordingSelectRegionRegion.takeUnless { it.isNullOrEmpty() }
                ?: getString(R.string.agency_select_region).unify()

        // An alpha of 230 out of 255 gives a mostly opaque tint of the primary color over the
        // background image.
        binding.masking.background = Theme.colorTheme.colorPrimary.alpha(230).colorDrawable()
        Glide.with(this).load(Theme.splashTheme.splashBitmap).into(binding.imgBkg)

        binding.errorView.retryButton.setOnClickListener {
            showLoading(true)
            // Reposts the current value to make the view model load again; the !! expects that a
            // code was posted earlier.
            viewModel.loadEvent.postValue(viewModel.loadEvent.value!!)
        }
        binding.btnBack.setOnClickListener {
            setResult(RESULT_CANCELED)
            finish()
        }
        binding.progressBar.overrideColor(getColor(R.color.colorAccent))

        val virtualAgencyCode = intent.getStringExtra(KEY_VIRTUAL_AGENCY_CODE)
        // With no virtual code, the list passed by getIntent is shown directly and no request is
        // made.
        if (virtualAgencyCode.isNullOrEmpty()) {
            val realAgencyList = intent.getParcelableArrayListExtra<AgencyEntity>(KEY_REAL_AGENCY_LIST)
            realAgencyList?.let { handleSuccess(it) }
        } else {
            intent.getStringExtra(KEY_VIRTUAL_AGENCY_CODE)?.let {
                showLoading(true)
                viewModel.loadEvent.postValue(it)
            }
        }

        // Hides the loading view for every result, including one that is neither Success nor
        // Error.
        viewModel.loadResult.observe(this) { result ->
            showLoading(false)
            if (result is Result.Success) {
                handleSuccess(result.data)
            } else if (result is Result.Error) {
                handleError(result.throwable)
            }
        }

        viewModel.switchAuthorizationResult.observe(this) { result ->
            if (result is Result.Success) {
                showProgressBar(false)
                // Marks the agency that was posted for the switch as selected, and redraws the
                // cards before leaving the screen.
                viewModel.selectOrg(viewModel.switchAuthorizationEvent.value!!)
                binding.orgList.adapter?.notifyDataSetChanged()
                showMainActivity()
            } else if (result is Result.Error) {
                val throwable = result.throwable
                // Tracks whether the error was consumed by a retry, so that no error dialog is
                // shown for it.
                var errorHandled = false
                if (throwable is RequestException) {
                    // Error code 040005 resends the same switch request
                    if (throwable.code == "040005") {
                        viewModel.switchAuthorizationEvent.postValue(viewModel.switchAuthorizationEvent.value!!)
                        errorHandled = true
                    }
                }

                if (!errorHandled) {
                    showProgressBar(false)
                    ErrorHelper(this, result.throwable).showError { binding.orgList.adapter?.notifyDataSetChanged() }
                }
            }
        }
    }

    private fun showMainActivity() {
        (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancelAll()
        finish()
        val intent = Intent()
        intent.action = "com.beltarix.dreamcatcher.main"
        intent.setPackage(packageName)
        // The implicit action is limited to this package, and the clear flags rebuild the task, so
        // the main screen starts fresh; KEY_SWITCH_REGION tells it that a switch has happened.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intent.putExtra(KEY_SWITCH_REGION, true)
        startActivity(intent)
    }

    private fun handleError(error: Throwable?) {
        if (error == null) {
            binding.errorView.errorContainer.visibility = View.GONE
        } else {
            binding.errorView.errorContainer.visibility = View.VISIBLE
            // Shows the message taken from the throwable, with common_blank passed as the
            // fallback.
            binding.errorView.errorText.errorText(error, R.string.common_blank)
        }
    }

    /**
     * Replaces the whole adapter on each call, so every row is bound again against the current
     * selection.
     */
    private fun handleSuccess(data: List<AgencyEntity>) {
        binding.orgList.adapter =
            BasicViewBindingAdapter<AgencyEntity, AgencySelectRegionItemBinding>(this, data, R.layout.agency_select_region_item) { _, agencyEntity, _ ->

                setData(agencyEntity)
                // The value is captured at bind time, and the click listener below acts on that
                // captured value.
                val isSelected = viewModel.isSelectedOrg(agencyEntity)
                setSelected(isSelected)
                cardOrg.setCardBackgroundColor(if (isSelected) Theme.colorTheme.bgPrimaryChecked1 else Color.TRANSPARENT)
                cardOrg.setOnClickListener {
                    // Tapping the agency that is already selected simply closes the screen.
                    if (isSelected)
                        finish()
                    else {
                        // Stored before notifyDataSetChanged, so that the rows being bound again
                        // can see which agency is switching.
                        viewModel.switchingAgency = agencyEntity
                        binding.orgList.adapter?.notifyDataSetChanged()
                        showProgressBar(true)
                        viewModel.switchAuthorizationEvent.postValue(agencyEntity)
                    }
                }
            }

        // Only the first selected agency is scrolled to; post delays the scroll until the list has
        // laid out its new adapter.
        for ((index, agencyEntity) in data.withIndex()) {
            if (viewModel.isSelectedOrg(agencyEntity)) {
                binding.orgList.post {
                    binding.orgList.smoothScrollToPosition(index)
                }
                break
            }
        }
    }

    private fun showLoading(isLoading: Boolean) {
        if (isLoading) {
            binding.loadingView.loadingContainer.visibility = View.VISIBLE
            binding.loadingView.loadingContainer.children.forEachIndexed { index, view ->
                view.alpha = 1 - index.toFloat() / binding.loadingView.loadingContainer.childCount
                val animator = TwinkleAnimator(view)
                animators.add(animator)
                animator.start()
            }
        } else {
            binding.loadingView.loadingContainer.visibility = View.GONE
            animators.forEach { it.cancel() }
            animators.clear()
        }
    }

    private fun showProgressBar(isLoading: Boolean) {
        // Blocks all input while a switch is in flight, so a second card cannot be tapped at the
        // same time.
        enableUserInteraction(!isLoading)
        binding.progressContainer.isVisible = isLoading
    }
}
