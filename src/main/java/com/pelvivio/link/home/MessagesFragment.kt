package com.pelvivio.link.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.pelvivio.lib.chat.ChatManager
import com.pelvivio.link.R
import com.pelvivio.link.common.common.utils.ErrorHelper
import com.pelvivio.link.common.feature.repo.UnreadMessageCountManger
import com.pelvivio.link.common.feature.view.BaseMainTabFragment
import com.pelvivio.link.databinding.AppFragmentMessagesBinding
import com.pelvivio.link.home.vm.MessagesVM
import com.pelvivio.link.home.vm.MessagesVMFactory
import com.pelvivio.link.notification.NotificationsFragment
import com.pelvivio.networkmodule.network.data.Result
import org.kodein.di.DIAware
import org.kodein.di.android.x.closestDI

/**
 * The Messages tab: the member's chats (page 0) and notifications (page 1), chosen with the top
 * bar's two buttons, and "read all" for the notifications.
 */
class MessagesFragment : BaseMainTabFragment(), DIAware {

    companion object {
        fun newInstance(position: Int): Fragment = MessagesFragment().apply {
            arguments = Bundle().apply { putInt(KEY_TAB_POSITION, position) }
        }

        private const val PAGE_CHATS = 0
        private const val PAGE_NOTIFICATIONS = 1
    }

    override val di by closestDI()
    private val viewModel: MessagesVM by viewModels { MessagesVMFactory(di) }
    private lateinit var binding: AppFragmentMessagesBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = AppFragmentMessagesBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.pager.adapter = MessageContainerPagerAdapter(childFragmentManager, viewLifecycleOwner.lifecycle)
        binding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                val button = if (position == PAGE_NOTIFICATIONS) binding.btnNotifications else binding.btnChats
                if (!button.isChecked) button.isChecked = true
            }
        })
        binding.topBar.setOnCheckedChangeListener { _, checkedId ->
            val page = if (checkedId == R.id.btn_notifications) PAGE_NOTIFICATIONS else PAGE_CHATS
            if (binding.pager.currentItem != page) binding.pager.setCurrentItem(page, false)
        }
        // Without the chat feature only the notifications are shown.
        if (!viewModel.hasChatPermission()) {
            binding.tabBarLayout.isVisible = false
            binding.pager.isUserInputEnabled = false
            binding.btnNotifications.isChecked = true
        }

        binding.readAll.setOnClickListener {
            binding.progressBar.isVisible = true
            viewModel.readAllEvent.value = null
        }
        viewModel.readAllResult.observe(viewLifecycleOwner) { result ->
            binding.progressBar.isVisible = false
            when (result) {
                is Result.Success -> {
                    childFragmentManager.fragments.filterIsInstance<NotificationsFragment>()
                        .firstOrNull()?.forceUpdateNotifications()
                    viewModel.getUnreadCountEvent.value = null
                }
                is Result.Error -> ErrorHelper(requireActivity(), result.throwable).showError()
            }
        }
        viewModel.unreadCountResult.observe(viewLifecycleOwner) { result ->
            if (result is Result.Success) {
                UnreadMessageCountManger.sharedManager.post(requireContext(), result.data, permit = viewModel.hasChatPermission())
            }
        }
        viewModel.userInfo.observe(viewLifecycleOwner) { user ->
            binding.commonAvatar.setup(
                this, user,
                viewModel.agencyCache.getRealAgencySource(),
                viewModel.agencyCache.getRealAgencyCode()
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // A chat notification names a room: the Chats page opens it.
        if (ChatManager.pendingChatRoomJid != null && viewModel.hasChatPermission()) {
            binding.btnChats.isChecked = true
        }
    }

    override fun onFragmentTabbed() {
        if (ChatManager.pendingChatRoomJid != null && viewModel.hasChatPermission()) {
            binding.btnChats.isChecked = true
        }
        viewModel.getUnreadCountEvent.value = null
    }
}
