/*
 * Shows a swipeable pager of challenge cards passed in through the intent, and lets the user join
 * or dismiss each card. A join click goes to checkInvitationType, which may ask for an invitation
 * code. It then goes to checkChallengeType, which either fetches family members for a selection
 * dialog or runs acceptChallenge on the view model inside the Health Connect permission callback.
 * The view model's LiveData, observed in onCreate, carries the results back; these update the
 * adapter's list, the title and the activity result. currentItem is set on every page selection
 * and tells the accept observer which card a response belongs to.
 */
package com.pelvivio.link.challenge

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelLazy
import androidx.viewpager2.widget.ViewPager2
import com.pelvivio.link.challenge.adapter.ChallengePopupPagerAdapter
import com.pelvivio.link.challenge.adapter.FamilyMemberAdapter
import com.pelvivio.link.challenge.databinding.ChallengeLayoutFamilyMemberListBinding
import com.pelvivio.link.challenge.databinding.ChallengeLayoutInvitationCodeDialogBinding
import com.pelvivio.link.challenge.databinding.ChallengeLayoutUnreadPupupBinding
import com.pelvivio.link.challenge.repo.domain.Challenge
import com.pelvivio.link.challenge.repo.domain.ChallengeFamilyMember
import com.pelvivio.link.challenge.vm.ChallengePopUpVM
import com.pelvivio.link.common.common.bindingadapter.themeColor
import com.pelvivio.link.common.common.extentions.hideProgress
import com.pelvivio.link.common.common.extentions.hideStatusBar
import com.pelvivio.link.common.common.extentions.showProgress
import com.pelvivio.link.common.common.localization.unify
import com.pelvivio.link.common.common.utils.ErrorHelper
import com.pelvivio.link.common.common.views.ActiveAlertDialog
import com.pelvivio.link.common.common.views.HorizontalMarginItemDecoration
import com.pelvivio.networkmodule.network.data.Result
import com.pelvivio.theme.Theme
import com.beltarix.basic.fitness.HealthConnectPermissionActivity
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.android.closestDI
import java.util.Locale

class ChallengePopupActivity : HealthConnectPermissionActivity(), DIAware {

    companion object {
        private const val KEY_CHALLENGES = "KEY_CHALLENGES"
        private const val KEY_TIMEZONE = "KEY_TIMEZONE"
        private const val HIDE_AFTER_ACCEPT = "HIDE_AFTER_ACCEPT"
        private const val SHOW_ANIMATION = "SHOW_ANIMATION"

        /**
         * Builds the launch intent; the challenges travel as a Parcelable list, and by default an
         * accepted card leaves the pager and no animation plays. onCreate reads a missing
         * HIDE_AFTER_ACCEPT extra as false, so only intents built here get the true default.
         */
        fun intent(context: Context, challenges: ArrayList<Challenge>, timeZone: String, hideAfterAccept: Boolean = true, showAnimation: Boolean = false): Intent {
            return Intent(context, ChallengePopupActivity::class.java).apply {
                putParcelableArrayListExtra(KEY_CHALLENGES, challenges)
                putExtra(KEY_TIMEZONE, timeZone)
                putExtra(HIDE_AFTER_ACCEPT, hideAfterAccept)
                putExtra(SHOW_ANIMATION, showAnimation)
            }
        }
    }

    override val di: DI by closestDI()
    /**
     * The view model is built lazily through a factory that takes the DI container, and the lazy
     * holder itself is also added to contentPageVMList.
     */
    private val viewModel: ChallengePopUpVM by ViewModelLazy(
        ChallengePopUpVM::class,
        { viewModelStore },
        { ChallengePopUpVM.ChallengePopUpVMFactory(di) }
    ).also { contentPageVMList.add(it) }

