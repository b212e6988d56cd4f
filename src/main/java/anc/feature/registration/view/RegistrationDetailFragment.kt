/*
 * Shows one registration in a bottom sheet and lets the user cancel it, open its location, or
 * check in, with check-in optionally gated by the device's distance from the venue. newInstance
 * stores the entity in the arguments, onCreateView registers the cancel-result launcher and
 * inflates the binding, and onViewCreated reads the entity back, styles the views and wires every
 * click handler. For a pending, open check-in, a LocationManager fix feeds onLocationUpdate, which
 * arms the check-in button, and observeCheckResult reacts to the view model's checkIn LiveData.
 * Success is announced to the upcoming-registrations list through the static
 * MyUpcomingRegistrationsViewVisibility listener, and onDestroy sets its shown flag.
 */
package anc.feature.registration.view

import anc.feature.registration.R
import anc.feature.registration.databinding.RegistrationFragmentDetailBinding
import anc.feature.registration.repo.domain.RegistrationEntity
import anc.feature.registration.view.cancel.CancelReservationActivity
import anc.feature.registration.vm.RegistrationDetailVM
import anc.feature.registration.vm.RegistrationDetailVMFactory
import android.app.Activity
import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.view.ContextThemeWrapper
import androidx.fragment.app.viewModels
import com.pelvivio.link.agency.api.IAgencyCache
import com.pelvivio.link.common.common.ProductItemType
import com.pelvivio.link.common.common.extentions.hideProgress
import com.pelvivio.link.common.common.extentions.showProgress
import com.pelvivio.link.common.common.localization.unify
import com.pelvivio.link.common.common.utils.DateHelper
import com.pelvivio.link.common.common.utils.ErrorHelper
import com.pelvivio.link.common.common.views.ActiveAlertDialog
import com.pelvivio.link.common.common.views.ActiveToast
import com.pelvivio.link.common.feature.view.IMainTabRefresh
import com.pelvivio.link.common.location.LocationManager
import com.pelvivio.link.location.api.ILocationApi
import com.pelvivio.link.location.view.IOnlineEventViewParentView
import com.pelvivio.networkmodule.network.data.Result
import com.pelvivio.theme.Theme
import com.pelvivio.theme.colorStateList
import com.pelvivio.theme.overrideColor
import com.pelvivio.theme.themeColorOutlineStyle
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.kodein.di.DIAware
import org.kodein.di.android.x.closestDI
import org.kodein.di.instance

/**
 * DIAware supplies the di container that the view model factory and lazy lookups use, and
 * IOnlineEventViewParentView lets onlineEventView ask this sheet for its host activity.
 */
class RegistrationDetailFragment : BottomSheetDialogFragment(), DIAware, IOnlineEventViewParentView {

    override val di by closestDI()
    private val viewModel: RegistrationDetailVM by viewModels {
        RegistrationDetailVMFactory(di)
    }
    /**
     * Resolved once, on the first getTime call, from the agency cache; a null time zone becomes an
     * empty string before being handed to DateHelper.
     */
    private val timezone: String by lazy {
        val orgRepo by di.instance<IAgencyCache>()
        orgRepo.getRealAgencyTimeZone().orEmpty()
    }

    /**
     * Assigned in onCreateView and used by the cancel click; an OK result from the cancel screen
     * closes this sheet and refreshes the parent tab.
     */
    private lateinit var resultLauncher: ActivityResultLauncher<Intent>

    private lateinit var binding: RegistrationFragmentDetailBinding

    /**
     * Assigned only in the geo check-in branch of onViewCreated, and updateCheckInButton reads it,
     * so that call has to stay after the assignment.
     */
    private lateinit var locationManager: LocationManager

    companion object {
        private const val REGISTRATION = "registration"
        /**
         * The entity travels as a parcelable under REGISTRATION; without it, onViewCreated binds
         * no content and wires no handlers.
         */
        fun newInstance(param: RegistrationEntity): RegistrationDetailFragment {
            val fragment =
                RegistrationDetailFragment()
            val args = Bundle()
            args.putParcelable(REGISTRATION, param)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Registered during onCreateView, before the fragment reaches STARTED, which
        // registerForActivityResult requires.
        resultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                dismissAndRefresh()
            }
        }
        // The inflater is cloned with a theme wrapper so these views use AppTheme_NoActionBar
        // whatever the host's theme is.
        binding = RegistrationFragmentDetailBinding.inflate(
            inflater.cloneInContext(
                ContextThemeWrapper(
                    activity,
                    R.style.AppTheme_NoActionBar
                )
            ), container, true
        )

