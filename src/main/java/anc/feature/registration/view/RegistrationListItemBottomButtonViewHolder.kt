/*
 * Binds the list's trailing button. It tints the button with the theme's primary background colour
 * and sends clicks to the parent view, which opens the Register tab.
 */
package anc.feature.registration.view

import anc.feature.registration.databinding.RegistrationListItemBottomButtonBinding

import androidx.recyclerview.widget.RecyclerView

import com.pelvivio.theme.Theme
import com.pelvivio.theme.colorStateList

class RegistrationListItemBottomButtonViewHolder(private val binding: RegistrationListItemBottomButtonBinding)
    : RecyclerView.ViewHolder(binding.root){

    fun bind(parentView: IUpcomingRegistrationsParentView) {
        // The tint is read from Theme.colorTheme on every bind, not when the holder is created.
        binding.findInterestsBtn.backgroundTintList = Theme.colorTheme.bgPrimary.colorStateList()
        binding.setOnClicked {
            parentView.redirectToRegisterTab()
        }
    }
}
