/*
 * Shows a list of equipment types that the view model loads, and turns a tap on an item into
 * either a guest login or the opening of TimeSelectionActivity. The view model owns all the data.
 * The fragment only observes three LiveData streams, for the list, the loading flag and foreground
 * errors, and sends them to the adapter, the loading animation and an error dialog. Dependencies
 * come from the nearest Kodein DI container, which is also handed to the view model factory.
 */
package com.quarolor.facility.view.equipment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.pelvivio.facility.databinding.FacilityEquipmentTypeListFragmentBinding
import com.pelvivio.link.agency.api.IAgencyCache
import com.pelvivio.link.common.common.activity.BaseFragment
import com.pelvivio.link.common.common.utils.ErrorHelper
import com.pelvivio.link.common.common.views.anim.startTwinkleWave
import com.pelvivio.link.common.common.views.anim.stopTwinkleWave
import com.pelvivio.link.common.feature.utils.GuestUtil
import com.pelvivio.link.user.repo.IUserCache
import com.pelvivio.theme.themeColorOutlineStyle
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.android.x.closestDI
import org.kodein.di.instance

class EquipmentTypeListFragment : BaseFragment(), DIAware {
    override val di: DI by closestDI()

    private lateinit var binding: FacilityEquipmentTypeListFragmentBinding

    /**
     * The factory receives the same DI container, so the view model resolves its dependencies from
     * the fragment's scope. The view model is kept across configuration changes.
     */
    private val viewModel by viewModels<EquipmentTypeListVM> {
        EquipmentTypeListVM.EquipmentTypeListVMFactory(di)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FacilityEquipmentTypeListFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        // Without a lifecycle owner, LiveData expressions in the layout would never update.
        binding.lifecycleOwner = this
        binding.retryButton.themeColorOutlineStyle()
        viewModel.foregroundError.observe(viewLifecycleOwner) {
            ErrorHelper(requireActivity(), it).showError()
        }
        // Runs on every view creation, so coming back from the back stack reloads the list.
        viewModel.initializeRequest()

        val userCache: IUserCache by instance()
        val agencyCache: IAgencyCache by instance()
        val adapter = EquipmentTypeListAdapter(layoutInflater) {
            // Guests have to log in first
            if (userCache.user()?.isGuest == true) {
                GuestUtil.handleGuestLogin(
                    requireContext(),
                    agencyCache.getRealAgencySource().orEmpty(),
                    agencyCache.getRealAgencyCode().orEmpty()
                )
            } else {
                TimeSelectionActivity.open(requireContext(), it)
            }
        }
        binding.listView.adapter = adapter
        // Each emission replaces the adapter's whole list.
        viewModel.equipmentTypeList.observe(viewLifecycleOwner) { adapter.dataList = it }
        viewModel.contentLoading.observe(viewLifecycleOwner) {
            if (it) {
                binding.loadingContainer.startTwinkleWave()
            } else {
                binding.loadingContainer.stopTwinkleWave()
            }
        }
    }

    /**
     * Lets outside callers reload using the same request as the first load.
     */
    fun doRefresh() {
        viewModel.initializeRequest()
    }

    companion object {
        const val KEY_EQUIPMENT_TYPE: String = "key_equipment_type"
    }
}
