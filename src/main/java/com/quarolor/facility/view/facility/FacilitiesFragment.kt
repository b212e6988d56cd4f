/*
 * Shows a current-center header above a two-tab pager of facility and equipment-type lists, and
 * refreshes all of them when a result-OK event arrives. onViewCreated registers a ResultOkObserver
 * with the activity's result registry, binds the cached center to the header, installs
 * FacilitiesPageAdapter and links the tabs to its pages. onResultOk later reloads the header from
 * the cached center and calls doRefresh on each list page already created. Because the observer is
 * lateinit and set in onViewCreated, resultOkObserver() must not be called before that.
 */
package com.quarolor.facility.view.facility

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner

import com.pelvivio.facility.R
import com.pelvivio.facility.databinding.FacilityFragmentFacilitiesBinding
import com.pelvivio.link.common.common.localization.unify
import com.pelvivio.link.common.common.utils.ResultOKObserverHolder
import com.pelvivio.link.common.common.utils.ResultOkObserver
import com.quarolor.facility.repo.CenterRepo
import com.quarolor.facility.repo.ICenterRepo
import com.quarolor.facility.view.center.ICurrentCenterViewParentView
import com.quarolor.facility.view.equipment.EquipmentTypeListFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.android.x.closestDI

class FacilitiesFragment : Fragment(), DIAware, ICurrentCenterViewParentView, ResultOKObserverHolder {

    companion object {
        fun newInstance() = FacilitiesFragment()
        const val RESULT_OK_KEY = "RESULT_OK_KEY"
    }

    override val di: DI by closestDI()
    private lateinit var binding: FacilityFragmentFacilitiesBinding

    private lateinit var viewPagerAdapter: FacilitiesPageAdapter
    private val centerRepo: ICenterRepo by lazy { CenterRepo(di) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FacilityFragmentFacilitiesBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Built here rather than at construction because it needs the attached activity's result
        // registry.
        resultOkObserver = ResultOkObserver(RESULT_OK_KEY, this, requireActivity().activityResultRegistry)

        lifecycle.addObserver(resultOkObserver)

        // With no cached center the header is left uninitialized.
        centerRepo.getCachedCenter()?.let {
            binding.currentCenterView.init(this, it)
        }

        // Adapter
        viewPagerAdapter = FacilitiesPageAdapter(this)
        binding.facilityListHeaderLayout.facilityTabViewpager.adapter = viewPagerAdapter

        // Tab titles follow the adapter's order: position 0 is facilities and position 1 is
        // equipments.
        TabLayoutMediator(
                binding.facilityListHeaderLayout.facilityTab,
                binding.facilityListHeaderLayout.facilityTabViewpager,
                TabLayoutMediator.TabConfigurationStrategy { tab, position ->
                    when(position) {
                        0 -> tab.text = getString(R.string.facility_facilities).unify()
                        1 -> tab.text = getString(R.string.facility_equipments).unify()
                    }
                }

        ).attach()

        binding.facilityListHeaderLayout.facilityTab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                }
        
                override fun onTabUnselected(tab: TabLayout.Tab) {
                }
        
                override fun onTabReselected(tab: TabLayout.Tab) {
                }
            }
        )

    }

    /**
     * Returns the view's lifecycle, so this is valid only between onCreateView and onDestroyView.
     */
    override val lifecycleOwner: LifecycleOwner
        get() = viewLifecycleOwner

    private lateinit var resultOkObserver: ResultOkObserver
    override fun resultOkObserver(): ResultOkObserver = resultOkObserver

    override fun onResultOk() {
        // With no cached center neither the header nor the list pages are refreshed.
        centerRepo.getCachedCenter()?.let {
            binding.currentCenterView.reloadData(it)
            // FragmentStateAdapter adds its pages to childFragmentManager, so only pages created
            // so far receive doRefresh.
            childFragmentManager.fragments.forEach { fragment ->
                if (fragment is EquipmentTypeListFragment) {
                    fragment.doRefresh()
                } else if (fragment is FacilityListFragment) {
                    fragment.doRefresh()
                }
            }
        }
    }
}
