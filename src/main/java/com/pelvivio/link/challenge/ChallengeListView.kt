/*
 * Shows the user's challenges as cards inside a host screen and hides itself when there are none.
 * The host calls init, which stores the parent and a load-finished callback, observes two LiveData
 * streams on the activity-scoped view model, then calls refreshData. refreshData starts a load
 * only when the challenge feature exists and the role has SHOW_CHALLENGE; otherwise it reports
 * empty at once. A successful load renders cards, may pop unread challenges once, reports
 * emptiness and may upload progress after Health Connect permission.
 */
package com.pelvivio.link.challenge

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import androidx.activity.ComponentActivity
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import com.pelvivio.lib.chat.ChatManager
import com.pelvivio.link.agency.api.IAgencyCache
import com.pelvivio.link.challenge.adapter.MyChallengeListAdapter
import com.pelvivio.link.challenge.databinding.ChallengeChallengeListViewBinding
import com.pelvivio.link.challenge.repo.ChallengeCompletedManager
import com.pelvivio.link.challenge.repo.domain.Challenge
import com.pelvivio.link.challenge.repo.domain.ChallengeStatus
import com.pelvivio.link.challenge.vm.ChallengeListVM
import com.pelvivio.link.common.common.datasource.sp.ItemSharedPreferences
import com.pelvivio.link.common.common.utils.ErrorHelper
import com.pelvivio.link.common.feature.ICacheKeyGenerator
import com.pelvivio.link.common.features.IFeatureRepo
import com.pelvivio.link.user.permission.ActivePermission
import com.pelvivio.link.user.repo.IUserCache
import com.pelvivio.networkmodule.network.data.Result
import com.pelvivio.theme.Theme
import com.pelvivio.theme.colorStateList
import com.beltarix.basic.fitness.HealthConnectPermissionActivity
import com.beltarix.basic.fitness.HealthStore
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.android.closestDI
import org.kodein.di.instance

