/*
 * Shows the user's upcoming registrations as a paged list, with swipe-to-refresh, an empty-state
 * button and loading in both directions, all driven by a view model shared across the hosting
 * activity. init must run first: it stores the parent view, attaches the adapter and, when the
 * user has permission, registers every result observer. requestData posts to regDateListEvent, and
 * the date-list result then starts the first page, either directly or after the status-list result
 * when geo check-in is enabled. The list calls loadHead and loadTail to fetch earlier and later
 * pages, and each result observer updates the adapter's head and tail loading states. After a
 * non-empty first page, a location lookup can open a one-time check-in dialog.
 */
package anc.feature.registration.view

import anc.feature.registration.R
import anc.feature.registration.databinding.RegistrationListViewBinding
import anc.feature.registration.vm.MyUpcomingRegistrationsVM
import anc.feature.registration.vm.MyUpcomingRegistrationsVMFactory
import anc.feature.registration.vm.RegistrationDateGroup

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.activity.ComponentActivity
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.pelvivio.link.common.common.extentions.setOnClickListener
import com.pelvivio.link.common.common.utils.ErrorHelper
import com.pelvivio.link.common.feature.utils.SecurityLoggerUtil
import com.pelvivio.link.common.feature.view.loadbidirection.LoadBiDirectionRecyclerView
import com.pelvivio.link.common.feature.view.loadbidirection.LoadBiDirectionRecyclerView.LoadViewState
import com.pelvivio.link.common.features.FEATURE_VALUE
import com.pelvivio.link.common.features.IFeatureRepo
import com.pelvivio.link.common.location.LocationManager
import com.pelvivio.networkmodule.network.data.Result
import com.pelvivio.theme.Theme
import com.pelvivio.theme.colorStateList

import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.android.closestDI
import org.kodein.di.instance

/**
 * Implements the list's parent-view callbacks so that LoadBiDirectionRecyclerView can ask this
 * view for earlier or later pages through loadHead and loadTail.
 */
