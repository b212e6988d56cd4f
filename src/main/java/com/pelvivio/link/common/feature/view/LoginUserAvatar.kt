/*
 * Custom layout that shows the user's avatar as a round image and routes taps on it. setup loads
 * the avatar, passing the fragment to the loader when one is given, and installs a click listener.
 * Guest users go to the guest login flow with the agency source and code. Everyone else, including
 * a null user, gets an implicit intent with a fixed action limited to this app's package.
 */
package com.pelvivio.link.common.feature.view

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.fragment.app.Fragment

import com.pelvivio.link.common.common.extentions.loadAvatarByURL
import com.pelvivio.link.common.common.extentions.setOnClickListener
import com.pelvivio.link.common.feature.databinding.CommonUserAvatarBinding
import com.pelvivio.link.common.feature.utils.GuestUtil
import com.pelvivio.link.user.repo.domain.UserEntity

class LoginUserAvatar(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {

    private val binding:CommonUserAvatarBinding =
        CommonUserAvatarBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    fun setup(
        fragment: Fragment?=null, customerInfo: UserEntity?, agencySource: String, agencyCode: String
    ) {
        if (fragment == null) {
            // A missing user or avatar passes an empty URL to the loader.
            binding.userAvatarImage.loadAvatarByURL(customerInfo?.avatar ?: "", isRound = true)
        } else {
            binding.userAvatarImage.loadAvatarByURL(fragment, customerInfo?.avatar ?: "", isRound = true)
        }
        binding.userAvatarImage.setOnClickListener(true) {
            if (customerInfo != null && customerInfo.isGuest) {
                GuestUtil.handleGuestLogin(it.context, agencySource, agencyCode)
            } else {
                val intent = Intent()
                intent.action = "com.beltarix.dreamcatcher.account"
                intent.setPackage(context.packageName)
                context.startActivity(intent)
            }
        }
    }
}