    private lateinit var binding: ChallengeLayoutUnreadPupupBinding
    private lateinit var adapter: ChallengePopupPagerAdapter
    /**
     * When true, an accepted card is removed from the pager; when false, it stays and is refreshed
     * in place with the user's name.
     */
    private var hideAfterAccept: Boolean = false
    /**
     * Card on the selected page, written by onPageSelected and by the accept observer and read
     * when an accept result or a family-member selection must know which card is active.
     */
    private var currentItem: ChallengePopupPagerAdapter.PagerChallengeItem? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ChallengeLayoutUnreadPupupBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.autoPlay = intent.getBooleanExtra(SHOW_ANIMATION, false)
        binding.setOnBackgroundClicked { this.onBackPressed() }
        hideAfterAccept = intent.getBooleanExtra(HIDE_AFTER_ACCEPT, false)

        // Without the challenge extra, onCreate returns here, so no adapter is set and none of the
        // observers below are registered.
        val challenges = intent.getParcelableArrayListExtra<Challenge>(KEY_CHALLENGES) ?: return
        val timezone = intent.getStringExtra(KEY_TIMEZONE) ?: ""
        // Each Challenge is wrapped in a PagerChallengeItem. Dismissals only notify the view
        // model; the card is actually removed later, in the markNotInterested observer.
        adapter = ChallengePopupPagerAdapter(
            layoutInflater,
            timezone,
            challenges.map { ChallengePopupPagerAdapter.PagerChallengeItem(it) }.toMutableList(),
            this::checkInvitationType,
            onNotInterestedClicked = { item, position ->
                viewModel.markNotInterested(item)
                if (position > 0) {
                    // After a dismissal on any page but the first, the page transform is requested
                    // again on a later frame so the remaining pages get their translation and
                    // scale recomputed.
                    binding.pager.post {
                        binding.pager.requestTransform()
                    }
                }
            }
        )
        binding.loadingView.themeColor(Theme.colorTheme.colorPrimary, false)
        binding.pager.adapter = adapter
        setupViewPager()

        binding.btnClose.setOnClickListener { onBackPressed() }

        // The value pairs the dismissed item with an error. A null error counts as success: the
        // card is removed, and once the last card is gone the activity closes with RESULT_OK.
        viewModel.markNotInterested.observe(this) {
            if (it.second == null) {
                adapter.doAfterRemoved(it.first)
                if (adapter.itemCount == 0) {
                    setResult(Activity.RESULT_OK)
                    onBackPressed()
                }
            } else {
                it.second?.let { e ->
                    ErrorHelper(this, e).showError()
                }
            }
        }

        // The value pairs the challenge with the member request result. A success with records
        // opens the selection dialog and an error is shown. Any other result, including a success
        // without data, shows the notice that only participants can join.
        viewModel.familyMembers.observe(this) {
            showLoading(false)
            val (challenge, result) = it
            if (result is Result.Success && result.data.hasData()) {
                showFamilyMembers(challenge, result.data.records!!)
            } else if (result is Result.Error) {
                ErrorHelper(this, result.throwable).showError()
            } else {
                ActiveAlertDialog.show(this, null, getString(R.string.challenge_only_participants_can_join).unify(), null, false, getString(R.string.theme_ok).unify())
            }
        }

