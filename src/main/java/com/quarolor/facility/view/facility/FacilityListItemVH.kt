/*
 * Binds one FacilityProduct to a card cell by setting the binding data, wiring the card tap to the
 * callback, tinting the card background and flushing the binding.
 */
package com.quarolor.facility.view.facility

import androidx.recyclerview.widget.RecyclerView
import com.pelvivio.facility.databinding.FacilityListCellFacilityBinding
import com.pelvivio.theme.Theme
import com.pelvivio.theme.alpha
import com.pelvivio.theme.colorStateList
import com.quarolor.facility.repo.model.FacilityProduct

class FacilityListItemVH(private val binding: FacilityListCellFacilityBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(data: FacilityProduct, onClicked: (FacilityProduct) -> Unit) {
        binding.data = data
        // The listener is set again on each bind, so a recycled holder reports its current
        // product.
        binding.mcContainer.setOnClickListener {
            onClicked(data)
        }
        binding.mcContainer.setCardBackgroundColor(
            Theme.colorTheme.colorPrimaryLightness90.alpha(26).colorStateList()
        )
        // Applies the bindings now, so a recycled cell does not show the old product for a frame.
        binding.executePendingBindings()
    }
}
