/*
 * Lets the user pick an agency from a list and then opens login for it. onCreate wires two
 * view-model observers and calls loadAgencyList, which hides the error view, starts the loading
 * animation and posts loadEvent. The loadResult observer stops that animation and either fills the
 * list or shows the error, whose retry button runs loadAgencyList again. Tapping an item shows the
 * progress overlay and calls selectOrg. The loadSelectedAgencyResult observer then hides the
 * overlay, updates the theme and opens login.
 */
package com.pelvivio.link.agency

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.children
import com.pelvivio.link.agency.api.domain.AgencyEntity
import com.pelvivio.link.agency.databinding.AgencyActivitySelectAgencyBinding
import com.pelvivio.link.agency.databinding.AgencySelectAgencyItemBinding
import com.pelvivio.link.common.common.activity.BaseActivity
import com.pelvivio.link.common.common.bindingadapter.errorText
import com.pelvivio.link.common.common.extentions.setOnClickListener
import com.pelvivio.link.common.common.views.anim.TwinkleAnimator
import com.pelvivio.link.common.common.views.list.BasicViewBindingAdapter
import com.pelvivio.link.login.api.Actions
import com.pelvivio.networkmodule.network.data.Result
import com.pelvivio.theme.Theme
import com.pelvivio.theme.alpha
import com.pelvivio.theme.colorDrawable
import com.pelvivio.theme.overrideColor
import com.bumptech.glide.Glide
import org.kodein.di.DIAware
import org.kodein.di.android.closestDI

class SelectAgencyActivity : BaseActivity(), DIAware {

    private lateinit var binding: AgencyActivitySelectAgencyBinding

    override val di by closestDI()

    private val viewModel by viewModels<SelectAgencyVM>(factoryProducer = {
        SelectAgencyVM.SelectAgencyVMFactory(di)
    })

    /**
     * Holds the animators started by showLoading; hideLoading cancels and empties it, so the next
     * load starts with none.
     */
    private val animators = mutableListOf<TwinkleAnimator>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AgencyActivitySelectAgencyBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.masking.background =
            Theme.colorTheme.colorPrimary.alpha(230).colorDrawable()
        Glide.with(this).load(Theme.splashTheme.splashBitmap).into(binding.imgBkg)

        binding.errorView.retryButton.setOnClickListener(true) {
            loadAgencyList()
        }

        binding.progressBar.overrideColor(getColor(R.color.colorAccent))

        // Loading is hidden for every result, so a result that is neither Success nor Error leaves
        // neither list nor error shown.
        viewModel.loadResult.observe(this) { result ->
            hideLoading()
            if (result is Result.Success) {
                handleSuccess(result.data)
            } else if (result is Result.Error) {
                handleError(result.throwable)
            }
        }

        viewModel.loadSelectedAgencyResult.observe(this) {
            showProgressBar(false)
            // The chosen agency is read from loadSelectedAgencyEvent, not from the observed value;
            // when it is null, only the progress overlay is hidden.
            val agency = viewModel.loadSelectedAgencyEvent.value
            if (agency != null) {
                viewModel.updateTheme(this)
                Actions.showLogin(this, agency.source())
            }
        }

        loadAgencyList()
    }

    private fun loadAgencyList() {
        hideError()
        showLoading()
        // The posted null carries no data; the list arrives later through loadResult.
        viewModel.loadEvent.postValue(null)
    }

    private fun handleError(error: Throwable) {
        binding.errorView.errorContainer.visibility = View.VISIBLE
        binding.errorView.errorText.errorText(error, R.string.common_blank)
    }

    private fun handleSuccess(data: List<AgencyEntity>) {
        binding.orgList.adapter =
            BasicViewBindingAdapter<AgencyEntity, AgencySelectAgencyItemBinding>(
                this,
                data,
                R.layout.agency_select_agency_item
            ) { _, item, _ ->
                cardOrg.setOnClickListener {
                    showProgressBar(true)
                    viewModel.selectOrg(item)
                    // Rebinds every row so both the old and the new selection repaint, since the
                    // highlight is read from the view model at bind time.
                    this@SelectAgencyActivity.binding.orgList.adapter?.notifyDataSetChanged()
                }
                setData(item)

                // Selection is not stored on the item; each bind asks the view model, which is why
                // the click handler refreshes the whole list.
                val selected = viewModel.isSelectedOrg(item)
                this.selected = selected
                cardOrg.setCardBackgroundColor(
                    if (selected) {
                        Theme.colorTheme.bgPrimaryChecked1
                    } else {
                        Color.TRANSPARENT
                    }
                )
            }

        // Scroll to selected org item
        data.forEachIndexed { index, org ->
            if (viewModel.isSelectedOrg(org)) {
                // Posted so the scroll runs on a later pass of the main thread, after the new
                // adapter has been set.
                binding.orgList.post {
                    binding.orgList.smoothScrollToPosition(index)
                }
                // Leaves handleSuccess at the first selected item, so at most one scroll is
                // posted.
                return
            }
        }
    }

    private fun showLoading() {
        binding.loadingView.loadingContainer.visibility = View.VISIBLE

        // Each child gets a stepped alpha of 1 minus index over child count: with four children
        // they start at 1, 0.75, 0.5 and 0.25. Each then twinkles under its own animator.
        binding.loadingView.loadingContainer.children.forEachIndexed { index, item ->
            item.alpha = 1f - (index.toFloat() / binding.loadingView.loadingContainer.childCount)
            val animator = TwinkleAnimator(item)
            animators.add(animator)
            animator.start()
        }
    }

    private fun hideLoading() {
        binding.loadingView.loadingContainer.visibility = View.GONE

        animators.forEach { it.cancel() }
        animators.clear()
    }

    private fun hideError() {
        binding.errorView.errorContainer.visibility = View.GONE
    }

    private fun showProgressBar(shouldShow: Boolean) {
        binding.progressContainer.visibility = if (shouldShow) View.VISIBLE else View.GONE
    }
}
