package com.pelvivio.link.common.feature.view

import com.pelvivio.link.common.common.activity.BaseFragment

/** A page of the main screen's bottom tabs; its tab position comes in the "KEY_TAB_POSITION" argument. */
open class BaseMainTabFragment : BaseFragment(), IMainTabRefresh {
    override var position: Int
        get() = arguments?.getInt(KEY_TAB_POSITION) ?: 0
        set(value) {
            (arguments ?: android.os.Bundle().also { arguments = it }).putInt(KEY_TAB_POSITION, value)
        }

    /** Called when the user taps this page's tab. */
    override fun onFragmentTabbed() {}

    companion object {
        const val KEY_TAB_POSITION = "KEY_TAB_POSITION"
    }
}
