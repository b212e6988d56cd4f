/*
 * Shows equipment categories in a RecyclerView, one binding-inflated row per CategoryEntity, with
 * every row's holder given the same click callback.
 */
package com.quarolor.facility.view.equipment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pelvivio.facility.databinding.FacilityListCellEquipmentTypeBinding
import com.pelvivio.link.category.api.domain.CategoryEntity

class EquipmentTypeListAdapter(
    private val layoutInflater: LayoutInflater,
    private val onTypeClicked: (CategoryEntity) -> Unit
) : RecyclerView.Adapter<EquipmentTypeListViewHolder>() {

    /**
     * Assigning a new list redraws every row, because there is no item diffing.
     */
    var dataList: List<CategoryEntity> = listOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EquipmentTypeListViewHolder {
        // attachToParent is false because RecyclerView attaches the row view itself.
        val binding = FacilityListCellEquipmentTypeBinding.inflate(layoutInflater, parent, false)
        return EquipmentTypeListViewHolder(binding, onTypeClicked)
    }

    override fun onBindViewHolder(holder: EquipmentTypeListViewHolder, position: Int) {
        holder.bind(dataList[position])
    }

    override fun getItemCount() = dataList.size
}
