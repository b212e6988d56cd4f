/*
 * Shows the QR code of the member selected in the activity-scoped ViewQrcodeAndMembershipCardsVM.
 * onCreateView inflates the binding. onViewCreated gives it the view lifecycle owner, the shared
 * view model and a retry action. It then observes switchFamilyMemberResult, putting each pair's
 * member into the binding and its bitmap into codeImageView.
 */
package com.pelvivio.link.my.account.view.code

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.pelvivio.link.common.common.activity.BaseFragment
import com.pelvivio.link.my.account.databinding.MyaccountFragmentQrCodeBinding

/**
 * Page 0 of the QR code and membership cards screen: the QR code of the family member the
 * activity's view model has selected.
 */
class QrCodeFragment : BaseFragment() {

    /**
     * Scoped to the activity, so this page shares one instance with the activity. lazy defers
     * requireActivity until first use in onViewCreated, when the fragment is attached.
     */
    private val activityViewModel: ViewQrcodeAndMembershipCardsVM by lazy {
        ViewModelProvider(requireActivity()).get(ViewQrcodeAndMembershipCardsVM::class.java)
    }

    /**
     * Assigned in onCreateView; reading it earlier throws.
     */
    private lateinit var binding: MyaccountFragmentQrCodeBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = MyaccountFragmentQrCodeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view lifecycle stops layout LiveData updates once the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.activityViewModel = activityViewModel
        // Retry reruns initializeRequest on the shared view model.
        binding.setOnRetryClicked { activityViewModel.initializeRequest() }
        // Each emission is destructured into member and bitmap; the observer ends with the view's
        // lifecycle.
        activityViewModel.switchFamilyMemberResult.observe(viewLifecycleOwner) { (member, bitmap) ->
            binding.member = member
            binding.codeImageView.setImageBitmap(bitmap)
        }
    }

    companion object {
        fun newInstance(): QrCodeFragment = QrCodeFragment()
    }
}
