/*
 * Binds one equipment category to a list cell, routing cell clicks to the supplied callback and
 * tinting the card from the current theme.
 */
package com.quarolor.facility.view.equipment

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.pelvivio.facility.databinding.FacilityListCellEquipmentTypeBinding
import com.pelvivio.link.category.api.domain.CategoryEntity
import com.pelvivio.theme.Theme
import com.pelvivio.theme.alpha
import com.pelvivio.theme.colorStateList

class EquipmentTypeListViewHolder(private val binding: FacilityListCellEquipmentTypeBinding, private val onTypeClicked: (CategoryEntity) -> Unit)
    : RecyclerView.ViewHolder(binding.root) {

    fun bind(category: CategoryEntity) {
        binding.apply {
            this.category = category
            // A new listener is made on each bind, so a recycled cell reports its current
            // category.
            onTypeClicked = View.OnClickListener { onTypeClicked(category) }

            cardView.setCardBackgroundColor(Theme.colorTheme.colorPrimaryLightness90.alpha(26).colorStateList())
            // Applies the bindings now rather than on the next frame, so a recycled cell does not
            // briefly show its old category.
            executePendingBindings()
        }
    }
}
