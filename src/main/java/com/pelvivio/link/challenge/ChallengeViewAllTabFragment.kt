/*
 * Shows one tab of challenges, accepted or not, chosen from an int argument that newInstance
 * stores, and rebuilds its list adapter each time the view model publishes a result. The loading
 * flag starts and stops a twinkle animation, and errors are shown through ErrorHelper. Tapping a
 * challenge opens either a completed screen or a popup launched through a result observer. An OK
 * result from the popup sends a challenge-change message, and whenever the registered receiver
 * fires, the view model re-runs its initial request.
 */
package com.pelvivio.link.challenge

import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.pelvivio.link.agency.api.IAgencyCache
import com.pelvivio.link.challenge.databinding.ChallengeFragmentViewAllTabBinding
import com.pelvivio.link.challenge.repo.ChallengeViewAllTabViewModelDataSource
import com.pelvivio.link.challenge.repo.ChallengeViewAllTabViewModelDataSourceAccepted
import com.pelvivio.link.challenge.repo.ChallengeViewAllTabViewModelDataSourceNotAccepted
import com.pelvivio.link.challenge.repo.domain.Challenge
import com.pelvivio.link.challenge.repo.domain.ChallengeStatus
import com.pelvivio.link.challenge.vm.ChallengeAcceptedViewModelFactory
import com.pelvivio.link.challenge.vm.ChallengeViewAllTabViewModel
import com.pelvivio.link.common.common.utils.ErrorHelper
import com.pelvivio.link.common.common.utils.ResultOKObserverHolder
import com.pelvivio.link.common.common.utils.ResultOkObserver
import com.pelvivio.link.common.common.views.anim.startTwinkleWave
import com.pelvivio.link.common.common.views.anim.stopTwinkleWave
import com.pelvivio.theme.themeColorOutlineStyle
import org.kodein.di.DIAware
import org.kodein.di.android.x.closestDI
import org.kodein.di.instance

class ChallengeViewAllTabFragment : Fragment(), DIAware, ResultOKObserverHolder {
    override val di by closestDI()
    private lateinit var binding: ChallengeFragmentViewAllTabBinding
    private lateinit var resultOkObserver: ResultOkObserver

    companion object {
        const val RESULT_OK_KEY = "ChallengeViewAllTabFragment"
        private const val TYPE = "TYPE"

        /**
         * Keeps the type's int value in the arguments bundle so that dataSource can read it back
         * even after the framework recreates the fragment.
         */
        fun newInstance(type: ChallengeViewAllTabFragmentType): ChallengeViewAllTabFragment {
            val fragment = ChallengeViewAllTabFragment()
            val args = Bundle()
            args.putInt(TYPE, type.value)
            fragment.arguments = args
            return fragment
        }
    }

    private val challengeChangeMessageReceiver =
        ChallengeChangeMessageReceiver { _, _ -> viewModel.initializeRequest() }

    private val viewModel: ChallengeViewAllTabViewModel by viewModels { ChallengeAcceptedViewModelFactory() }

    /**
     * This is lazy because the arguments must be read after the fragment is created. Only an exact
     * match with Accepted's value picks the accepted source, so a missing or unknown type falls
     * back to the not-accepted source.
     */
    private val dataSource: ChallengeViewAllTabViewModelDataSource by lazy {
        val type = arguments?.getInt(TYPE)
        if (type == ChallengeViewAllTabFragmentType.Accepted.value) {
            ChallengeViewAllTabViewModelDataSourceAccepted()
        } else {
            ChallengeViewAllTabViewModelDataSourceNotAccepted()
        }
    }

    /**
     * Resolved from the agency cache on first use; a null time zone becomes the empty string.
     */
    private val timezone by lazy {
        val agencyCache by instance<IAgencyCache>()
        agencyCache.getRealAgencyTimeZone() ?: ""
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            ChallengeFragmentViewAllTabBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The data source must be set before initializeRequest runs further down, because that
        // request works from it.
        viewModel.initDataSource(dataSource)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        // resultOkObserver is lateinit, and checkChallengeDetail relies on it. This works because
        // taps only come from adapters built after this line.
        resultOkObserver = ResultOkObserver(RESULT_OK_KEY, this, requireActivity().activityResultRegistry)
        this.lifecycle.addObserver(resultOkObserver)


        viewModel.challengeResult.observe(viewLifecycleOwner) {
            // Sets the card width to the screen width minus the margin on both sides. For example,
            // a 1080 px screen with a 16 px margin gives 1048 px.
            binding.listView.adapter = ChallengeViewAllTabAdapter<Any>(
                Resources.getSystem().displayMetrics.widthPixels - requireContext().resources.getDimensionPixelSize(R.dimen.challenge_card_margin) * 2,
                it,
                layoutInflater,
                { },
                { _ -> },
                { item -> checkChallengeDetail(item) },
                timezone
            )
        }

        viewModel.foregroundError.observe(viewLifecycleOwner) {
            ErrorHelper(requireActivity(), it).showError()
        }

        viewModel.contentLoading.observe(viewLifecycleOwner) {
            if (it)
                binding.loadingContainer.startTwinkleWave()
            else
                binding.loadingContainer.stopTwinkleWave()
        }

        binding.retryButton.themeColorOutlineStyle()

        viewModel.initializeRequest()

        // Registered after the first request, so only later change messages trigger a reload.
        challengeChangeMessageReceiver.register(requireContext())
    }

    override fun onDestroy() {
        super.onDestroy()
        // Undoes the registration made in onViewCreated.
        challengeChangeMessageReceiver.unregister(requireContext())
    }

    fun checkChallengeDetail(challenge: Challenge) {
        // A completed challenge opens a screen that returns no result. Any other challenge opens a
        // popup for that one challenge, and an OK result from the popup reaches onResultOk.
        if (challenge.status == ChallengeStatus.COMPLETED.value) {
            ChallengeCompletedActivity.open(requireContext(), challenge)
        } else {
            val intent = ChallengePopupActivity.intent(
                requireContext(),
                arrayListOf(challenge),
                timezone,
                false,
                false
            )
            resultOkObserver.launch(intent)
        }
    }

    /**
     * Reports that a challenge changed by sending a message from the host activity.
     */
    override fun onResultOk() {
        ChallengeChangeMessageSender.send(requireActivity())
    }
}