        viewModel.acceptChallengeResult.observe(this) { response ->
            showLoading(false)
            when (response) {
                is Result.Success -> {
                    setResult(Activity.RESULT_OK)
                    // The status returned by the server is written onto the card before it is
                    // either removed or redrawn.
                    currentItem?.let { item ->
                        item.challenge.status = response.data
                        val position = adapter.dataList.indexOf(item)
                        if (hideAfterAccept) {
                            adapter.dataList.remove(item)
                            adapter.notifyDataSetChanged()
                            if (adapter.itemCount > 0) {
                                // The card that slid into the removed index becomes current, or
                                // the previous one if the removed card was last. With three cards,
                                // accepting index 1 makes the old third card current at index 1.
                                // Accepting index 2 leaves size 2, so index 1 is used.
                                val nextItem = adapter.dataList[position.takeIf { it < adapter.dataList.size } ?: (position - 1)]
                                currentItem = nextItem
                                binding.challengedTitle.setText(nextItem.challenge.bigCardTitle(this))
                                viewModel.readChallenge(nextItem.challenge)

                                binding.pager.post {
                                    binding.pager.requestTransform()
                                }
                            } else {
                                onBackPressed()
                            }
                        } else {
                            // The card stays, so the logged-in user's names are copied onto it and
                            // only its row is redrawn.
                            viewModel.loginUser?.let { user ->
                                item.challenge.regCustFirstName = user.firstName
                                item.challenge.regCustLastName = user.lastName
                            }
                            adapter.notifyItemChanged(position)
                            binding.challengedTitle.setText(item.challenge.bigCardTitle(this))
                        }
                    }
                }
                is Result.Error -> {
                    ErrorHelper(this, response.throwable).showError()
                }
                else -> {
                }
            }
        }

