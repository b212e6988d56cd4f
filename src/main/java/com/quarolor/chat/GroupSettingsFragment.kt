/*
 * Provides the group settings bottom sheet for a chat room, along with the binding adapters it
 * uses for categories, locations and switch colours. The room comes from the activity-shared
 * ChatViewModel. User actions such as mute, member sync, nickname edit and block are posted as
 * events to GroupSettingsVM. Observers of its result LiveData then update the switch, the member
 * list, toasts and the shared view model. onViewCreated attaches all of these observers before it
 * calls initializeRequest, and it keeps the option dialog in a field so the block result can stop
 * that dialog's loading and dismiss it.
 */
package com.quarolor.chat

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.LinearLayout
import androidx.appcompat.widget.SwitchCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.databinding.BindingAdapter
import com.quarolor.chat.databinding.ChatListCellCategoryBinding
import com.quarolor.chat.databinding.ChatListCellLocationBinding
import com.quarolor.chat.repo.model.ChatCategory
import com.quarolor.chat.repo.model.ChatLocation
import com.google.android.flexbox.FlexboxLayout
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.ScrollView
import androidx.fragment.app.activityViewModels
import com.pelvivio.lib.chat.utils.RoomUpdatedBroadcastSender
import com.pelvivio.link.agency.api.IAgencyCache
import com.pelvivio.link.common.common.activity.ContentPageBottomSheetFragment
import com.pelvivio.link.common.common.bindingadapter.bindHint
import com.pelvivio.link.common.common.extentions.forceShowKeyboard
import com.pelvivio.link.common.common.extentions.hideProgress
import com.pelvivio.link.common.common.extentions.showProgress
import com.pelvivio.link.common.common.localization.unify
import com.pelvivio.link.common.common.utils.ErrorHelper
import com.pelvivio.link.common.common.views.ActiveAlertDialog
import com.pelvivio.link.common.common.views.ActiveToast
import com.pelvivio.networkmodule.network.data.Result
import com.pelvivio.theme.Theme
import com.pelvivio.theme.overrideColor
import com.pelvivio.theme.overrideTintColor
import com.quarolor.chat.databinding.ChatFragmentGroupSettingsBinding
import com.quarolor.chat.databinding.ChatLayoutChangeNickNameBinding
import com.quarolor.chat.repo.model.BlockMemberReq
import com.quarolor.chat.repo.model.ChatRoom
import com.quarolor.chat.repo.model.RoomMember
import com.quarolor.chat.repo.model.RoomMemberType
import com.quarolor.chat.vm.ChatViewModel
import com.quarolor.chat.vm.GroupSettingsVM
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.android.x.closestDI
import org.kodein.di.instance

/**
 * Rebuilds the flexbox with one inflated chip per category. A null or empty list hides the layout
 * and clears any earlier chips, so stale ones never remain.
 */
@BindingAdapter("chatCategories")
internal fun FlexboxLayout.bindGroupCategories(
    chatCategories: List<ChatCategory>?,
) {
    if (null != chatCategories && chatCategories.isNotEmpty()) {
        removeAllViews()
        visibility = VISIBLE
        val inflater = LayoutInflater.from(context)
        for (item in chatCategories) {
            val binding = ChatListCellCategoryBinding.inflate(
                inflater, this, false
            )
            binding.category = item.name
            addView(binding.root)
        }
    } else {
        visibility = GONE
        removeAllViews()
    }
}

/**
 * Follows the same pattern as the category adapter, stacking one location row per entry; null or
 * empty hides the layout and clears it.
 */
@BindingAdapter("chatLocations")
internal fun LinearLayout.bindGroupLocations(
    chatLocations: List<ChatLocation>?,
) {
    if (null != chatLocations && chatLocations.isNotEmpty()) {
        removeAllViews()
        visibility = VISIBLE
        val inflater = LayoutInflater.from(context)
        for (item in chatLocations) {
            val binding = ChatListCellLocationBinding.inflate(inflater, this, false)
            binding.location = item.name
            addView(binding.root)
        }
    } else {
        visibility = GONE
        removeAllViews()
    }
}

