/*
 * Hosts one child screen inside a main tab. When the view is created, it places a category list or
 * an active web view in the container, depending on whether the agency cache reports CCM. The
 * host's tab events are passed to the children found in the child fragment manager. A web view
 * child decides whether the tab may change.
 */
package com.pelvivio.link.category

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.pelvivio.link.agency.api.IAgencyCache
import com.pelvivio.link.category.databinding.CategoryFragmentContainerRegisterBinding
import com.pelvivio.link.category.webview.ActiveWebViewFragment
import com.pelvivio.link.common.feature.view.BaseMainTabFragment
import com.pelvivio.link.common.feature.view.IMainTab
import com.pelvivio.link.common.feature.view.IMainTabRefresh

import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.instance
import org.kodein.di.android.x.closestDI

class ContainerFragmentRegister : BaseMainTabFragment(), DIAware, IMainTabRefresh {

    override val di: DI by closestDI()

    private lateinit var binding: CategoryFragmentContainerRegisterBinding

    companion object {
        /**
         * Arguments are kept when the fragment is recreated, so the tab position stored here comes
         * back with it.
         */
        fun newInstance(position: Int): ContainerFragmentRegister {
            val bundle = Bundle().apply {
                putInt("KEY_TAB_POSITION", position)
            }
            return ContainerFragmentRegister().apply {
                arguments = bundle
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = CategoryFragmentContainerRegisterBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The value is resolved from the closest DI container when isCCM is first called below,
        // not when this line runs.
        val agencyCache: IAgencyCache by instance()
        // A child is added only when the container holds none, so a restored child is kept and
        // creating the view again does not stack fragments. The commit is allowed to happen after
        // state is saved.
        if (childFragmentManager.findFragmentById(R.id.container) == null) {
            childFragmentManager.beginTransaction().replace(
                R.id.container,
                if (agencyCache.isCCM()) CategoryListFragment.newInstance() else ActiveWebViewFragment.newInstance()
            ).commitAllowingStateLoss()
        }
    }

    /**
     * Only children of the two known types are notified, and any other child fragment is skipped.
     */
    override fun onFragmentTabbed() {
        childFragmentManager.fragments.forEach { fragment ->
            when (fragment) {
                is CategoryListFragment -> {
                    fragment.onFragmentTabbed()
                }

                is ActiveWebViewFragment -> {
                    fragment.onFragmentTabbed()
                }
            }
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // The bundle is null on a fresh creation, so the tab callback is replayed only when the
        // view is restored from saved state.
        if (savedInstanceState != null) {
            onFragmentTabbed()
        }
    }

    /**
     * Returns the answer of the first web view child found; with no such child, the tab change is
     * always allowed.
     */
    override fun shouldChangeTab(menuItemId: Int, onMainTab: IMainTab): Boolean {
        childFragmentManager.fragments.forEach { fragment ->
            if (fragment is ActiveWebViewFragment) {
                return fragment.shouldChangeTab(menuItemId, onMainTab)
            }
        }
        return true
    }
}