        binding.lifecycleOwner = this
        // This flag comes from the view model, not from the registration read later.
        binding.showCancelEnrolment = viewModel.showCancelEnrollment()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val dialog = dialog
        // Opens the sheet fully expanded instead of at its peek height.
        if (dialog is BottomSheetDialog) {
            dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        arguments?.getParcelable<RegistrationEntity>(REGISTRATION)?.let { registration ->
            binding.data = registration
            binding.time = getTime(registration)
            binding.itCategoryType.setTextColor(registration.colorHTransform(Theme.colorTheme.bgPrimaryUnchecked))
            binding.vDetail.background.overrideColor(Theme.colorTheme.colorPrimary)
            binding.btnCheckIn.backgroundTintList = Theme.colorTheme.colorPrimary.colorStateList()
            binding.btnCheckedIn.themeColorOutlineStyle()
            binding.progressBar.overrideColor(Theme.colorTheme.colorPrimary)

            // The icon glyph string follows productType: FACILITY gives a building, EQUIPMENT
            // gives cardio, and any other value gives running.
            binding.itCategoryType.text = getString(
                if (registration.productType == ProductItemType.FACILITY.value) {
                    R.string.ic_building_o
                } else if (registration.productType == ProductItemType.EQUIPMENT.value) {
                    R.string.ic_cardio
                } else {
                    R.string.ic_running
                }
            )

            binding.setOnCancelReservationClicked { view: View? ->
                CancelReservationActivity.open(
                    requireContext(),
                    resultLauncher,
                    registration
                )
            }
            handleOnlineEvent(registration)
            binding.setOnCloseClicked { view: View? -> dismissAllowingStateLoss() }
            // The location click is wired only when the registration has a location; otherwise no
            // handler is set.
            registration.location?.let { location ->
                binding.setOnLocationClicked {
                    val locationApi by di.instance<ILocationApi>()
                    locationApi.openLocationDetail(
                        requireContext(),
                        location.id
                    )
                }
            }

            // Only statuses 1 and 2 change the check-in views; any other status leaves them at
            // their layout defaults.
            when (registration.status) {
                1 -> {
                    // check in
                    if (registration.isOpenCheckIn()) {
                        if (registration.isOpenGeoCheckIn()) {
                            // The second lambda receives each fix; the isAdded check keeps a late
                            // fix from touching views after detach, and a null fix is only logged,
                            // leaving the GPS spinner showing.
                            locationManager = LocationManager(requireContext(), this, { }, { geoLocation: Location? ->
                                if (geoLocation != null && isAdded) {
                                    onLocationUpdate(geoLocation, registration)
                                } else {
                                    Log.d(
                                        Companion.javaClass.name,
                                        "null location returned"
                                    )

                                }
                            })

                            updateCheckInButton()
                        }
                        // The result observer is attached whenever check-in is open, with or
                        // without the geo requirement.
                        observeCheckResult()
                    }
                }
                2 -> {
                    // already checked in
                    binding.showAlreadyCheckedIn = true
                }
            }
        }
    }


    private fun handleOnlineEvent(registration: RegistrationEntity) {
        // Online events show the embedded event view, keyed by the location id, so this path
        // relies on an online registration carrying a location.
        if (registration.isOnline()) {
            binding.llInfo1Container.visibility = View.GONE
            binding.onlineEventView.init(this, registration.location!!.id)
        } else {
            binding.llInfo1Container.visibility =
                if (registration.hasLocation) View.VISIBLE else View.GONE
            binding.onlineEventView.visibility = View.GONE
        }
    }

    override fun getParentActivity(): Activity = requireActivity()

    private fun updateCheckInButton() {
        // Without location permission the button still looks enabled, but tapping it only explains
        // how to grant permission, and OK closes the sheet; with permission the GPS spinner shows
        // until onLocationUpdate arrives.
        if (!locationManager.hasPermission()) {
            binding.gpsProgressBar.visibility = View.GONE
            binding.canCheckIn = true
            binding.showOutOfRange = false
            binding.setOnCheckInClicked {
                ActiveAlertDialog.show(
                    context = requireContext(),
                    title = null,
                    message = getString(R.string.registration_go_to_permissions_location_to_turn_on_the_permission),
                    positiveText = getString(R.string.theme_ok),
                    onPositiveClick = this::dismissAllowingStateLoss
                )
            }
        } else {
            binding.gpsProgressBar.visibility = View.VISIBLE
            locationManager.startLocate()
        }

    }

