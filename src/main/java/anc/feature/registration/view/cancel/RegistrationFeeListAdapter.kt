/*
 * Recycler adapter for the mixed fee list built by CancelReservationViewHelper. getItemViewType
 * maps each entry to a dash or fee view type, getCellLayoutBinding inflates the matching binding,
 * and onBindViewHolderBinding fills in the fee rows.
 */
package anc.feature.registration.view.cancel

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import anc.feature.registration.databinding.RegistrationFeeDashBinding
import anc.feature.registration.databinding.RegistrationFeeItemBinding
import com.pelvivio.link.common.common.views.list.MultipleViewBindingAdapter

class RegistrationFeeListAdapter(
    val dataList: List<Any>,
    val layoutInflater: LayoutInflater,
    val owner: LifecycleOwner
) : MultipleViewBindingAdapter<Any>() {
    companion object {
        const val VIEW_TYPE_DASH = 0
        const val VIEW_TYPE_FEE = 1
    }

    /**
     * Dash rows carry no data, so only fee bindings receive an item. A binding whose position
     * holds something other than a FeeItemUi is left unbound.
     */
    override fun onBindViewHolderBinding(binding: ViewDataBinding, position: Int) {
        if (binding is RegistrationFeeItemBinding) {
            (dataList[position] as? FeeItemUi)?.apply {
                binding.item = this
            }
        }
    }

    override fun getCellLayoutBinding(
        parent: ViewGroup,
        viewType: Int
    ): ViewDataBinding {
        // Setting lifecycleOwner ties the inflated binding's expressions to the owner's lifecycle.
        return (if (viewType == VIEW_TYPE_DASH) RegistrationFeeDashBinding.inflate(
            layoutInflater,
            parent,
            false
        ) else RegistrationFeeItemBinding.inflate(layoutInflater, parent, false))
            .also { it.lifecycleOwner = owner }
    }

    /**
     * Any entry that is not a FeeItemUi, not only a FeeDash, is rendered as a dash.
     */
    override fun getItemViewType(position: Int): Int {
        return if (dataList[position] is FeeItemUi) VIEW_TYPE_FEE else VIEW_TYPE_DASH
    }

    override fun getItemCount(): Int = dataList.size

}
