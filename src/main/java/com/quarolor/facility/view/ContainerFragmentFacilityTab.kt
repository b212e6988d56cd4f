/*
 * Hosts a single child fragment in R.id.container. It shows FacilitiesFragment when the repository
 * already has a cached center, and CenterListFragment otherwise. A later onCenterSelected call
 * swaps the child to FacilitiesFragment. The repository is built lazily from the closest DI
 * container, so it is first created when onViewCreated checks the cache.
 */
package com.quarolor.facility.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.pelvivio.facility.R
import com.quarolor.facility.repo.CenterRepo
import com.quarolor.facility.repo.ICenterRepo
import com.quarolor.facility.view.center.CenterListFragment
import com.quarolor.facility.view.center.ICenterSelectedListener
import com.quarolor.facility.view.facility.FacilitiesFragment
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.android.x.closestDI

class ContainerFragmentFacilityTab : Fragment(), DIAware, ICenterSelectedListener {

    override val di: DI by closestDI()

    /**
     * Built on first access, so di must already resolve at that point. Here that first access is
     * onViewCreated, after the fragment is attached.
     */
    private val repo: ICenterRepo by lazy { CenterRepo(this.di) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.facility_fragment_container, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // replace drops any child restored after recreation, so only one child sits in the
        // container. commitAllowingStateLoss does not throw if state was already saved, but the
        // swap can then be lost.
        childFragmentManager.beginTransaction().replace(R.id.container,
                if (repo.getCachedCenter() != null) FacilitiesFragment.newInstance() else CenterListFragment.newInstance()
        ).commitAllowingStateLoss()
    }

    /**
     * Always swaps in a fresh FacilitiesFragment, without re-checking the cached center.
     */
    override fun onCenterSelected() {
        childFragmentManager.beginTransaction().replace(R.id.container, FacilitiesFragment.newInstance()).commitAllowingStateLoss()
    }

    companion object {
        /**
         * Lets Java callers write ContainerFragmentFacilityTab.newInstance() without going through
         * Companion.
         */
        @JvmStatic
        fun newInstance(): ContainerFragmentFacilityTab {
            return ContainerFragmentFacilityTab()
        }
    }
}