    private fun onLocationUpdate(
        geoLocation: Location,
        registration: RegistrationEntity,
    ) {
        binding.gpsProgressBar.visibility = View.GONE
        // The range decision is left to the entity, given the fix's latitude and longitude.
        val canCheckIn = registration.isInCheckInRange(
            currentLat = geoLocation.latitude,
            currentLng = geoLocation.longitude,
        )

        // The {x} placeholder is replaced case-sensitively with the pattern's distance text; for
        // example, if distanceWithUnit returns "200 m", "{x}" becomes "200 m", and a space is
        // prefixed.
        binding.outOfRange.text =
            " " + getString(R.string.registration_out_of_check_in_range).replace(
                "{x}",
                registration.checkInPattern!!.distanceWithUnit(requireContext()),
                false
            )

        binding.canCheckIn = canCheckIn
        binding.showOutOfRange = !canCheckIn
        // The handler is replaced on every location update; a tap shows the progress bar and
        // submits the check-in id, whose result reaches observeCheckResult.
        binding.setOnCheckInClicked {
            binding.progressBar.showProgress(requireActivity())
            viewModel.checkIn(registration.toCheckId())
        }
    }

    private fun observeCheckResult() {
        // The fragment itself is the lifecycle owner here, and results arriving after detach are
        // dropped.
        viewModel.checkIn.observe(this, { result ->
            if (!isAdded) return@observe
            binding.progressBar.hideProgress(requireActivity())
            when (result) {
                is Result.Success -> {
                    // Any returned item with status 0 counts as a failed check-in; an empty list
                    // falls through to the success branch.
                    if (result.data.any { it.status == 0 }) {
                        val throwable = Throwable(
                            resources.getString(
                                R.string.registration_unable_to_check_into_the_activity
                            )
                        )
                        ErrorHelper(requireActivity(), throwable)
                            .showErrorDialog(
                                throwable.message.orEmpty()
                            ) { dismissAllowingStateLoss() }
                    } else {
                        // The reload is posted to the view's message queue so it runs after this
                        // callback; it is skipped when no listener is set.
                        binding.progressBar.post {
                            MyUpcomingRegistrationsViewVisibility.reloadDataListener?.invoke()
                        }
                        dismissAllowingStateLoss()
                        ActiveToast.showSuccess(
                            requireActivity(),
                            getString(R.string.registration_check_in_successfully).unify()
                        )
                    }
                }
                is Result.Error -> ErrorHelper(requireActivity(), result.throwable).showError {
                    dismissAllowingStateLoss()
                }
            }
        })
    }

    /**
     * Besides closing, this refreshes the parent only when it implements IMainTabRefresh.
     */
    fun dismissAndRefresh() {
        dismissAllowingStateLoss()
        val parentFragment = parentFragment
        if (parentFragment is IMainTabRefresh) {
            parentFragment.onFragmentTabbed()
        }
    }

    /**
     * Dates are formatted in the agency time zone, and days are compared by their "EEE, MMM d"
     * text; for example, 9:00 AM to 10:30 AM on one day gives "Mon, Jan 6 9:00 AM - 10:30 AM",
     * while 11:00 PM to 1:00 AM gives "Mon, Jan 6 11:00 PM - Tue, Jan 7 1:00 AM".
     */
    private fun getTime(regInfo: RegistrationEntity): String {
        val fromDate = regInfo.fromDate
        val endDate = regInfo.toDate
        val date1 = DateHelper.orgDateStringFromTimestamp(timezone, fromDate, "EEE, MMM d")
        val date2 = DateHelper.orgDateStringFromTimestamp(timezone, endDate, "EEE, MMM d")
        val sameDay = date1 == date2
        val fromDateString = DateHelper.orgDateStringFromTimestamp(timezone, fromDate, "h:mm a")
        val endDateString = DateHelper.orgDateStringFromTimestamp(timezone, endDate, "h:mm a")
        return if (sameDay) {
            "$date1 $fromDateString - $endDateString"
        } else {
            "$date1 $fromDateString - $date2 $endDateString"
        }
    }

    /**
     * The progress overlay is hidden before super runs, and the shared shown flag is set to true
     * once it has finished.
     */
    override fun onDestroy() {
        binding.progressBar.hideProgress(requireActivity())
        super.onDestroy()
        MyUpcomingRegistrationsViewVisibility.shown = true
    }
}