class UpcomingRegistrationsView : LinearLayout, DIAware,
    LoadBiDirectionRecyclerView.ILoadBiDirectionParentView {

    override val di: DI by closestDI()

    private val featureRepo: IFeatureRepo by instance()

    /**
     * Scoped to the hosting activity, so the cast fails if the context is not a ComponentActivity.
     * It is created lazily, on the first hasPermission call in the constructor.
     */
    private val viewModel: MyUpcomingRegistrationsVM by (context as ComponentActivity).viewModels {
        MyUpcomingRegistrationsVMFactory(di)
    }

    /**
     * Lazy because it reads the lateinit parentView, which holds a value only after init; its
     * first use is in init, after parentView is assigned.
     */
    private val listAdapter: RegistrationListAdapter by lazy {
        RegistrationListAdapter(
            timezone = viewModel.timezone,
            context = context,
            parentView = parentView
        )
    }

    /**
     * Assigned only in init. The refresh and scroll listeners set up in the constructor read it,
     * so they must not fire before init.
     */
    private lateinit var parentView: IUpcomingRegistrationsParentView

    /**
     * Initialized only when the user has permission; the jump-page observer that calls startLocate
     * is registered only on that same path.
     */
    private lateinit var locationManager: LocationManager
    private lateinit var binding: RegistrationListViewBinding

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        binding = RegistrationListViewBinding.inflate(LayoutInflater.from(context), this, true)
        binding.apply {
            swipeToRefresh.setColorSchemeColors(Theme.colorTheme.bgPrimary)
            swipeToRefresh.setOnRefreshListener {
                parentView.onSwipeRefreshAnimation()
            }
            // The spinner starts at once and runs until the first result observer, or
            // requestData's no-permission branch, turns it off.
            swipeToRefresh.isRefreshing = true

            btnEmpty.backgroundTintList = Theme.colorTheme.bgPrimary.colorStateList()

            val btnText: String
            // The empty-state button's text and action are chosen once, at construction, from the
            // permission state at that time.
            if (viewModel.hasPermission()) {
                btnText = context.getString(R.string.registration_register_now)
                btnEmpty.setOnClickListener(true) {
                    parentView.redirectToRegisterTab()
                }
            } else {
                btnText = context.getString(R.string.registration_sign_in_with_an_existing_account)
                btnEmpty.setOnClickListener(true) {
                    parentView.redirectToLoginPage()
                }
            }
            btnEmpty.text = btnText

            // Shows the date of the group at the top of the list while scrolling
            registrationsList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    val isScrollUp = dy < 0
                    val listLayoutManager =
                        recyclerView.layoutManager as? LinearLayoutManager
                    val adapter =
                        recyclerView.adapter as? RegistrationListAdapter

                    val firstCompletelyVisibleItemPosition =
                        listLayoutManager?.findFirstVisibleItemPosition()
                            ?.takeIf {
                                // Positions 0 and the last one are never used, and data items are
                                // read at position minus 1; for example, adapter position 3 maps
                                // to data item 2.
                                it > 0 && it < adapter!!.itemCount - 1
                            }

                    if (firstCompletelyVisibleItemPosition != null) {
                        val currentItem =
                            adapter?.getDataItem(firstCompletelyVisibleItemPosition - 1)

                        // A header item under the top is shown directly. When scrolling up past a
                        // non-header item, the nearest earlier header is searched for: with
                        // position 5, subList(0, 5) covers data items 0 to 4 and is scanned
                        // backwards. When scrolling down past a non-header item, nothing is shown.
                        val customFirstVisibleDateGroup =
                            if (currentItem is RegistrationDateGroup) {
                                currentItem
                            } else if (isScrollUp) {
                                adapter?.getDataList()
                                    ?.subList(0, firstCompletelyVisibleItemPosition)
                                    ?.asReversed()
                                    ?.firstOrNull { it is RegistrationDateGroup }
                                    as? RegistrationDateGroup
                            } else null

                        customFirstVisibleDateGroup?.let { parentView.showDate(it) }
                    }
                }
            })

            // Stored in a shared object, so only the most recently constructed view receives
            // reload requests.
            MyUpcomingRegistrationsViewVisibility.reloadDataListener = {
                reloadDataWithRefreshingAnimation()
            }

            myScheduleTv.isVisible = viewModel.getShowMyScheduleTitle()
        }
    }

    internal fun showEmptyView() {
        binding.btnEmptyContainer.visibility = VISIBLE
        binding.registrationsList.visibility = GONE
    }

    private fun showListView() {
        binding.btnEmptyContainer.visibility = GONE
        binding.registrationsList.visibility = VISIBLE
    }

    /**
     * While earlier pages exist, pull-to-refresh is disabled so that pulling down reaches head
     * loading instead. Position 1 is placed 60 px above the list's top edge, which keeps position
     * 0 out of view.
     */
    private fun hideHeadProgressBar() {
        if (viewModel.hasPreviousPage) {
            binding.swipeToRefresh.isEnabled = false

            val linearLayoutManager =
                binding.registrationsList.layoutManager as? LinearLayoutManager

            linearLayoutManager?.scrollToPositionWithOffset(1, -60)
        } else {
            binding.swipeToRefresh.isEnabled = true
        }
    }

    private fun doRefresh() {
        // Posting to the event only starts the date-list request; the regDateListResult observer
        // in init continues the loading chain.
        viewModel.regDateListEvent.postValue(null)
    }

    fun init(parentView: IUpcomingRegistrationsParentView) {
        this.parentView = parentView

        binding.registrationsList.setParentView(this)
        binding.registrationsList.setAdapter(listAdapter)

        // Without permission, no observers or location manager are set up, so the list only shows
        // the empty state.
        if (!viewModel.hasPermission()) {
            showEmptyView()
            return
        }

        locationManager = LocationManager(
            context = context,
            resultCaller = parentView,
            granted = { SecurityLoggerUtil.Permission.GEO_CHECK_IN.log(it) },
            doAfterLocate = {
                if (
                    MyUpcomingRegistrationsViewVisibility.shown
                    && it != null
                    && !MyUpcomingRegistrationsVM.geoCheckInPopupFinished
                ) {
                    val checkInRegistrations =
                        viewModel.calculateAvailableCheckInRegistrationsByLocation(
                            it.latitude, it.longitude
                        )

                    // shown is checked again after the calculation, just before the dialog opens.
                    if (
                        !checkInRegistrations.isNullOrEmpty()
                        && MyUpcomingRegistrationsViewVisibility.shown
                    ) {
                        // The flag is set before the dialog is shown, so later location updates
                        // skip the calculation.
                        MyUpcomingRegistrationsVM.geoCheckInPopupFinished = true
                        parentView.showCheckInDialog(checkInRegistrations)
                    }
                }
            }

        )
        // Ties the location manager to the parent's lifecycle events.
        parentView.lifecycle.addObserver(locationManager)

        // The status-list data itself is not used here; its arrival only triggers the first page.
        viewModel.regStatusListResult.observe(parentView) {
            viewModel.loadFirstPage()
        }

        // A successful jump or first page replaces the whole adapter list. Head and tail loading
        // views are dismissed when the view model reports no further pages.
        viewModel.jumpPageResult.observe(parentView) { result ->
            binding.swipeToRefresh.isRefreshing = false

            when {
                result is Result.Success -> {
                    val queryResult = result.data
                    if (queryResult.isEmpty()) {
                        showEmptyView()
                    } else {
                        showListView()
                        listAdapter.setDataList(queryResult)

                        listAdapter.loadHeadStateView.loadHeadState = (if (viewModel.hasPreviousPage)
                                LoadViewState.STATE_IDLE else LoadViewState.STATE_DISMISS
                        )

                        listAdapter.loadTailStateView.loadTailState = (if (viewModel.hasNextPage)
                                LoadViewState.STATE_IDLE else LoadViewState.STATE_DISMISS
                        )

                        hideHeadProgressBar()

                        // Location is requested again after every non-empty first or jump page
                        // while the feature is enabled.
                        if (featureRepo.hasFeature(FEATURE_VALUE.GEO_LOCATION_CHECK_IN)) {
                            locationManager.startLocate()
                        }
                    }
                }

                result is Result.Error -> {
                    ErrorHelper(parentView.getParentActivity(), result.throwable).showError()
                }
            }
        }

        viewModel.nextPageResult.observe(parentView) { result ->
            binding.swipeToRefresh.isRefreshing = false

            when {
                result is Result.Success -> {
                    listAdapter.loadTailStateView.loadTailState = (if (viewModel.hasNextPage)
                            LoadViewState.STATE_IDLE else LoadViewState.STATE_DISMISS)

                    listAdapter.addMore(result.data)
                }

                result is Result.Error -> {
                    ErrorHelper(parentView.getParentActivity(), result.throwable).showError()

                    // Reset to idle so that loadTail can fire again. The list then scrolls back
                    // one row; for example, with first visible position 7 it scrolls to 6, and
                    // with no layout manager it does nothing.
                    listAdapter.loadTailStateView.loadTailState = (LoadViewState.STATE_IDLE)

                    val linearLayoutManager =
                        binding.registrationsList.layoutManager as? LinearLayoutManager
                    val currentVisionIndex = linearLayoutManager?.findFirstVisibleItemPosition()?.minus(1) ?: -1

                    if (currentVisionIndex >= 0) {
                        binding.registrationsList.scrollToPosition(currentVisionIndex)
                    }
                }
            }
        }

        viewModel.previousPageResult.observe(parentView) { result ->
            binding.swipeToRefresh.isRefreshing = false

            when {
                result is Result.Success -> {
                    // addHead inserts earlier items, and hideHeadProgressBar then moves position 1
                    // back near the top.
                    listAdapter.addHead(result.data)

                    listAdapter.loadHeadStateView.loadHeadState = (if (viewModel.hasPreviousPage)
                            LoadViewState.STATE_IDLE else LoadViewState.STATE_DISMISS)

                    hideHeadProgressBar()
                }

                result is Result.Error -> {
                    ErrorHelper(parentView.getParentActivity(), result.throwable).showError()

                    listAdapter.loadHeadStateView.loadHeadState = (LoadViewState.STATE_IDLE)

                    val linearLayoutManager =
                        binding.registrationsList.layoutManager as? LinearLayoutManager
                    // On error, the list scrolls toward two rows past the last visible one; for
                    // example, from last visible 4 it scrolls to 6.
                    val currentVisionIndex = linearLayoutManager?.findLastVisibleItemPosition()?.plus(2)

                    if (currentVisionIndex != null) {
                        binding.registrationsList.smoothScrollToPosition(currentVisionIndex)
                    }
                }
            }
        }

        viewModel.regDateListResult.observe(parentView) { result ->
            when {
                result is Result.Success -> {
                    val registrationDateList = result.data
                    if (registrationDateList.isNotEmpty()) {
                        // Passes only the dates to the parent. Whether the first page loads
                        // directly or through the status list depends on the geo check-in feature.
                        parentView.onDataLoaded(registrationDateList.map {
                            it.date
                        })

                        if (featureRepo.hasFeature(FEATURE_VALUE.GEO_LOCATION_CHECK_IN)) {
                            viewModel.regStatusListEvent.postValue(null)
                        } else {
                            viewModel.loadFirstPage()
                        }
                    } else {
                        // For an empty date list, the parent is notified without dates, the
                        // spinner stops and the empty view is shown.
                        parentView.onDataLoaded()
                        binding.swipeToRefresh.isRefreshing = false
                        showEmptyView()
                    }
                }

                result is Result.Error -> {
                    binding.swipeToRefresh.isRefreshing = false
                    ErrorHelper(parentView.getParentActivity(), result.throwable).showError()
                }
            }
        }
    }

    /**
     * Without permission, this only ends the parent's and this view's loading indicators.
     */
    fun requestData() {
        if (viewModel.hasPermission()) {
            doRefresh()
        } else {
            parentView.onDataLoaded()
            binding.swipeToRefresh.isRefreshing = false
        }
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        super.onRestoreInstanceState(state)

        // Posted so that the spinner is turned on after the restore and layout pass.
        post { binding.swipeToRefresh.isRefreshing = true }
    }

    fun jumpToDate(date: String) {
        binding.swipeToRefresh.isRefreshing = true
        viewModel.jumpToDate(date)
    }

    fun reloadDataWithRefreshingAnimation() {
        post {
            // Setting false first makes the true assignment a real state change, so the refresh
            // animation starts even if the spinner was already on.
            binding.swipeToRefresh.isRefreshing = false
            binding.swipeToRefresh.isRefreshing = true
            requestData()
            binding.registrationsList.smoothScrollToPosition(0)
        }
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        // Only ever sets shown to true; the location callbacks read this shared flag.
        if (visibility == VISIBLE) {
            MyUpcomingRegistrationsViewVisibility.shown = true
        }
    }

    override fun loadHead() {
        // Shows the loading state until the previous-page observer sets it to idle or dismissed.
        listAdapter.loadHeadStateView.loadHeadState = (LoadViewState.STATE_LOADING)
        viewModel.loadPreviousPage()
    }

    override fun loadTail() {
        // Shows the loading state until the next-page observer sets it to idle or dismissed.
        listAdapter.loadTailStateView.loadTailState = (LoadViewState.STATE_LOADING)
        viewModel.loadNextPage()
    }
}
