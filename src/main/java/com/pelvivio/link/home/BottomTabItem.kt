/*
 * Fixed set of bottom tabs, each pairing an id, an icon, a title string and a fragment factory.
 * toBottomTab adds a caller-supplied position to build a BottomTab.
 */
package com.pelvivio.link.home

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import com.pelvivio.link.R
import com.pelvivio.link.category.ContainerFragmentRegister
import com.pelvivio.link.photo.DateGroupListAlbumFragment
import com.quarolor.facility.view.ContainerFragmentFacilityTab

/**
 * icon is private and reaches callers only through toBottomTab.
 */
enum class BottomTabItem(val id: Int, @DrawableRes private val icon: Int, @StringRes val title: Int, val createFragment: (Int) -> Fragment) {
    HOME(100, R.drawable.ic_people, R.string.app_home, { HomeFragment.newInstance(it) }),

    REGISTER(101, R.drawable.ic_cart, R.string.schedule_register, { ContainerFragmentRegister.newInstance(it) }),

    MESSAGES(102, R.drawable.ic_messages, R.string.notification_messages, { MessagesFragment.newInstance(it) }),
    PHOTO(103, R.drawable.ic_photo, R.string.photo_title, { DateGroupListAlbumFragment.newInstance(it) }),
    /**
     * This factory ignores the Int it receives, unlike the other entries.
     */
    FACILITY(104, R.drawable.facility_ic_facility, R.string.facility_facilities, { ContainerFragmentFacilityTab.newInstance() })

    ;

    /**
     * The position comes from the caller, not from the ordinal, so the on-screen order need not
     * match the declaration order.
     */
    fun toBottomTab(position: Int) = BottomTab(id, position, icon, title, createFragment)
}