        // Reading a card only affects the activity result; a failed read changes nothing here.
        viewModel.readChallengeResult.observe(this) { result ->
            if (result.res is Result.Success) {
                setResult(Activity.RESULT_OK)
            }
        }
    }

    override fun onResume() {
        hideStatusBar()
        super.onResume()
    }

    private fun setupViewPager() {
        binding.pager.offscreenPageLimit = 1

        // Shift distance is the visible width of the neighbouring card plus the current card's
        // horizontal margin; the decoration below uses the same margin dimension.
        val offsetPx = (resources.getDimensionPixelOffset(R.dimen.challenge_viewpager_next_item_visible) +
                resources.getDimensionPixelOffset(R.dimen.challenge_viewpager_current_item_horizontal_margin)).toFloat()

        // The next page (position 1) moves left by offsetPx so its edge peeks beside the current
        // card, and is scaled to 0.75 height. Halfway through a swipe (position 0.5) the scale is
        // 0.875.
        binding.pager.setPageTransformer { page, position ->
            page.translationX = -offsetPx * position
            page.scaleY = 1 - (0.25f * kotlin.math.abs(position))
        }

        val itemDecoration = HorizontalMarginItemDecoration(this, R.dimen.challenge_viewpager_current_item_horizontal_margin)
        binding.pager.addItemDecoration(itemDecoration)

        binding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                val size = adapter.dataList.size
                // Position is zero-based, so the second of five cards shows "2/5"; the counter is
                // hidden when there is a single card.
                binding.index = "${position + 1}/${size}"
                binding.indexView.visibility = if (size > 1) View.VISIBLE else View.GONE

                // Each selected card becomes current, sets the title and is reported to the view
                // model as read.
                if (position < size) {
                    currentItem = adapter.dataList[position]
                    binding.challengedTitle.setText(currentItem!!.challenge.bigCardTitle(this@ChallengePopupActivity))
                    viewModel.readChallenge(currentItem!!.challenge)
                }
            }
        })
    }

    /**
     * Toggles the shared progress overlay; every request started here shows it, and each result
     * observer hides it again.
     */
    private fun showLoading(loading: Boolean) {
        if (loading) {
            binding.loadingView.showProgress(this)
        } else {
            binding.loadingView.hideProgress(this)
        }
    }

    /**
     * A join click enters here. The invitation check always comes before the type check, so a
     * coded challenge reaches the member or permission step only after its code matches.
     */
    private fun checkInvitationType(challenge: Challenge) {
        // scope 2 requires an invitation code before joining
        if (challenge.invitationScope == 2) {
            showInvitationCodeDialog(challenge)
        } else {
            checkChallengeType(challenge)
        }
    }

    /**
     * For non-family challenges, the spinner and the accept call sit inside the
     * validateHealthConnectPermission callback rather than running directly.
     */
    private fun checkChallengeType(challenge: Challenge) {
        // type 1 lets the user pick family members to join
        if (challenge.type == 1) {
            showLoading(true)
            viewModel.requestFamilyMembers(challenge)
        } else {
            validateHealthConnectPermission {
                showLoading(true)
                viewModel.acceptChallenge(challenge)
            }
        }
    }

    /**
     * The typed text must equal the card's invitationCode exactly, case included, as compared by
     * TextUtils.equals; a mismatch shows an error notice. Either button hides the status bar
     * again.
     */
    private fun showInvitationCodeDialog(challenge: Challenge) {
        val inputCodeDialogBinding = ChallengeLayoutInvitationCodeDialogBinding.inflate(layoutInflater)
        val dialog = ActiveAlertDialog.build(
            this,
            getString(R.string.challenge_input_code).unify(),
            null,
            inputCodeDialogBinding.root,
            false,
            getString(R.string.challenge_join).unify(),
            onPositiveClicked = {
                val code = inputCodeDialogBinding.inputCode.text
                if (!code.isNullOrBlank() && TextUtils.equals(code, challenge.invitationCode)) {
                    // The accept call carries the code as typed, for the server to check.
                    checkChallengeType(challenge.copy(invitationCode = code.toString()))
                } else {
                    ActiveAlertDialog.show(this, null, getString(R.string.challenge_invalid_invitation_code).unify(), null, false, getString(R.string.theme_ok).unify())
                }
                hideStatusBar()
            },
            getString(R.string.theme_cancel),
            onNegativeClicked = {
                hideStatusBar()
            }
        )
        inputCodeDialogBinding.inputCode.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                }

                // The join button is enabled only while the field holds non-blank text.
                override fun afterTextChanged(s: Editable?) {
                    dialog.getButton(AlertDialog.BUTTON_POSITIVE).isEnabled = !s.isNullOrBlank()
                }
            }
        )
        dialog.show()
        // The join button starts disabled. This is set after show() because AlertDialog creates
        // its buttons only when the dialog is shown.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).isEnabled = false
    }

    private fun showFamilyMembers(challenge: Challenge, familyMembers: List<ChallengeFamilyMember>) {
        // The logged-in user's entry is matched by sourceId ignoring case under Locale.ROOT. With
        // no logged-in user, the comparison is against an empty string.
        val myChallengeFamilyMember = familyMembers.find { it.sourceId.uppercase(Locale.ROOT) == (viewModel.loginUser?.sourceId ?: "").uppercase(Locale.ROOT) }
        val members = familyMembers.toMutableList()
        // The user's own entry is relabelled with the "myself" format and moved to the top of the
        // list.
        myChallengeFamilyMember?.let {
            it.name = getString(R.string.challenge_myself_format, it.fullName())
            members.remove(it)
            members.add(0, it)
        }

        val memberSelectionBinding = ChallengeLayoutFamilyMemberListBinding.inflate(layoutInflater)
        val familyMemberAdapter = FamilyMemberAdapter().apply { dataList = members.toList() }
        memberSelectionBinding.memberList.adapter = familyMemberAdapter
        val dialog = ActiveAlertDialog.build(
            this,
            getString(R.string.challenge_select_participants),
            null,
            memberSelectionBinding.root,
            false,
            getString(R.string.challenge_join),
            onPositiveClicked = {
                showLoading(true)
                if (!hideAfterAccept) {
                    // Only when the card stays in the pager are the selected members recorded on
                    // it, before the accept request is sent.
                    currentItem?.joinedMembers = familyMemberAdapter.selectedList.toList()
                }
                viewModel.acceptChallenge(challenge, familyMemberAdapter.selectedList.map { it.sourceId })
                hideStatusBar()
            },
            getString(R.string.theme_cancel),
            onNegativeClicked = {
                hideStatusBar()
            }
        )

        // Join is enabled only while at least one member is selected, and starts disabled after
        // show() for the same reason as in the code dialog.
        familyMemberAdapter.onMemberSelected = {
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).isEnabled = it.isNotEmpty()
        }
        dialog.show()
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).isEnabled = false
    }
}