/**
 * Tints the switch thumb white in both states, and the track a fixed light grey when unchecked or
 * checkColor when checked. A null colour returns early and leaves the switch untouched.
 */
@BindingAdapter("app:overrideCheckColor")
fun SwitchCompat.overrideCheckColor(checkColor: Int?) {
    checkColor ?: let {
        return
    }

    // A negated attribute matches when that state is absent, so the two rows cover unchecked and
    // checked. The colour arrays below pair with these rows by index.
    val states = arrayOf(
        intArrayOf(-android.R.attr.state_checked),
        intArrayOf(android.R.attr.state_checked)
    )

    val thumbColors = intArrayOf(
        Color.WHITE,
        Color.WHITE,
    )

    val trackColors = intArrayOf(
        Color.parseColor("#E4E8EB"),
        checkColor
    )

    DrawableCompat.setTintList(
        DrawableCompat.wrap(thumbDrawable),
        ColorStateList(states, thumbColors)
    )
    DrawableCompat.setTintList(
        DrawableCompat.wrap(trackDrawable),
        ColorStateList(states, trackColors)
    )
}

class GroupSettingsFragment : ContentPageBottomSheetFragment(), DIAware {
    override val di: DI by closestDI()
    lateinit var adapter: MemberListAdapter<Any>
    private lateinit var binding: ChatFragmentGroupSettingsBinding
    /**
     * Shared with the hosting activity and the source of the room, whereas viewModel below belongs
     * to this fragment.
     */
    internal val activityViewModel by activityViewModels<ChatViewModel>()
    private val viewModel by statefulViewModels<GroupSettingsVM> {
        GroupSettingsVM.GroupSettingsVMFactory()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        this.binding = ChatFragmentGroupSettingsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner

        (dialog as? BottomSheetDialog)?.apply {
            // Opens the sheet fully expanded instead of at its peek height.
            this.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }

        // Every handler below captures this one instance. On a mute error the switch is reset from
        // its mute field, and on success the same object is rebound.
        val chatRoom = activityViewModel.chatRoom
        binding.chatRoom = chatRoom


        // Any toggle, on or off, shows progress and posts the whole room to muteEvent. The new
        // switch position is not part of the request.
        val listener = CompoundButton.OnCheckedChangeListener { _, _ ->
            binding.progressBar.showProgress(requireActivity())
            viewModel.muteEvent.postValue(chatRoom)
        }

        // The checked state is set before the listener is attached, so showing the current value
        // does not fire a mute request.
        binding.muteSwitch.isChecked = chatRoom.mute
        binding.muteSwitch.setOnCheckedChangeListener(listener)

        viewModel.muteResult.observe(viewLifecycleOwner) {
            binding.progressBar.hideProgress(requireActivity())
            when (it) {
                is Result.Error -> {
                    // The listener is detached while reverting, so restoring the old checked state
                    // does not post a second mute request; it is then reattached.
                    binding.muteSwitch.setOnCheckedChangeListener(null)
                    binding.muteSwitch.isChecked = chatRoom.mute
                    binding.muteSwitch.setOnCheckedChangeListener(listener)

                    ErrorHelper(requireActivity(), it.throwable).showError()
                }

                is Result.Success -> {
                    binding.chatRoom = chatRoom
                    // 更新上层界面
                    activityViewModel.updateChatRoomEvent.postValue(chatRoom)
                    RoomUpdatedBroadcastSender.send(requireContext())
                }
            }
        }

        // The second argument is the same permission check used for the sync button below, without
        // the isCCM condition. Edit and option clicks arrive untyped and are acted on only for
        // RoomMember items.
        this.adapter = MemberListAdapter(
            this.viewLifecycleOwner,
            chatRoom.canSyncMemberInThisRoomByUserJid(viewModel.getUserJId()),
            viewModel.getUserJId(),
            this.layoutInflater,
            onEditClicked = { position, member ->
                (member as? RoomMember)?.let {
                    showEditNickNameDialog(position, it, chatRoom.openfireRoomJid)
                }
            },
            onOptionClicked = {
                (it as? RoomMember)?.let {
                    showOptionDialog(it, chatRoom.openfireRoomJid)
                }
            }
        )
        // Admins are left out, the rest are ordered by ChatRoom.sortMembers relative to the
        // current user, and each member shown is marked ACTIVE by onEach.
        this.adapter.dataList = (
            ChatRoom.sortMembers(
                chatRoom.members.filterNot { it.isAdmin() },
                viewModel.getUserJId()
            ).onEach { it.roomMemberType = RoomMemberType.ACTIVE }
        )
        this.binding.list.adapter = this.adapter

        viewModel.changeNickName.observe(viewLifecycleOwner) {
            // The pair holds the request first (position, room, member, nickname) and the outcome
            // second.
            when (val r = it.second) {
                is Result.Success -> {
                    // Only the edited row is refreshed, by the position captured when the dialog
                    // opened. A member without a userJid is reported to the shared view model with
                    // an empty string.
                    adapter.notifyItemChanged(it.first.position)
                    //update current page data
                    activityViewModel.onGroupMemberNickNameChanged(
                        it.first.roomJId,
                        it.first.member.userJid ?: "",
                        it.first.nickName
                    )
                    ActiveToast.showSuccess(
                        requireActivity(), getString(R.string.chat_updated_successfully).unify()
                    )
                }

                is Result.Error -> {
                    ErrorHelper(requireActivity(), r.throwable).showError()
                }

            }

        }

        binding.progressBar.overrideColor(Theme.colorTheme.colorPrimary)

        // 同步成员
        binding.syncIv.overrideTintColor(Theme.colorTheme.colorPrimary)
        binding.syncTv.text = getString(R.string.chat_sync_members).unify()
        binding.syncContainer.setOnClickListener {
            viewModel.syncMemberEvent.postValue(chatRoom)
        }

        // While loading, the spinner replaces the sync icon and the label switches to the syncing
        // text; when loading ends, the icon and the sync label return.
        viewModel.contentLoading.observe(this.viewLifecycleOwner) {
            if (it) {
                binding.syncLoading.visibility = View.VISIBLE
                binding.syncIv.visibility = View.GONE
                binding.syncTv.text = getString(R.string.chat_syncing)
            } else {
                binding.syncLoading.visibility = View.GONE
                binding.syncIv.visibility = View.VISIBLE
                binding.syncTv.text = getString(R.string.chat_sync_members)
            }
        }

        // Resolved lazily from Kodein. Syncing is offered only when the room allows it for the
        // current user and the agency cache is not CCM.
        val agencyCache by di.instance<IAgencyCache>()
        binding.canSyncMember = chatRoom.canSyncMemberInThisRoomByUserJid(viewModel.getUserJId()) &&
                !agencyCache.isCCM()

        viewModel.syncMemberResult.observe(this.viewLifecycleOwner) {
            when (it) {
                is Result.Error -> {
                    ErrorHelper(requireActivity(), it.throwable).showError()
                }

                is Result.Success -> {
                    ActiveToast.showSuccess(
                        requireActivity(),
                        getString(R.string.chat_all_member_synced_successfully).unify()
                    )
                    // The adapter merges the sync result first. The scroll to the bottom and the
                    // shared member reload are posted to the list, so they run on a later
                    // main-thread pass, after this update.
                    this.adapter.handleSyncResult(it.data, viewModel.getUserJId())
                    this.binding.list.post {
                        this.binding.scrollContent.fullScroll(ScrollView.FOCUS_DOWN)
                        activityViewModel.reloadChatRoomMemberList()
                    }
                }
            }
        }

        // Loading on the option dialog stops on every outcome. Success with true dismisses the
        // dialog, reloads the members, picks the toast text from the last posted blockMemberEvent
        // and updates that member's row. Success with false is shown as a generic error, and
        // onError shows the thrown error.
        viewModel.blockMemberResult.observe(this.viewLifecycleOwner) {
            optionDialog?.showLoading(false)
            it.onSuccess {
                if (it) {
                    optionDialog?.dismiss()
                    activityViewModel.reloadChatRoomMemberList()

                    val msg = if (viewModel.blockMemberEvent.value?.block == true) {
                        getString(R.string.chat_user_blocked).unify()
                    } else {
                        getString(R.string.chat_user_unblocked).unify()
                    }
                    ActiveToast.showSuccess(requireActivity(), msg)
                    viewModel.blockMemberEvent.value?.member?.userJid?.let {
                        adapter.handleBlockUserResultJid(it)
                    }
                } else {
                    ErrorHelper(
                        activity = requireActivity(),
                        Throwable(
                            getString(R.string.common_an_error_occurred_please_try_again).unify()
                        )
                    ).showError()
                }
            }.onError {
                ErrorHelper(requireActivity(), it).showError()
            }
        }


        // Called only after all of the observers above are attached.
        viewModel.initializeRequest()
    }

