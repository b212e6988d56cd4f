/*
 * Drives the home tab: it inflates the layout, hands this fragment to the schedule list, the
 * challenge list and the banner-notification view as their parent callback, and observes the view
 * model's user info and initialization result. The banner callback resizes several header views so
 * that the challenge list sits below the profile area plus any banner height. One field holds the
 * shown RegistrationDateGroup; showDate, onDataLoaded and the date picker all rewrite it.
 * Challenge popups are launched through a ResultOkObserver that is created in onViewCreated, and
 * both tab selection and swipe refresh go through refreshHomeInfo.
 */
package com.pelvivio.link.home

import anc.feature.registration.repo.domain.RegistrationEntity
import anc.feature.registration.view.CheckInListFragment
import anc.feature.registration.view.IUpcomingRegistrationsParentView
import anc.feature.registration.view.RegistrationDetailFragment
import anc.feature.registration.vm.RegistrationDateGroup
import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.pelvivio.lib.chat.ChatManager
import com.pelvivio.link.agency.api.IAgencyCache
import com.pelvivio.link.challenge.ChallengePopupActivity
import com.pelvivio.link.challenge.IChallengeListViewParent
import com.pelvivio.link.challenge.repo.domain.Challenge
import com.pelvivio.link.common.common.extentions.getDpToPx
import com.pelvivio.link.common.common.extentions.getPXToDp
import com.pelvivio.link.common.common.extentions.loadAvatarByURL
import com.pelvivio.link.common.common.extentions.setOnClickListener
import com.pelvivio.link.common.common.utils.ErrorHelper
import com.pelvivio.link.common.common.utils.ResultOKObserverHolder
import com.pelvivio.link.common.common.utils.ResultOkObserver
import com.pelvivio.link.common.common.views.YearMonthDayDialogFragment
import com.pelvivio.link.common.feature.view.BaseMainTabFragment
import com.pelvivio.link.databinding.AppFragmentHomeBinding
import com.pelvivio.link.login.api.Actions
import com.pelvivio.link.my.account.view.code.ViewQrcodeAndMembershipCardsActivity
import com.pelvivio.link.notification.vm.IBannerNotificationSummaryViewParentView
import com.pelvivio.networkmodule.network.data.Result
import com.pelvivio.theme.Theme
import org.kodein.di.DIAware
import org.kodein.di.android.x.closestDI
import org.kodein.di.instance

/**
 * Implements the parent interfaces that the child views call back into, so navigation, dialogs and
 * result handling stay in this fragment.
 */
