/*
 * Contract for switching the selected bottom navigation item by menu id.
 */
package com.pelvivio.link.common.feature.view

import androidx.annotation.IdRes

interface IMainTab{
    /**
     * 程序内跳转到另外一个tab
     */
    fun selectBottomNavMenu(@IdRes itemId:Int)
}
