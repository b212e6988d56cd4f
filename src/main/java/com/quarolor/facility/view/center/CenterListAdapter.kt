/*
 * Binds center rows for a paging list and tracks which row shows as checked. The checked row
 * starts as the center passed in, matched by id as rows bind, and moves to whichever row is
 * clicked. The previously checked row is redrawn and the click is then passed on. Taps on phone,
 * hours, direction and web go straight to the given callbacks.
 */
package com.quarolor.facility.view.center

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pelvivio.facility.databinding.FacilityListCellCenterBinding
import com.pelvivio.link.common.feature.view.loadmore.LoadMoreAdapter
import com.quarolor.facility.repo.model.CenterEntity
import com.quarolor.facility.repo.model.CenterOpeningHoursEntity
import com.quarolor.facility.repo.model.MapData

class CenterListAdapter(
    private var checkedCenter: CenterEntity?,
    private val onPhoneClicked: (phones: List<String>) -> Unit,
    private val onOpenHoursClicked: (openingHours: List<CenterOpeningHoursEntity>) -> Unit,
    private val onDirectionClicked: (locations: View, MapData) -> Unit,
    private val onWebClicked: (url: String) -> Unit,
    private val onCenterClicked: (CenterEntity) -> Unit,
) : LoadMoreAdapter<CenterEntity>() {

    /**
     * Holds the adapter index of the checked row, or NO_POSITION (-1) when no row is known to be
     * checked; the click handler compares against -1 directly.
     */
    private var selectedPosition: Int = RecyclerView.NO_POSITION

    override fun onCreateCellViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = FacilityListCellCenterBinding.inflate(inflater, parent, false)
        return CenterViewHolder(binding)
    }

    override fun onBindCellViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val entity = dataList[position]
        // Only the first bound row whose id equals checkedCenter's id becomes selected. After
        // that, later binds keep the selection while that row still holds the checked center.
        if (selectedPosition != RecyclerView.NO_POSITION &&
            dataList.getOrNull(selectedPosition)?.id != checkedCenter?.id
        ) {
            // Drops a stale selection. For example, selectedPosition 3 with checkedCenter id 7 but
            // dataList[3] now id 9 after the list changed resets it, so the row with id 7 can
            // claim it when bound.
            selectedPosition = RecyclerView.NO_POSITION
        }
        if (selectedPosition == RecyclerView.NO_POSITION && checkedCenter?.id == entity.id) {
            selectedPosition = position
        }
        (holder as CenterViewHolder).bind(
            center = entity,
            checked = selectedPosition == position,
            onPhoneClicked = this.onPhoneClicked,
            onOpenHoursClicked = this.onOpenHoursClicked,
            onDirectionClicked = this.onDirectionClicked,
            onWebClicked = this.onWebClicked,
            onCenterClicked = {
                val preSelectedPos = selectedPosition
                selectedPosition = position
                checkedCenter = it
                if (preSelectedPos != -1) {
                    // The position captured when this row was bound becomes the selection, and
                    // only the old row is re-bound here so it redraws unchecked.
                    notifyItemChanged(preSelectedPos)
                }
                onCenterClicked(it)
            },
        )
    }
}