    /**
     * Uses adapter, which is assigned only in onViewCreated, so this must not be called before the
     * view has been created.
     */
    fun handleBlockedRoomMemberWithJid(memberJid: String) = adapter.handleBlockUserResultJid(memberJid)

    /**
     * position is passed through to changeNickName so the result observer can refresh that row.
     */
    private fun showEditNickNameDialog(position: Int, member: RoomMember, roomJId: String) {
        val binding = ChatLayoutChangeNickNameBinding.inflate(this.layoutInflater)

        val dialog = ActiveAlertDialog.build(
            requireContext(),
            title = getString(R.string.chat_set_your_alias_in_group),
            contentView = binding.root,
            negativeText = getString(R.string.theme_cancel),
            positiveText = getString(R.string.chat_continue),
            onPositiveClicked = {
                if (!member.nickName.isNullOrEmpty() ||
                    !TextUtils.equals(binding.input.text.toString(), member.firstName)
                ) {
                    // A request is sent only when the member already has a nickname or the input
                    // differs from the first name, and the input also differs from the current
                    // nickname. For example, with no nickname and the first name left as is,
                    // nothing is sent; nickname "A" edited to " B " sends "B".
                    if (binding.input.text.toString() != member.nickName) {
                        viewModel.changeNickName(
                            position,
                            member,
                            binding.input.text.toString().trim(),
                            roomJId
                        )
                    }
                }
            },
            onNegativeClicked = {
            },
        )

        // The first name is the hint. The field starts with the nickname if one is set, otherwise
        // with the first name, so pressing Continue without edits meets the skip conditions above
        // and sends nothing.
        binding.input.bindHint(member.firstName)
        if (!member.nickName.isNullOrEmpty()) {
            binding.input.setText(member.nickName)
        } else {
            binding.input.setText(member.firstName)
        }

        // Focus the input and open the keyboard once the dialog is visible
        dialog.setOnShowListener {
            binding.input.requestFocus()
            // The keyboard is forced open 50 ms after focus is requested, and the cursor then
            // moves to the end of the prefilled text.
            binding.input.postDelayed({
                binding.input.forceShowKeyboard()
                binding.input.setSelection(binding.input.length())
            }, 50)
        }

        dialog.show()
    }

    /**
     * Holds the most recent option dialog so the block result observer can stop its loading and
     * dismiss it; opening another dialog replaces this reference.
     */
    private var optionDialog: ChatOptionDialog? = null

    private fun showOptionDialog(member: RoomMember, roomJId: String) {
        // The block callback turns on the dialog's loading state and posts a BlockMemberReq with
        // the room, member and chosen action; the outcome arrives in the blockMemberResult
        // observer.
        optionDialog = ChatOptionDialog(
            context = requireContext(),
            lifecycleOwner = viewLifecycleOwner,
            member = member,
            onBlockActionClicked = { block ->
                optionDialog?.showLoading(true)
                viewModel.blockMemberEvent.postValue(
                    BlockMemberReq(roomJid = roomJId, member = member, block = block)
                )
            },
        )
        optionDialog?.show()
    }

}
