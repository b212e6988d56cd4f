/*
 * Bottom sheet that lists a center's opening times by weekday. newInstance puts the list in the
 * fragment arguments, which is the only way data gets in. onCreateView inflates the layout, and
 * onViewCreated reads the list back and gives it to a simple row adapter.
 */
package com.quarolor.facility.view.center

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.pelvivio.facility.R
import com.pelvivio.facility.databinding.FacilityFragmentOpenHoursBottomSheetBinding
import com.pelvivio.link.common.common.extentions.setOnClickListener
import com.pelvivio.link.common.common.views.list.SimpleItemAdapter
import com.quarolor.facility.repo.model.CenterOpeningHoursEntity
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class OpenHoursBottomSheetFragment : BottomSheetDialogFragment() {

    companion object {
        private const val KEY_OPEN_HOUR_LIST = "KEY_OPEN_HOUR_LIST"
        @JvmStatic
        fun newInstance(openHoursList: List<CenterOpeningHoursEntity>) = OpenHoursBottomSheetFragment()
            .apply {            arguments = Bundle().apply { putParcelableArrayList(KEY_OPEN_HOUR_LIST, ArrayList(openHoursList)) } }

    }

    /**
     * Assigned in onCreateView and read in onViewCreated, which runs after it.
     */
    private lateinit var binding: FacilityFragmentOpenHoursBottomSheetBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FacilityFragmentOpenHoursBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no stored list the method returns early, so the list gets no adapter and the cancel
        // button gets no listener.
        val openHoursList = arguments?.getParcelableArrayList<CenterOpeningHoursEntity>(KEY_OPEN_HOUR_LIST) ?: return
        binding.openHourList.adapter = createOpenHoursAdapter(openHoursList)

        // Closes the sheet; the safe call skips this when the binding has no cancel button.
        binding.cancelButtonBottomSheet?.setOnClickListener(true) { dismiss() }
    }

    /**
     * Each row shows the entry's weekday and its open times; the second and fourth lambda
     * arguments are ignored.
     */
    private fun createOpenHoursAdapter(data: List<CenterOpeningHoursEntity>) = SimpleItemAdapter(
        R.layout.facility_select_center_open_hours_item, data) { view, _, item, _ ->
        view.findViewById<TextView>(R.id.text_weekday).text = item.dayOfWeek
        view.findViewById<TextView>(R.id.text_times).text = item.openTimes
    }
}