class ChallengeListView constructor(context: Context, attrs: AttributeSet) :
    ConstraintLayout(context, attrs), DIAware {
    private val binding = ChallengeChallengeListViewBinding.inflate(
        LayoutInflater.from(context),
        this, true
    )
    override val di: DI by closestDI()

    private val challengeCompletedManager: ChallengeCompletedManager by lazy {
        val sp: ItemSharedPreferences by instance()
        val keyGenerator: ICacheKeyGenerator by instance()
        ChallengeCompletedManager(sp, keyGenerator)
    }
    /**
     * Scoped to the hosting activity, so the context must be a ComponentActivity or this cast
     * throws; other views in that activity get the same instance.
     */
    internal val viewModel: ChallengeListVM by (context as ComponentActivity).viewModels { ChallengeListVM.ChallengeListVMFactory() }
    /**
     * Both lateinit fields are set only in init, so refreshData, tryShowCompletedChallenges and
     * the result handlers must not run before init.
     */
    private lateinit var parentView: IChallengeListViewParent
    private lateinit var loadFinishedListener: ((Boolean) -> Unit)
    /**
     * Resolved through DI on every read, so each new adapter and init picks up the agency's
     * current time zone.
     */
    private val timezone: String
        get() {
            val agency: IAgencyCache by instance()
            return agency.getRealAgencyTimeZone() ?: ""
        }
    /**
     * Stops the unread popup from showing more than once per view instance; the host may reset it.
     */
    var unreadPopupDisplayed = false

    fun init(p: IChallengeListViewParent, listener: ((Boolean) -> Unit)) {
        // Stays hidden until a load result reports a non-empty list.
        visibility = GONE
        this.parentView = p
        this.loadFinishedListener = listener
        HealthStore.timezone = timezone

        binding.setViewAllClicked {
            ChallengeViewAllActivity.open(context)
        }
        binding.btnViewAllChallenges.setBackgroundTintList(Theme.colorTheme.bgPrimary.colorStateList())

        viewModel.myChallengesEventResult.observe(parentView) {
            when (it) {
                is Result.Success -> {
                    // NOT_INTERESTED challenges are only hidden from display; emptiness is judged
                    // on the unfiltered list. Example: two challenges, both NOT_INTERESTED, give
                    // data empty, so the no-challenge state is set while handleEmpty(false) keeps
                    // the view visible.
                    val data = it.data.filter { challenge ->
                        challenge.status != ChallengeStatus.NOT_INTERESTED.value
                    }
                    displayChallengeList(data)
                    binding.setNoChallenge(data.isEmpty())
                    handleEmpty(it.data.isEmpty())
                    handleUpdateChallengeProgress()
                }
                is Result.Error -> {
                    // A failed load shows the error, hides the view and tells the host the result
                    // is empty.
                    ErrorHelper(parentView.getParentActivity(), it.throwable).showError()
                    handleEmpty(true)
                }
                else -> {}
            }
        }

        viewModel.challengeCompletedResult.observe(parentView) {
            // Completed results are stored first, so they can still be shown later if the fragment
            // is not visible now.
            challengeCompletedManager.addCompletedChallenges(it)
            tryShowCompletedChallenges()
        }

        refreshData()
    }

    private fun handleUpdateChallengeProgress() {
        // Runs 500 ms later on the main thread and does nothing unless the context is a
        // HealthConnectPermissionActivity.
        Handler(Looper.getMainLooper()).postDelayed(Runnable {
            val healthConnectActivity = (context as? HealthConnectPermissionActivity)
            if (healthConnectActivity != null) {
                if (healthConnectActivity.isActivityVisible) {
                    // check if the challenge list is accessible and an ongoing challenge of type 0 exists
                    val onGoingChallenges = viewModel.getOnGoingChallenges()
                    // Asks for permission only when loading is still enabled and at least one
                    // ongoing challenge has type 0.
                    if (onGoingChallenges.any { it.type == 0 } && viewModel.myChallengesEvent.value == true) {
                        healthConnectActivity.validateHealthConnectPermission { granted ->
                            // start upload challenge progress after permission already granted.
                            if (granted){
                                Log.d("HealthConnect", "start uploading challenge progress...")
                                viewModel.uploadChallengesProgress(context)
                            }else{
                                Log.d("HealthConnect", "Skip uploading challenge progress because grant permission failed.")
                            }
                        }
                    }
                } else {
                    Log.d("HealthConnect", "Skip ask permission because it's been covered by another activity")
                }
            }
        }, 500)
    }

    private fun displayChallengeList(list: List<Challenge>) {
        // An empty list keeps whatever adapter was set before.
        if (list.isEmpty()) return

        if (!unreadPopupDisplayed) {
            // Once any unread challenge is popped up, later loads never pop up unread ones again,
            // even new ones.
            list.filter { it.status == ChallengeStatus.UNREAD.value }.let {
                if (it.isNotEmpty()) {
                    parentView.popupChallengeList(it, true, true)
                    unreadPopupDisplayed = true
                }
            }
        }

        val challengeItemWidth = context.resources.getDimensionPixelSize(R.dimen.challenge_card_width)
        // The three callbacks open the whole list, or a single challenge with the second flag true
        // or false.
        val adapter = MyChallengeListAdapter<Any>(
            challengeItemWidth, list, LayoutInflater.from(context),
            {
                parentView.popupChallengeList(list, false, false)
            },
            {
                parentView.popupChallengeList(listOf(it), true, false)
            },
            {
                parentView.popupChallengeList(listOf(it), false, false)
            },
            timezone
        )
        binding.rvChallengeList.adapter = adapter
    }

    private fun handleEmpty(empty: Boolean) {
        visibility = if (empty) GONE else VISIBLE
        // Called for every successful or failed load, not only the first one.
        loadFinishedListener(empty)
    }

    fun refreshData() {
        val usrCache: IUserCache by instance()
        val featureRepo: IFeatureRepo by instance()
        if (featureRepo.hasChallengeFeature() &&
            ActivePermission.SHOW_CHALLENGE.isGranted(usrCache.role)
        ) {
            // Setting myChallengesEvent to true is what the view model acts on to load; the result
            // arrives through myChallengesEventResult.
            viewModel.myChallengesEvent.postValue(true)
        } else {
            loadFinishedListener(true)
        }
    }

    fun tryShowCompletedChallenges() {
        // Completed challenges are shown only while the attached fragment is visible and no chat
        // room is pending; otherwise they wait for a later call.
        if(parentView.getAttachedFragment()?.visible == true && ChatManager.pendingChatRoomJid == null) {
            challengeCompletedManager.showCompletedChallenges(parentView.getParentActivity())
        }
    }
}
