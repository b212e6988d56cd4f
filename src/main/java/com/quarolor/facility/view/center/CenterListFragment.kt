/*
 * Shows a searchable, paged list of centers backed by CenterListVM, which is built from the
 * closest DI container. On the first resume a location lookup starts, and its result decides the
 * first request: centers near the device's coordinates, or a plain first request when no location
 * arrives or the fragment is detached. The view model's LiveData replaces or appends adapter rows,
 * drives the list's load-more state, shows errors and toggles the loading animation. Search stays
 * disabled until the first load ends; after that, typed text is throttled before a search-term
 * request. Row actions place calls, open maps, hours sheets or web links, or store a selection and
 * notify a listener.
 */
package com.quarolor.facility.view.center

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.activity.result.ActivityResultCaller
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.pelvivio.facility.R
import com.pelvivio.facility.databinding.FacilityFragmentCenterListBinding
import com.pelvivio.link.common.common.extentions.forceHideKeyboard
import com.pelvivio.link.common.common.extentions.throttleLatestSearchKeywords
import com.pelvivio.link.common.common.localization.unify
import com.pelvivio.link.common.common.utils.ErrorHelper
import com.pelvivio.link.common.common.utils.OpenUrlHelper
import com.pelvivio.link.common.common.utils.PhoneCallHelper
import com.pelvivio.link.common.common.views.anim.startTwinkleWave
import com.pelvivio.link.common.common.views.anim.stopTwinkleWave
import com.pelvivio.link.common.feature.utils.SecurityLoggerUtil
import com.pelvivio.link.common.feature.view.loadmore.LoadMoreRecyclerView
import com.pelvivio.link.common.location.LocationManager
import com.quarolor.facility.repo.MapHelper
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.android.x.closestDI

class CenterListFragment : Fragment(), DIAware, LoadMoreRecyclerView.ILoadMoreParentView, ActivityResultCaller {

    companion object {
        fun newInstance(): CenterListFragment {
            return CenterListFragment()
        }
    }

    override val di by closestDI()
    private val viewModel by viewModels<CenterListVM> {
        CenterListVMFactory(di)
    }
    private var firstLoadingFinished = false

    // Helpers
    private lateinit var mapHelper: MapHelper
    private lateinit var phoneCallHelper: PhoneCallHelper
    private lateinit var locationManager: LocationManager

    // UIs
    private lateinit var binding: FacilityFragmentCenterListBinding
    private lateinit var adapter: CenterListAdapter
    private var initialized = false

    /**
     * Checks the host activity first, then the first fragment in the activity's fragment manager
     * that implements the interface; when neither does, it returns null and the selection callback
     * is skipped.
     */
    private fun getSelectCenterListener(): ICenterSelectedListener? {
        // activity + fragment
        return (requireActivity() as? ICenterSelectedListener)
            ?: requireActivity().supportFragmentManager.fragments.firstOrNull {
                it is ICenterSelectedListener
            } as? ICenterSelectedListener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FacilityFragmentCenterListBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = this@CenterListFragment
            fragment = this@CenterListFragment
            viewModel = this@CenterListFragment.viewModel
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This fragment is passed as the ActivityResultCaller, and the lambda forwards each result
        // it receives to the call-center permission logger.
        phoneCallHelper = PhoneCallHelper(requireContext(), this) {
            SecurityLoggerUtil.Permission.CALL_CENTER.log(it)
        }
        mapHelper = MapHelper(viewLifecycleOwner)
        // Search input stays off until the contentLoading observer below sees the first load
        // finish.
        binding.isEnableSearch = false
        binding.searchView.queryHint = getString(R.string.facility_search_by_center_name).unify()
        // initialize location manager
        locationManager = LocationManager(requireContext(), this, {
            SecurityLoggerUtil.Permission.FIND_CENTER_NEARBY.log(it)
        }, { location ->
            // load data by location
            if (location == null || !isAdded) {
                viewModel.initializeRequest()
            } else {
                // request with location
                viewModel.requestWithLocation(location.latitude, location.longitude)
            }
        })
        // bind UIs
        adapter = CenterListAdapter(
            checkedCenter = viewModel.defaultSelectedCenter, onPhoneClicked = {
                onPhoneClicked(it)
            }, onOpenHoursClicked = { openingHours ->
                OpenHoursBottomSheetFragment.newInstance(openingHours)
                    .show(parentFragmentManager, "CENTER_LIST_OPEN_HOURS")
            }, onDirectionClicked = { view, data ->
                mapHelper.openMap(data, requireContext(), view)
            }, onWebClicked = {
                OpenUrlHelper.openUrl(it, requireContext())
            }, onCenterClicked = { center ->
                viewModel.selectCenter(center)
                getSelectCenterListener()?.onCenterSelected()
            }
        )
        binding.list.setAdapter(adapter)
        viewModel.requestCenters.observe(viewLifecycleOwner) {
            // A fresh request replaces every row, while a load-more page is appended to the
            // existing rows.
            adapter.dataList = it
        }
        viewModel.loadMoreCenters.observe(viewLifecycleOwner) {
            adapter.addMore(it)
        }
        viewModel.loadMoreState.observe(viewLifecycleOwner) {
            binding.list.loadMoreState = it
        }
        viewModel.foregroundError.observe(viewLifecycleOwner) {
            ErrorHelper(requireActivity(), it).showError()
        }
        viewModel.contentLoading.observe(viewLifecycleOwner) {
            if (it) {
                binding.loadingContainer.startTwinkleWave()
            } else {
                binding.loadingContainer.stopTwinkleWave()
                // The flag makes search get enabled only once; later loading cycles only stop the
                // animation.
                if (!firstLoadingFinished) {
                    binding.isEnableSearch = true
                    firstLoadingFinished = true
                }
            }
        }
        // Returns a throttled function, run in the fragment's lifecycleScope, that forwards the
        // keywords to the view model.
        val doOnKeywordsChanged: (String) -> Unit = binding.searchView.throttleLatestSearchKeywords(coroutineScope = lifecycleScope) {
            viewModel.requestWithSearchTerm(it)
        }
        binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Submitting bypasses the throttle and requests at once with the untrimmed text, then
            // hides the keyboard; returning true marks the event handled.
            override fun onQueryTextSubmit(keywords: String): Boolean {
                viewModel.requestWithSearchTerm(keywords)
                binding.searchView.forceHideKeyboard()
                return true
            }

            override fun onQueryTextChange(keywords: String): Boolean {
                // Typed text is trimmed before it enters the throttle, so spaces alone give an
                // empty search term.
                doOnKeywordsChanged.invoke(keywords.trim())
                return true
            }

        })
        // clear button
        binding.searchView.findViewById<ImageView>(R.id.search_close_btn).setOnClickListener {
            // Clearing the text makes SearchView report an empty query change, which runs through
            // the throttled path; submit is false, so no immediate request is sent.
            binding.searchView.setQuery("", false)
            binding.searchView.forceHideKeyboard()
        }
    }

    override fun onResume() {
        super.onResume()
        // The guard makes the location lookup start only once per fragment instance, not on every
        // resume; it isn't reset when the view is recreated.
        if (!initialized) {
            locationManager.startLocate()
            initialized = true
        }
    }

    /**
     * Called by LoadMoreRecyclerView through ILoadMoreParentView when it needs the next page.
     */
    override fun loadMore() {
        viewModel.loadMore()
    }

    /**
     * Every number for the center is handed to the helper, which was set up in onViewCreated.
     */
    private fun onPhoneClicked(phoneNumbers: List<String>) {
        phoneCallHelper.callPhones(phoneNumbers)
    }
}
