/*
 * Feeds a ViewPager2 with exactly two challenge tabs: position 0 lists accepted challenges and any
 * other position lists not-accepted ones.
 */
package com.pelvivio.link.challenge

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class AllChallengesPageAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
        FragmentStateAdapter(fragmentManager, lifecycle) {
    /**
     * Fixed at two, so createFragment only ever receives positions 0 and 1.
     */
    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment {
        return if (position == 0) {
            ChallengeViewAllTabFragment.newInstance(ChallengeViewAllTabFragmentType.Accepted)
        } else {
            ChallengeViewAllTabFragment.newInstance(ChallengeViewAllTabFragmentType.NotAccepted)
        }
    }
}
