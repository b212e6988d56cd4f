/*
 * Binding adapter that fills a FlexboxLayout with one inflated view per joined family member,
 * titled with the member's full name.
 */
@file:JvmName("ChallengePopupActivityKt")

package com.pelvivio.link.challenge

import android.view.LayoutInflater
import androidx.databinding.BindingAdapter
import com.pelvivio.link.challenge.databinding.ChallengeLayoutJoinedMemberBinding
import com.pelvivio.link.challenge.repo.domain.ChallengeFamilyMember
import com.google.android.flexbox.FlexboxLayout

@BindingAdapter(value = ["joinedMembers"])
fun FlexboxLayout.bindChallengeJoinedMembers(
        joinedMembers: List<ChallengeFamilyMember>?
) {
    // Clearing first stops repeated binds from stacking duplicate views, and a null or empty list
    // leaves the layout empty.
    removeAllViews()
    if (!joinedMembers.isNullOrEmpty()) {
        val inflater = LayoutInflater.from(context)
        joinedMembers.forEach { member ->
            val binding = ChallengeLayoutJoinedMemberBinding.inflate(inflater, this, false)
            binding.title = member.fullName()
            addView(binding.root)
        }
    }
}
