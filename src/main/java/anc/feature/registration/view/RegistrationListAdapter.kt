/*
 * Drives a RecyclerView list that mixes three kinds of items held as Any: registrations,
 * date-group section headers, and an Int that marks the bottom button. getCellViewType picks a
 * view type from each item's runtime class. onCreateCellViewHolder inflates the binding for that
 * type. onBindCellViewHolder casts the item back and passes the timezone, context or parent view
 * to its holder. All three methods read the same position from the base adapter's getDataList, so
 * the item and its holder must agree at every position.
 */
package anc.feature.registration.view

import anc.feature.registration.databinding.RegistrationListItemBinding
import anc.feature.registration.databinding.RegistrationListItemBottomButtonBinding
import anc.feature.registration.databinding.RegistrationListItemSectionHeaderBinding
import anc.feature.registration.repo.domain.RegistrationEntity
import anc.feature.registration.vm.RegistrationDateGroup

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.pelvivio.link.common.feature.view.loadbidirection.LoadBiDirectionAdapter

/**
 * timezone and context go only to registration rows. parentView receives the clicks of
 * registration rows and of the bottom row.
 */
class RegistrationListAdapter(val timezone: String, val context: Context, val parentView: IUpcomingRegistrationsParentView) :
        LoadBiDirectionAdapter<Any>() {

    companion object {
        private const val TYPE_REGISTRATION = 1
        private const val TYPE_GROUP_DATE = 2
        private const val TYPE_BOTTOM = 3
    }

    /**
     * Classifies each item by its instance type. An item of any other class throws
     * IllegalArgumentException, so only these three kinds can be placed in the data list.
     */
    override fun getCellViewType(position: Int): Int {
        val item = getDataList()[position]
        return when {
            item is RegistrationEntity -> TYPE_REGISTRATION
            item is RegistrationDateGroup -> TYPE_GROUP_DATE
            // Any Int counts as the bottom marker. Its value is never read.
            item is Int -> TYPE_BOTTOM
            else -> throw IllegalArgumentException("Invalid view type")
        }
    }
    override fun onCreateCellViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_REGISTRATION -> RegistrationListItemViewHolder(
                    RegistrationListItemBinding.inflate(inflater, parent, false))
            TYPE_GROUP_DATE -> RegistrationListItemSectionHeaderViewHolder(
                    RegistrationListItemSectionHeaderBinding.inflate(inflater, parent, false))
            TYPE_BOTTOM -> RegistrationListItemBottomButtonViewHolder(
                    RegistrationListItemBottomButtonBinding.inflate(inflater, parent, false))
            else -> throw IllegalArgumentException("Invalid item type")
        }
    }
    /**
     * Dispatches on the holder's class rather than on the view type. Each cast assumes the item at
     * this position still matches the holder created for it; a mismatch throws ClassCastException.
     */
    override fun onBindCellViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getDataList()[position]
        when (holder) {
            is RegistrationListItemViewHolder -> holder.bind(data = item as RegistrationEntity, timezone, context, parentView)
            is RegistrationListItemSectionHeaderViewHolder -> holder.bind(data = item as RegistrationDateGroup, position)
            is RegistrationListItemBottomButtonViewHolder -> holder.bind(parentView = parentView)
            else -> throw IllegalArgumentException("Invalid holder type")
        }
    }
}
