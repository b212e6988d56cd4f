/*
 * Binds one registration row. It hands the entity and the timezone to the layout's data binding.
 * Each coloured part, including the status text, the card, the online tag, the cell background and
 * the icon, takes a theme colour passed through the entity's colorHTransform. The category icon is
 * chosen from productType. A click clears the shared upcoming-registrations shown flag and then
 * opens the registration detail.
 */
package anc.feature.registration.view

import anc.feature.registration.R
import anc.feature.registration.databinding.RegistrationListItemBinding
import anc.feature.registration.repo.domain.RegistrationEntity

import android.content.Context
import android.graphics.PorterDuff

import androidx.recyclerview.widget.RecyclerView

import com.pelvivio.link.common.common.ProductItemType
import com.pelvivio.link.common.common.localization.unify
import com.pelvivio.theme.Theme
import com.pelvivio.theme.alpha
import com.pelvivio.theme.colorDrawable
import com.pelvivio.theme.overrideColor

class RegistrationListItemViewHolder(private val binding: RegistrationListItemBinding)
    : RecyclerView.ViewHolder(binding.root){

    companion object {
        private const val TAG = "RegistrationListAdapter"
    }

    fun bind(data: RegistrationEntity, timezone: String, context: Context,
             parentView: IUpcomingRegistrationsParentView) {
        binding.data = data
        binding.timezone = timezone

        binding.status.setTextColor(data.colorHTransform(Theme.colorTheme.textPrimaryLight))
        binding.flCheckedIn.setBackground(data.colorHTransform(Theme.colorTheme.colorPrimaryLightness90).colorDrawable())
        binding.flCheckedIn.background = data.colorHTransform(Theme.colorTheme.colorPrimaryLightness90)
                .alpha(26).colorDrawable()
        binding.itemTimeCard.background.overrideColor(data.colorHTransform(Theme.colorTheme.bgPrimary90))
        // Setting the flag to false before the redirect means anything that checks
        // MyUpcomingRegistrationsViewVisibility sees the view as closed by the time the detail
        // opens.
        binding.setOnClicked {
            // Close My Registration View
            MyUpcomingRegistrationsViewVisibility.shown = false
            parentView.redirectToRegistrationDetail(data)
        }

        binding.tvOnline.text = 
                context.getString(R.string.registration_online).unify()
        binding.tvOnline.background.overrideColor(data.colorHTransform(Theme.colorTheme.colorPrimaryLightness80))

        binding.cellBgView.background = data.colorHTransform(Theme.colorTheme.bgPrimaryUnchecked)
                .alpha(26).colorDrawable()
        // FACILITY and EQUIPMENT get their own icons. Any other productType value falls back to
        // the running icon.
        binding.itCategoryType.setImageResource( when (data.productType){
            ProductItemType.FACILITY.value->R.drawable.registration_ic_facility
            ProductItemType.EQUIPMENT.value-> R.drawable.registration_ic_cardio
            else -> R.drawable.registration_ic_running
        })
        // SRC_IN keeps the icon's shape and replaces its colours with the transformed unchecked
        // colour.
        binding.itCategoryType.setColorFilter(data.colorHTransform(Theme.colorTheme.bgPrimaryUnchecked), PorterDuff.Mode.SRC_IN)

        // Applies the pending binding of data and timezone now instead of on the next frame, so a
        // recycled row never shows the previous item.
        binding.executePendingBindings()
    }
}
