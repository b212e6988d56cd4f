package com.pelvivio.link.common.common.activity

import androidx.fragment.app.Fragment

/** Base of the app's fragments; [visible] is true while the fragment is resumed. */
open class BaseFragment : Fragment() {
    var visible = false
        private set

    override fun onResume() {
        super.onResume()
        // Set after super, so it is true only once the fragment has resumed.
        visible = true
    }

    override fun onPause() {
        super.onPause()
        // False before the first onResume and after each pause.
        visible = false
    }
}
