/*
 * Host contract: a completion callback plus access to its fragment manager.
 */
package anc.feature.registration.view.cancel

import androidx.fragment.app.FragmentManager

interface IPCIParentPage {
    fun done()

    fun getSupportFragmentManager(): FragmentManager
}
