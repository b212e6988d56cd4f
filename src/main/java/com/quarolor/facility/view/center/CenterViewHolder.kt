/*
 * Binds one center to a reused list row and turns each tap into a call to a callback the caller
 * passed in. Every callback reads the bound center, so the row only forwards taps.
 */
package com.quarolor.facility.view.center

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.pelvivio.facility.databinding.FacilityListCellCenterBinding
import com.quarolor.facility.repo.model.CenterEntity
import com.quarolor.facility.repo.model.CenterOpeningHoursEntity
import com.quarolor.facility.repo.model.MapData

class CenterViewHolder(private val binding: FacilityListCellCenterBinding): RecyclerView.ViewHolder(binding.root) {
	fun bind(center: CenterEntity,
			 checked: Boolean,
		onPhoneClicked: (List<String>) -> Unit,
		onOpenHoursClicked: (List<CenterOpeningHoursEntity>) -> Unit,
		onDirectionClicked: (View, MapData) -> Unit,
		onWebClicked: (String) -> Unit,
		onCenterClicked: (CenterEntity) -> Unit
	) {
		binding.data = center
		binding.checked = checked
		binding.onPhoneClicked = View.OnClickListener { onPhoneClicked(center.phoneNumbers()) }
		// Taps on hours, directions or web do nothing when the center lacks that data, so those
		// callbacks are never given null.
		binding.onOpenHoursClicked = View.OnClickListener { center.openHours?.let(onOpenHoursClicked) }
		binding.onDirectionClicked = View.OnClickListener { view -> center.directionInfo()?.let { onDirectionClicked(view, it) }}
		binding.onWebClicked = View.OnClickListener { if (center.webSite != null) onWebClicked(center.webSite) }
		// Marks this row checked at once rather than waiting for the adapter to rebind it.
		binding.onCenterClicked = View.OnClickListener { onCenterClicked(center); binding.checked = true }
		// Applies the bindings now so a reused row does not briefly show the previous center.
		binding.executePendingBindings()
	}
}
