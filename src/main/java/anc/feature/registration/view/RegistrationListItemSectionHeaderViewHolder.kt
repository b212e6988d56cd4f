/*
 * Binds a date section header from a RegistrationDateGroup and tells the layout whether this
 * header is the list's first row.
 */
package anc.feature.registration.view

import anc.feature.registration.databinding.RegistrationListItemSectionHeaderBinding
import anc.feature.registration.vm.RegistrationDateGroup

import androidx.recyclerview.widget.RecyclerView

/**
 * Use to show the date of a section
 */
class RegistrationListItemSectionHeaderViewHolder(private val binding: RegistrationListItemSectionHeaderBinding)
    : RecyclerView.ViewHolder(binding.root){

    fun bind(data: RegistrationDateGroup, position: Int) {
        // Alpha is reset to fully opaque because a recycled holder may carry a changed alpha.
        binding.root.alpha = 1f
        // This is true only at adapter position 0, for example a header at the very top of the
        // list.
        binding.isFirstItem = position == 0
        binding.date = data.getDateDisplayFirstOfAYear()
    }
}
