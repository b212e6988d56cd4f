/*
 * Shows the member's membership cards as a swipeable ViewPager2 carousel of barcodes, with the
 * neighbouring cards peeking in, scaled down. The fragment-scoped MembershipBarcodeVM supplies the
 * cards, the selected card and its own loading and error state. The activity-scoped
 * ViewQrcodeAndMembershipCardsVM reports family-member switches and its own loading and error,
 * which are forwarded into the fragment's model. The adapter is created in onViewCreated before
 * the observers that use it. A receiver registered there reloads the cards when a renewal result
 * arrives.
 */
package com.pelvivio.link.my.account.view.code

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.pelvivio.link.agency.api.IAgencyCache
import com.pelvivio.link.common.common.activity.BaseFragment
import com.pelvivio.link.common.common.extentions.showProgress
import com.pelvivio.link.common.common.extentions.hideProgress
import com.pelvivio.link.common.common.localization.unify
import com.pelvivio.link.common.common.utils.ErrorHelper
import com.pelvivio.link.common.common.utils.OnRegistrationConfirmationPageReceiver
import com.pelvivio.link.common.common.views.HorizontalMarginItemDecoration
import com.pelvivio.link.my.account.R
import com.pelvivio.link.my.account.databinding.MyaccountFragmentMembershipBarcodeBinding
import com.pelvivio.theme.Theme
import com.pelvivio.theme.overrideTintColor
import org.kodein.di.DIAware
import org.kodein.di.android.x.closestDI
import org.kodein.di.instance
import kotlin.math.abs

class MembershipBarcodeFragment : BaseFragment(), DIAware {

    override val di by closestDI()
    private val viewModel: MembershipBarcodeVM by viewModels { MembershipBarcodeVMFactory(di) }

    /**
     * Resolved on first use, which is when the adapter is built in onViewCreated; a null agency
     * time zone becomes an empty string.
     */
    private val timezone by lazy {
        val agencyCache: IAgencyCache by di.instance()
        agencyCache.getRealAgencyTimeZone().orEmpty()
    }

    /**
     * Scoped to the hosting activity, so its state is shared beyond this fragment; it can only be
     * read once the fragment is attached.
     */
    private val activityViewModel: ViewQrcodeAndMembershipCardsVM by lazy {
        ViewModelProvider(requireActivity()).get(ViewQrcodeAndMembershipCardsVM::class.java)
    }

    private lateinit var binding: MyaccountFragmentMembershipBarcodeBinding
    private lateinit var adapter: BarcodePagerAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = MyaccountFragmentMembershipBarcodeBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = this.viewModel
        binding.emptyImageview.overrideTintColor(Theme.colorTheme.colorPrimaryLightness80)

        // If the activity already holds a family-members result, only the fragment's membership
        // request is repeated; otherwise the activity-level load is retried instead.
        binding.setOnRetryClicked {
            if (activityViewModel.familyMembersResult.value != null) {
                viewModel.initializeRequest()
            } else {
                activityViewModel.initializeRequest()
            }
        }

        adapter = BarcodePagerAdapter(layoutInflater, timezone = timezone, context = requireContext())
        binding.pager.adapter = adapter
        binding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                Log.d(TAG, "onPageSelected:$position")
                // If membershipResult has no value yet, the swipe is not recorded; postValue
                // delivers the selection asynchronously.
                viewModel.membershipResult.value?.apply {
                    viewModel.currentMembershipCard.postValue(allMembershipCards[position])
                }
            }
        })
        binding.pager.apply {
            setupViewPager(this)
        }
        viewModel.membershipResult.observe(viewLifecycleOwner,  { fmuc ->
            val membershipCards = fmuc.allMembershipCards
            adapter.update(membershipCards)
            // Keeps the previously selected card across list updates; with no selection yet
            // (null), the pager falls back to page 0.
            val position = viewModel.currentMembershipCard.value?.let { membershipCards.indexOf(it) }
            binding.pager.setCurrentItem(position ?: 0)

        })
        activityViewModel.switchFamilyMemberResult.observe(viewLifecycleOwner, {
            // Only a non-null switch result is acted on; the new member's encryptedCustomerId is
            // posted together with false.
            if (it != null) viewModel.membershipEvent.postValue(Pair(it.first.encryptedCustomerId, false))
        })
        activityViewModel.contentLoading.observe(viewLifecycleOwner, {
            // The activity's loading flag only shows the spinner; hiding it is left to the
            // fragment's own contentLoading observer below.
            if (it) {
                binding.progressBar.showProgress(requireActivity())
            }
        })
        activityViewModel.contentError.observe(viewLifecycleOwner, {
            if (it) {
                // The activity's load failure is routed into the fragment's model, so the
                // fragment's contentError observer shows the message.
                viewModel.showContentError(
                        Throwable(getString(R.string.myaccount_failed_to_load_membership_cards)
                                .unify()))
            }
        })


        viewModel.contentError.observe(viewLifecycleOwner, {
            if (it) {
                ErrorHelper(requireActivity(),
                        Throwable(getString(R.string.myaccount_failed_to_load_membership_cards).unify())).showError()
            }
        })

        viewModel.contentLoading.observe(viewLifecycleOwner, {
            if (it) binding.progressBar.showProgress(requireActivity()) else {
                binding.progressBar.hideProgress(requireActivity())
            }
        })
        // Paired with the unregister call in onDestroy.
        renewResultReceiver.register(requireContext())
    }

    override fun onDestroy() {
        super.onDestroy()
        renewResultReceiver.unregister(requireContext())
    }

    private fun setupViewPager(viewPager: ViewPager2) {
        // Keeps one page on each side laid out, so the neighbours are visible as peeking cards.
        viewPager.offscreenPageLimit = 1
        //shift by the visible part of the next item plus the item's horizontal margin
        val offsetPx = resources.getDimension(R.dimen.myaccount_membership_barcode_next_item_visible) +
                resources.getDimension(R.dimen.myaccount_membership_barcode_item_horizontal_margin)
        // The current page (position 0) is untouched; the next page (position 1) is pulled left by
        // offsetPx and scaled to 0.75 height; halfway through a swipe (0.5) the scale is 0.875.
        viewPager.setPageTransformer { page, position ->
            page.translationX = -offsetPx * (position)
            //we scale down the next item to leave a hint there's a 'next item'
            page.scaleY = 1 - (0.25f * abs(position))
        }
        // Adds the same horizontal margin that offsetPx includes, so the shift and the spacing
        // match.
        viewPager.addItemDecoration(HorizontalMarginItemDecoration(requireContext(), R.dimen.myaccount_membership_barcode_item_horizontal_margin))
    }

    companion object {
        const val TAG = "MembershipBarcodeFragment"
        fun newInstance(): MembershipBarcodeFragment {
            return MembershipBarcodeFragment()
        }
    }

    /**
     * Built lazily on its first register call; the callback ignores both of its arguments.
     */
    private val renewResultReceiver by lazy {
        OnRegistrationConfirmationPageReceiver(onReceive = { _, _ ->
            //reload the membership cards once a renewal result arrives
            viewModel.reload()
        })
    }
}
