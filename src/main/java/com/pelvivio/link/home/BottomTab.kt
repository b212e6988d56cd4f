/*
 * Describes one bottom navigation tab: its id, position, icon, label, and a factory that builds
 * its fragment from an Int.
 */
package com.pelvivio.link.home

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment

class BottomTab(val id: Int, val position: Int, @DrawableRes val icon: Int, @StringRes val title: Int, val createFragment: (Int) -> Fragment)