class HomeFragment : BaseMainTabFragment(), DIAware,
    IUpcomingRegistrationsParentView,
    IChallengeListViewParent,
    ResultOKObserverHolder,
    IBannerNotificationSummaryViewParentView {

    companion object {
        /**
         * The tab position is stored in the arguments Bundle, which the framework restores when it
         * recreates the fragment.
         */
        fun newInstance(position: Int): Fragment {
            val data = Bundle()
            data.putInt("KEY_TAB_POSITION", position)
            val f = HomeFragment()
            f.arguments = data
            return f
        }

        /**
         * Both heights are in dp. When the banner shows, its dp height is added, so a 40 dp banner
         * gives 170 dp here and 190 dp for the holder below.
         */
        private const val PROFILE_PLACEHOLDER_HEIGHT = 130         // Default height with no banner present
        private const val ACTIONBAR_HOLDER_BOTTOM_HEIGHT = 150     // Default height with no banner present
        /**
         * Key under which the ResultOkObserver registers this fragment's activity result.
         */
        const val RESULT_OK_KEY = "HomeFragment"
    }

    override val di by closestDI()

    private lateinit var binding: AppFragmentHomeBinding
    /**
     * Scoped to this fragment and built by a factory that receives the DI container.
     */
    private val viewModel: HomeViewModel by viewModels { HomeViewModelFactory(di) }
    /**
     * Assigned only at the end of onViewCreated; popupChallengeList calling launch before that
     * would throw UninitializedPropertyAccessException.
     */
    private lateinit var resultOkObserver: ResultOkObserver

    /**
     * Starts as a default group; its date seeds the picker's initial selection.
     */
    private var currentRegistrationDateGroup: RegistrationDateGroup =
        RegistrationDateGroup()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The container is passed only for layout params; attachToParent is false because the
        // fragment manager adds the returned view itself.
        binding = AppFragmentHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.userProfileLayout.homeCalendar.setTextColor(Theme.colorTheme.colorPrimary)
        binding.userProfileLayout.itTriangleDown.setTextColor(Theme.colorTheme.colorPrimary)
        binding.bgLayout.bgUserProfile.background =
            Theme.colorTheme.userProfileBg

        // Passing this lets the schedule view report dates through onDataLoaded and showDate and
        // ask for redirects.
        binding.mySchedules.init(this)

        configQrCode()

        // The callback receives whether the banner is hidden. The banner height is read in pixels,
        // converted to dp, added to the base heights and converted back to pixels.
        binding.userProfileLayout.bannerNotificationView.init(this) { hideBanner ->
            val bannerHeight = getPXToDp(binding.userProfileLayout.bannerNotificationView.height)
            val mlp =
                binding.homeChallengeList.layoutParams as ViewGroup.MarginLayoutParams
            mlp.topMargin =
                if (hideBanner) getDpToPx(PROFILE_PLACEHOLDER_HEIGHT) else getDpToPx(
                    bannerHeight + PROFILE_PLACEHOLDER_HEIGHT
                )
            // Reassigning layoutParams makes the view request a new layout; changing the margin
            // object alone would not.
            binding.homeChallengeList.layoutParams = mlp
            binding.toolbarLayout.profilePlaceholder.updateLayoutParams {
                height =
                    if (hideBanner) getDpToPx(PROFILE_PLACEHOLDER_HEIGHT) else getDpToPx(
                        bannerHeight + PROFILE_PLACEHOLDER_HEIGHT
                    )
            }

            binding.toolbarLayout.actionBarHolderBottom.updateLayoutParams {
                height = if (hideBanner) {
                    getDpToPx(ACTIONBAR_HOLDER_BOTTOM_HEIGHT)
                } else {
                    getDpToPx(bannerHeight + ACTIONBAR_HOLDER_BOTTOM_HEIGHT)
                }
            }

            binding.bgLayout.userAvatarBg.updateLayoutParams<ViewGroup.LayoutParams> {
                height = if (hideBanner) {
                    getDpToPx(PROFILE_PLACEHOLDER_HEIGHT)
                } else {
                    getDpToPx(bannerHeight + PROFILE_PLACEHOLDER_HEIGHT)
                }
            }
        }

        // isDataExisted tells whether challenges are present: the top holder is then gone and the
        // bottom holder hidden. The layout listener keeps the bottom holder as tall as the
        // challenge list; a list laid out from top 0 to bottom 600 gives it 600 px.
        binding.homeChallengeList.init(this) { isDataExisted ->
            binding.toolbarLayout.actionBarHolderTop.isGone = isDataExisted
            binding.toolbarLayout.actionBarHolderBottom.isVisible = !isDataExisted
            binding.homeChallengeList.addOnLayoutChangeListener { _, _, top, _, bottom, _, _, _, _ ->
                binding.toolbarLayout.actionBarHolderBottom.updateLayoutParams {
                    this.height = bottom - top
                }
            }
        }

        initData()
        // Created after initData, and added as a lifecycle observer so it follows this fragment's
        // lifecycle.
        resultOkObserver = ResultOkObserver(RESULT_OK_KEY, this, requireActivity().activityResultRegistry)
        lifecycle.addObserver(resultOkObserver)
    }

    /**
     * The barcode shows only while viewModel.showQrCode is true, and only then gets a click
     * handler. It runs again after initialization succeeds, so the view follows the flag read at
     * that point.
     */
    private fun configQrCode() {
        val showQrCode = viewModel.showQrCode
        if (showQrCode) {
            binding.userProfileLayout.userBarcode.isVisible = true
            binding.userProfileLayout.userBarcode.setOnClickListener {
                ViewQrcodeAndMembershipCardsActivity.open(requireContext(), isQrcode = true)
            }
        } else {
            binding.userProfileLayout.userBarcode.isVisible = false
        }
    }

    override fun showDate(registrationDateGroup: RegistrationDateGroup?) {
        // A null group leaves both the stored group and the calendar text unchanged.
        currentRegistrationDateGroup = registrationDateGroup ?: return
        binding.userProfileLayout.homeCalendar.text = currentRegistrationDateGroup.getDateDisplay()
    }

    /**
     * With no dates the picker is hidden and the stored group is kept. Otherwise the first date is
     * shown and a debounced click opens the picker with the full list.
     */
    override fun onDataLoaded(dateList: List<String>) {
        if (dateList.isEmpty()) {
            binding.userProfileLayout.datePicker.visibility = View.GONE
            return
        }

        binding.userProfileLayout.datePicker.visibility = View.VISIBLE
        currentRegistrationDateGroup = RegistrationDateGroup(
            timezone = getTimezone(),
            date = dateList.first()
        )
        binding.userProfileLayout.homeCalendar.text = currentRegistrationDateGroup.getDateDisplay()
        binding.userProfileLayout.datePicker.setOnClickListener(withDebounce = true) {
            showDatePicker(dateList)
        }
    }

    /**
     * The cast assumes the host is MainActivity; any other host throws ClassCastException.
     */
    override fun redirectToRegisterTab() {
        (requireActivity() as MainActivity).selectBottomNavMenu(BottomTabItem.REGISTER.id)
    }

    override fun redirectToLoginPage() {
        requireActivity()
        Actions.showLogin(requireContext(), viewModel.agencyCache.getRealAgencySource())
    }

    override fun redirectToRegistrationDetail(item: RegistrationEntity) {
        // The item hash in the tag gives different registrations distinct fragment tags.
        RegistrationDetailFragment
            .newInstance(item)
            .show(childFragmentManager, "RegistrationDetailBottomSheetFragment_${item.hashCode()}")
    }

    override fun onSwipeRefreshAnimation() {
        refreshHomeInfo()
    }

    override fun showCheckInDialog(regList: List<RegistrationEntity>) {
        // The dialog appears only while the fragment is visible and resumed and no chat room is
        // pending; otherwise the list is dropped.
        if (isVisible && isResumed && ChatManager.pendingChatRoomJid == null) {
            // Resolved lazily from the DI container each time the dialog is about to show.
            val agencyCache: IAgencyCache by instance()
            val fragment = if (agencyCache.isCCM()) {
                CheckInListFragment.newInstance(regList)
            } else {
                // Create CheckIn list fragment for Anet
                CheckInListFragment.newInstanceForAnet(regList)
            }
            fragment.show(
                childFragmentManager,
                "RegistrationCheckInListFragment${regList.hashCode()}"
            )
        }
    }

    /**
     * Both observers are bound to the view lifecycle before the request starts.
     */
    private fun initData() {
        viewModel.userInfo.observe(viewLifecycleOwner) { entity ->
            binding.userProfileLayout.userAvatar.setup(
                this,
                entity,
                viewModel.agencyCache.getRealAgencySource(),
                viewModel.agencyCache.getRealAgencyCode()
            )
            binding.bgLayout.userAvatarBg.loadAvatarByURL(entity.avatar ?: "")
            // Missing name parts become empty strings, so firstName "Ann" with a null lastName
            // shows "Ann ".
            binding.userProfileLayout.username.text = "${entity.firstName ?: ""} ${entity.lastName ?: ""}"
        }

        viewModel.initializeRequest.observe(viewLifecycleOwner) {
            // Success and Error both ask the schedule list for data, so it loads either way; only
            // Error shows a message, and any other state is ignored.
            when (it) {
                is Result.Success -> {
                    binding.mySchedules.requestData()
                    configQrCode()
                }
                is Result.Error -> {
                    binding.mySchedules.requestData()
                    ErrorHelper(requireActivity(), it.throwable).showError()
                }
                else -> {}
            }
        }


        viewModel.initializeRequest()
    }

    /**
     * Parent accessor used by the child views for their navigation calls.
     */
    override fun getParentActivity(): Activity = requireActivity()

    override fun getAttachedFragment() = this

    override fun popupChallengeList(
        list: List<Challenge>,
        hideAfterAccept: Boolean,
        showAnimation: Boolean
    ) {
        // Skipped while a chat room is pending. The list is copied into an ArrayList for the
        // intent.
        if (ChatManager.pendingChatRoomJid == null) {
            val intent = ChallengePopupActivity.intent(
                context = requireContext(),
                challenges = ArrayList(list),
                timeZone = viewModel.timeZone(),
                hideAfterAccept = hideAfterAccept,
                showAnimation = showAnimation
            )
            // Launched through the observer so that an OK result reaches onResultOk.
            resultOkObserver.launch(intent)
        }
    }

    /**
     * Reloads the challenge list when the popup returns OK.
     */
    override fun onResultOk() {
        binding.homeChallengeList.refreshData()
    }

    /**
     * The picker opens on the stored group's date. A selection replaces the group, updates the
     * calendar text and scrolls the schedule list to that date.
     */
    private fun showDatePicker(dateList: List<String>) {
        if (dateList.isNotEmpty()) {
            val availableDates = dateList.toTypedArray()
            YearMonthDayDialogFragment.show(
                fragmentManager = childFragmentManager,
                dateList = availableDates,
                initDate = currentRegistrationDateGroup.date
            ) { selectedDate ->
                currentRegistrationDateGroup = RegistrationDateGroup(
                    timezone = getTimezone(),
                    date = selectedDate
                )
                binding.userProfileLayout.homeCalendar.text = currentRegistrationDateGroup.getDateDisplay()
                binding.mySchedules.jumpToDate(date = selectedDate)
            }
        }
    }

    override fun onFragmentTabbed() {
        refreshHomeInfo()
    }

    /**
     * Runs on every resume, so completed challenges are checked each time the tab returns to the
     * foreground.
     */
    override fun onResume() {
        super.onResume()
        binding.homeChallengeList.tryShowCompletedChallenges()
    }

    /**
     * Shared by tab reselection and swipe refresh. It reloads schedules, challenges and the
     * banner, then expands the app bar with animation.
     */
    private fun refreshHomeInfo() {
        binding.mySchedules.reloadDataWithRefreshingAnimation()
        binding.homeChallengeList.refreshData()
        binding.userProfileLayout.bannerNotificationView.reload()
        binding.toolbarLayout.appBar.setExpanded(true, true)
    }

    /**
     * A null agency timezone becomes an empty string.
     */
    private fun getTimezone(): String {
        val agencyCache: IAgencyCache by instance()
        return agencyCache.getRealAgencyTimeZone().orEmpty()
    }
}
