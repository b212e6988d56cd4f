/*
 * Shows FacilityProduct cells in a load-more list and passes each tapped product to the callback
 * given at construction. The base adapter calls the two cell hooks here, and each cell is a
 * FacilityListItemVH that does the binding.
 */
package com.quarolor.facility.view.facility

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pelvivio.facility.databinding.FacilityListCellFacilityBinding
import com.pelvivio.link.common.feature.view.loadmore.LoadMoreAdapter
import com.quarolor.facility.repo.model.FacilityProduct

class FacilityListAdapter(private val onClicked: (FacilityProduct) -> Unit) :
    LoadMoreAdapter<FacilityProduct>() {

    override fun onCreateCellViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView attaches the cell view itself.
        return FacilityListCellFacilityBinding.inflate(inflater, parent, false).run {
            FacilityListItemVH(this)
        }
    }

    override fun onBindCellViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The position indexes the product list held by the base adapter.
        val product = dataList[position]
        (holder as FacilityListItemVH).bind(product) { onClicked(it) }
    }
}
