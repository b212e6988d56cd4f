/*
 * Fixed two-page ViewPager2 source: position 1 shows the barcode fragment, and position 0 shows
 * the QR code fragment.
 */
package com.pelvivio.link.my.account.view.code

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class QRAndBarcodeContainerPagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(fragmentManager, lifecycle) {
    override fun getItemCount(): Int {
        return 2
    }

    override fun createFragment(position: Int): Fragment {
        // Any position other than 1 falls through to the QR code page.
        return when (position) {
            1 -> MembershipBarcodeFragment.newInstance()
            else -> QrCodeFragment.newInstance()
        }
    }
}
