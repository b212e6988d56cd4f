/*
 * Shows a location's online-meeting details inside a LinearLayout, fetching them through a
 * LocationDetailViewModel. A host calls init with a parent view and a location id. init shows the
 * spinner, observes the view model's result LiveData with the parent as lifecycle owner, and then
 * posts the id. Each result hides the spinner and then fills the layout through data binding, or
 * hides the container when there is no meeting or on error; an error is also shown through
 * ErrorHelper. Button taps open a browser, place a call through PhoneCallHelper, or open
 * VirtualEventAdditionInfoActivity.
 */
package com.pelvivio.link.location.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.lifecycle.Observer

import com.pelvivio.link.common.common.localization.unify
import com.pelvivio.link.common.common.utils.BrowserUtils
import com.pelvivio.link.common.common.utils.ErrorHelper
import com.pelvivio.link.common.common.utils.PhoneCallHelper
import com.pelvivio.link.common.feature.utils.SecurityLoggerUtil
import com.pelvivio.link.location.R
import com.pelvivio.link.location.databinding.LocationOnlineEventViewBinding
import com.pelvivio.link.location.repo.ILocationRepo
import com.pelvivio.link.location.repo.LocationDetailEntity
import com.pelvivio.link.location.repo.OnlineMeetingEntity
import com.pelvivio.networkmodule.network.data.Result
import com.pelvivio.theme.Theme
import com.pelvivio.theme.overrideColor

import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.instance
import org.kodein.di.android.closestDI

/**
 * Only the two-argument constructor exists, so the view is meant to be inflated from XML rather
 * than built in code from a context alone.
 */
class OnlineEventView(context: Context, attrs: AttributeSet): LinearLayout(context, attrs), DIAware {
    override val di: DI by closestDI()
    private val binding: LocationOnlineEventViewBinding

    init {
        val inflater = LayoutInflater.from(context)
        // Passing this with attachToParent true makes the inflated layout a child of this
        // LinearLayout. The binding must be assigned here because it is a val that every later
        // method reads.
        binding = LocationOnlineEventViewBinding.inflate(inflater, this, true)
    }
    /**
     * Built lazily on first access, which happens in init, with the repository looked up from the
     * closest DI container; each view holds its own instance.
     */
    private val viewModel: LocationDetailViewModel by lazy {
        val repo by instance<ILocationRepo>()
        LocationDetailViewModel(repo)
    }

    private lateinit var phoneCallHelper: PhoneCallHelper
    private var parentView: IOnlineEventViewParentView? = null

    fun init(parentView: IOnlineEventViewParentView, locationId: Long) {
        // PhoneCallHelper is built here, so showData must only run after init.
        phoneCallHelper = PhoneCallHelper(context, parentView) {
            SecurityLoggerUtil.Permission.ONLINE_EVENT_CALL.log(it)
        }
        this.parentView = parentView

        binding.loadingProgress.overrideColor(Theme.colorTheme.colorPrimary)
        showLoading()
        // parentView acts as the lifecycle owner, so updates stop once it is destroyed; the
        // observer is registered before the id is posted below.
        viewModel.fetchLocationDetailResult.observe(parentView,
            Observer {
                hideLoading()
                // Results other than Success and Error only hide the spinner and leave the
                // container as it was.
                if (it is Result.Success) {
                    val onlineMeetingEntity = it.data.onlineMeeting
                    if (onlineMeetingEntity == null) {
                        binding.clContainer.visibility = View.GONE
                    } else {
                        showData(onlineMeetingEntity)
                    }
                } else if (it is Result.Error) {
                    binding.clContainer.visibility = View.GONE
                    ErrorHelper(parentView.getParentActivity(), it.throwable).showError()
                }
            }
        )
        viewModel.fetchLocationDetailEvent.postValue(locationId)
    }

    private fun showData(data: OnlineMeetingEntity) {
        binding.apply {
            this.data = data
            // An empty meeting keeps the outer container visible but hides the content block.
            llContent.visibility = if (data.isEmpty) View.GONE else View.VISIBLE
            // Taps do nothing when url or phone is null.
            setOnJoinByOnlineClicked {
                data.url?.let { url -> BrowserUtils.open(url, context) }
            }
            setOnJoinByPhoneClicked {
                data.phone?.let { phoneCallHelper.call(it) }
            }
            setOnMoreDetailsClicked {
                VirtualEventAdditionInfoActivity.open(context, data)
            }
            tvJoinUsOnline.setTextColor(Theme.colorTheme.colorPrimary)
            itJoinUsOnline.setTextColor(Theme.colorTheme.colorPrimary)
            itAngleRight.setTextColor(Theme.colorTheme.colorPrimary)
            tvJoinByPhoneValue.setTextColor(Theme.colorTheme.colorPrimary)
            tvMoreDetails.setTextColor(Theme.colorTheme.colorPrimary)
            itMoreDetailAngleRight.setTextColor(Theme.colorTheme.colorPrimary)

            tvJoinUsOnline.text = getContext().getString(R.string.location_join_us_online).unify()
            tvJoinByPhoneLabel.text = getContext().getString(R.string.location_join_by_phone).unify()
            tvOnlineSessionIdLabel.text = getContext().getString(R.string.location_online_session_id).unify()
            tvPasswordLabel.text = getContext().getString(R.string.location_password).unify()
            tvMoreDetails.text = getContext().getString(R.string.location_more_details).unify()
        }
    }

    private fun hideLoading() {
        binding.rlLoading.visibility = View.GONE
    }

    private fun showLoading() {
        binding.rlLoading.visibility = View.VISIBLE
    }

}
