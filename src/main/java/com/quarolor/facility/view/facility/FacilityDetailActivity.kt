/*
 * Shows a facility's details, first from the FacilityProduct passed in the launching intent and
 * then from whatever FacilityDetailVM publishes on its detail LiveData after requestDetail. Both
 * sources go through handleResultSuccess, which binds the data, sets the read-more button,
 * capacity bar and occupancy text colour, and rebuilds the open-hours list. The binding must exist
 * before the first handleResultSuccess call. The reserve button sends guests to login and other
 * users to a web view for the loaded detail's id.
 */
package com.quarolor.facility.view.facility

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import com.pelvivio.facility.R
import com.pelvivio.facility.databinding.FacilityActivityFacilityDetailBinding
import com.pelvivio.link.agency.api.IAgencyCache
import com.pelvivio.link.category.webview.ActiveWebViewActivity
import com.pelvivio.link.category.webview.ProductId
import com.pelvivio.link.common.common.activity.BaseActivity
import com.pelvivio.link.common.common.extentions.isTextEllipsized
import com.pelvivio.link.common.common.extentions.statusBarHeight
import com.pelvivio.link.common.common.utils.ErrorHelper
import com.pelvivio.link.common.feature.utils.GuestUtil
import com.pelvivio.link.user.repo.IUserCache
import com.quarolor.facility.repo.model.FacilityDetail
import com.quarolor.facility.repo.model.FacilityProduct
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.android.closestDI
import org.kodein.di.instance
import unnamed.OpenHoursListAdapter

class FacilityDetailActivity : BaseActivity(), DIAware {

    override val di: DI by closestDI()

    private lateinit var binding: FacilityActivityFacilityDetailBinding

    private val viewModel: FacilityDetailVM by viewModels { FacilityDetailVM.FacilityDetailVMFactory(di) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Drawing without layout limits lets content extend under the status bar, which is why the
        // toolbar is pushed down by statusBarHeight below.
        window?.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )
        // Without the parcelable extra, onCreate returns before setContentView, leaving the
        // activity with no content; the companion's open method supplies this extra.
        val product = intent?.getParcelableExtra<FacilityProduct>(KEY_FACILITY_DETAIL) ?: return

        binding = FacilityActivityFacilityDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val toolbar = binding.toolbar
        val layoutParams = toolbar.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.topMargin = statusBarHeight()
        toolbar.layoutParams = layoutParams

        binding.setOnBackClicked {
            onBackPressed()
        }

        binding.setOnFavClicked {
            viewModel.favorite()
        }

        binding.setOnReadMoreClicked {
            // Uses the loaded detail's description, then the intent product's, then an empty
            // string, so read-more works before the request completes.
            startActivity(
                Intent(this, ReadMoreActivity::class.java).putExtra(
                    "PARAM_DESC",
                    viewModel.detail.value?.description
                        ?: product.description
                        ?: ""
                )
            )
        }

        binding.setOnReserveClicked {
            val user: IUserCache by di.instance()
            val agency: IAgencyCache by di.instance()
            // The !! throws if the user cache holds no user; for guests, null agency source or
            // code are passed on as empty strings.
            val currentUser = user.user()!!
            if (currentUser.isGuest) {
                GuestUtil.handleGuestLogin(
                    this,
                    agency.getRealAgencySource().orEmpty(),
                    agency.getRealAgencyCode().orEmpty()
                )
            } else {
                // A tap does nothing until the view model's detail holds a non-null id; the intent
                // product alone never opens the web view.
                viewModel.detail.value?.id?.let {
                    ActiveWebViewActivity.open(
                        this,
                        ProductId(it, false)
                    )
                }
            }
        }

        // Renders the intent data at once so the screen is filled while requestDetail runs.
        handleResultSuccess(FacilityDetail.from(product))
        binding.setViewModel(viewModel)
        binding.setLifecycleOwner(this)
        viewModel.detail.observe(this) {
            // The open-hours label is made visible only for loaded details, not for the
            // intent-derived one.
            binding.txtOpenHours.isVisible = true
            handleResultSuccess(it)
        }
        viewModel.foregroundError.observe(this) {
            handleError(it)
        }
        viewModel.favorite.observe(this) {
        }
        viewModel.requestDetail(product.id)
    }

    private fun handleError(error: Throwable) {
        ErrorHelper(this, error).showError()
    }

    private fun handleResultSuccess(facility: FacilityDetail) {
        binding.setData(facility)
        // Waits 100 ms after setData so the new text can be laid out before checking whether it is
        // ellipsized.
        binding.desc.postDelayed({
            binding.setReadMoreVisible(binding.desc.isTextEllipsized())
        }, 100)
        // When capacity is null, the progress bar and current-in text are left exactly as they
        // were.
        facility.capacity()?.let {
            binding.capacityProgressBar.isVisible = true
            facility.percentage().let { percentage ->
                if (percentage > ALMOST_ZERO) {
                    // The fraction is scaled by 10000, so 0.45 sets progress 4500; fractions at or
                    // below ALMOST_ZERO leave progress and drawable unchanged.
                    binding.capacityProgressBar.progress = (percentage * 10000).toInt()
                    // Below 0.9 the bar is green; 0.9 and above, for example 0.95, turn it red.
                    binding.capacityProgressBar.progressDrawable = if (percentage < ALMOST_FULL) {
                        ResourcesCompat.getDrawable(
                            resources,
                            R.drawable.facility_green_progress,
                            null
                        )
                    } else {
                        ResourcesCompat.getDrawable(
                            resources,
                            R.drawable.facility_red_progress,
                            null
                        )
                    }
                }
                binding.currentIn.isVisible = true
                // Uses the same 0.9 threshold as the bar, but runs even when the fraction is near
                // zero.
                binding.currentIn.setTextColor(
                    resources.getColor(
                        if (percentage < ALMOST_FULL) {
                            R.color.facility_gradient_1_start
                        } else {
                            R.color.facility_progress_red
                        },
                        null
                    )
                )
            }

        }
        // A new adapter each call replaces the list built from earlier data.
        binding.openhoursList.adapter = OpenHoursListAdapter(
            OpenHoursListAdapter.populateOpenHourData(facility.openHoursInfo()),
            layoutInflater,
            this
        )
    }

    companion object {
        private const val KEY_FACILITY_DETAIL = "KEY_FACILITY_DETAIL"
        private const val ALMOST_FULL = 0.9f
        private const val ALMOST_ZERO = 0.000001f

        /**
         * Builds the intent carrying the product that onCreate requires.
         */
        fun open(context: Context, facility: FacilityProduct) {
            context.startActivity(
                Intent(context, FacilityDetailActivity::class.java)
                    .putExtra(KEY_FACILITY_DETAIL, facility)
            )
        }
    }
}
