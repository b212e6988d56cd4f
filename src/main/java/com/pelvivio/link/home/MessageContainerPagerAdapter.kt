package com.pelvivio.link.home

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.pelvivio.link.notification.NotificationsFragment
import com.quarolor.chat.ConversationListFragment

class MessageContainerPagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(fragmentManager, lifecycle) {
    /**
     * Two fixed pages: position 1 shows notifications, any other position shows the conversation
     * list.
     */
    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment {
        return if (position == 1) {
            NotificationsFragment.newInstance()
        } else {
            ConversationListFragment.newInstance()
        }
    }
}
