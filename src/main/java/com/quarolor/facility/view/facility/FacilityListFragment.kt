/*
 * Shows a paged list of facility products in a load-more recycler view, backed by a view model
 * built from the DI container. Once the view exists, the fragment wires the binding and adapter,
 * observes the view model's streams, and starts the first load behind a skeleton placeholder. A
 * first page replaces the adapter list, later pages are appended, and a separate status result
 * patches open status onto items already shown. Opening a product goes to its detail screen.
 */
package com.quarolor.facility.view.facility

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.pelvivio.facility.databinding.FacilityListFragmentBinding
import com.pelvivio.link.common.common.activity.BaseFragment
import com.pelvivio.link.common.common.utils.ErrorHelper
import com.pelvivio.link.common.common.views.anim.startTwinkleWave
import com.pelvivio.link.common.common.views.anim.stopTwinkleWave
import com.pelvivio.link.common.feature.view.loadmore.LoadMoreRecyclerView
import com.pelvivio.networkmodule.network.data.Result
import com.pelvivio.theme.themeColorOutlineStyle
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.android.x.closestDI

class FacilityListFragment : BaseFragment(), DIAware, LoadMoreRecyclerView.ILoadMoreParentView {

    private lateinit var binding: FacilityListFragmentBinding
    private lateinit var adapter: FacilityListAdapter
    override val di: DI by closestDI()
    private val viewModel: FacilityListViewModel by viewModels { FacilityListViewModelFactory(di) }
    /**
     * Set in onViewCreated and never reset, so doRefresh cannot reach the lateinit binding or view
     * model setup before it exists.
     */
    private var viewCreated = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FacilityListFragmentBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewCreated = true

        adapter = FacilityListAdapter { product ->
            FacilityDetailActivity.open(requireContext(), product)
        }
        binding.fragment = this
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        binding.facilityTabFacilityList.setAdapter(adapter)
        binding.facilityTabFacilityList.addItemDecoration(FacilityItemDecoration())
        binding.retryButton.themeColorOutlineStyle()

        // A delivered page replaces the whole list and hides the skeleton even if contentLoading
        // has not yet reported false.
        viewModel.requestResults.observe(viewLifecycleOwner) { productList ->
            showSkeletonLoading(false)
            adapter.dataList = productList
        }
        viewModel.requestStatusResults.observe(viewLifecycleOwner) { networkResult ->
            if (networkResult is Result.Success) {
                // Attach each product's matching open status to the shown items
                val openStatusList = networkResult.data
                // Only items already in the adapter are patched, so a status result that arrives
                // before the list updates nothing. Each product takes the first status whose
                // productId equals its id, and a product with no match keeps its previous
                // openStatus.
                adapter.dataList.forEach { product ->
                    val openStatus = openStatusList.firstOrNull { it.productId == product.id }
                    if (openStatus != null) {
                        product.openStatus = openStatus
                    }
                }
                // Items are changed in place rather than replaced, so a full rebind is needed to
                // show the new status.
                adapter.notifyDataSetChanged()
            }
        }
        viewModel.loadMoreResults.observe(viewLifecycleOwner) { productList ->
            adapter.addMore(productList)
        }
        viewModel.loadMoreState.observe(viewLifecycleOwner) {
            binding.facilityTabFacilityList.loadMoreState = it
        }
        viewModel.contentLoading.observe(viewLifecycleOwner) {
            showSkeletonLoading(it)
        }
        viewModel.foregroundError.observe(viewLifecycleOwner) {
            ErrorHelper(requireActivity(), it).showError()
        }

        // Runs after every observer is registered, so no early result is emitted before the
        // fragment is listening.
        performLoadData()
    }

    private fun showSkeletonLoading(visible: Boolean) {
        // The wave animation is started when the placeholder is shown and stopped when it is
        // hidden.
        val view = binding.skeletonLoading.facilityTabFacilityListLoading
        if (visible) {
            view.startTwinkleWave()
            view.visibility = View.VISIBLE
        } else {
            view.stopTwinkleWave()
            view.visibility = View.GONE
        }
    }

    private fun performLoadData() {
        showSkeletonLoading(true)
        viewModel.initializeRequest()
    }

    /**
     * Required by ILoadMoreParentView. The appended page arrives through loadMoreResults and the
     * footer state through loadMoreState.
     */
    override fun loadMore() {
        viewModel.loadMore()
    }

    fun doRefresh() {
        if (viewCreated) {
            performLoadData()
        }
    }
}
