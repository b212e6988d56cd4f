package com.pelvivio.link.home

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.util.Log
import androidx.activity.viewModels
import com.pelvivio.lib.chat.ChatManager
import com.pelvivio.link.AppTrack
import com.pelvivio.link.R
import com.pelvivio.link.agency.api.IAgencyCache
import com.pelvivio.link.common.common.app.CommonApplication
import com.pelvivio.link.common.common.localization.unify
import com.pelvivio.link.common.common.permission.PermissionUtils
import com.pelvivio.link.common.common.views.ActiveAlertDialog
import com.pelvivio.link.common.feature.repo.Actions
import com.pelvivio.link.common.feature.repo.UnreadMessageCountManger
import com.pelvivio.link.common.feature.utils.SecurityLoggerUtil
import com.pelvivio.link.common.feature.view.IMainTab
import com.pelvivio.link.common.feature.view.IMainTabRefresh
import com.pelvivio.link.common.version.VersionHelper
import com.pelvivio.link.databinding.AppActivityHomeBinding
import com.pelvivio.link.user.permission.ActivePermission
import com.pelvivio.networkmodule.network.data.Result
import com.pelvivio.theme.bottomNavColorStateList
import com.quarolor.chat.ConversationListFragment
import com.beltarix.basic.fitness.HealthConnectPermissionActivity
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.android.closestDI
import org.kodein.di.instance
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter
import com.pelvivio.link.common.common.extentions.getDpToPx
import com.google.android.material.card.MaterialCardView

class MainActivity : HealthConnectPermissionActivity(), DIAware, IMainTab {

    override val di: DI by closestDI()
    private val viewModel by viewModels<MainActivityVM> { MainActivityVM.MainActivityVMFactory(di) }

    private lateinit var binding: AppActivityHomeBinding

    private val adapter: MainPageAdapter by lazy {
        MainPageAdapter(
            viewModel.bottomTabList.map { it.createFragment },
            supportFragmentManager,
            lifecycle
        )
    }

    /**
     * Register push notification permission.
     */
    private val pushNotificationPermission = PermissionUtils(this, this) {
        if (it) {
            Log.d("HomeFragment", "push notification permission granted")
        } else {
            Log.d("HomeFragment", "push notification permission NOT granted")
        }
        SecurityLoggerUtil.Permission.RECEIVE_NOTIFICATION.log(it)
    }

    private val unreadCountStateReceiver = object : Actions.NotificationUnReadCountReceiver() {
        override fun onReceiveUnReadCount(unreadCount: Int) {
            updateBadgeNum(unreadCount)
        }
    }

    private val signOutReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = AppActivityHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        if (intent?.getBooleanExtra("KEY_SWITCH_REGION", false) == true) {
            ChatManager.instance?.logout()
            ChatManager.instance = null
        }

        initBottomNav()
        attachConcealedSwitchTo(binding.navTab)
        initNotification()
        initSignOutFilter()
        checkVersionUpgrade()
        initTrackEvent()
    }

    private fun initNotification() {
        pushNotificationPermission.checkAndRequestPermission(Manifest.permission.POST_NOTIFICATIONS)
        // only load unread count for user who has permission to show notification.
        if (ActivePermission.SHOW_NOTIFICATION.isGranted(viewModel.userCache.role)) {
            intent?.let { handleNotificationIntent(it) }
            viewModel.loadNotificationUnreadCountResult.observe(this) { result ->
                when (result) {
                    is Result.Success -> {
                        UnreadMessageCountManger.sharedManager.post(this, result.data, permit = viewModel.hasChatPermission())
                    }

                    else -> {}
                }
            }

            Actions.registerNotificationUnReadCount(this, unreadCountStateReceiver)
            viewModel.loadNotificationUnreadCountEvent.postValue(null)
        }
    }

    private fun initSignOutFilter() {
        val filter = IntentFilter().apply {
            addAction("FINISH_MAIN_ACTIVITY_ACTION")
        }
        registerReceiver(signOutReceiver, filter, Context.RECEIVER_NOT_EXPORTED)
    }

    // Every tab floats for CCM agencies; otherwise all tabs except REGISTER do.
    private fun isFloatByMenuItemId(menuItemId: Int): Boolean {
        val agencyCache by instance<IAgencyCache>()
        return agencyCache.isCCM() || menuItemId != BottomTabItem.REGISTER.id
    }

    private fun initBottomNav() {
        // init viewPager
        binding.viewPager.apply {
            offscreenPageLimit = this@MainActivity.adapter.itemCount
            adapter = this@MainActivity.adapter
            isUserInputEnabled = false
        }
        viewModel.bottomTabList.forEach { bottomTab ->
            binding.navView.menu.add(
                0, bottomTab.id, 0, getString(bottomTab.title).unify()
            ).apply {
                setIcon(bottomTab.icon)
            }
        }
        binding.navView.itemIconTintList = bottomNavColorStateList()
        binding.navView.itemTextColor = bottomNavColorStateList()
        viewModel.isRestartByLanguageChange = intent.getBooleanExtra("is_restart_by_language_change", false)

        val lastSelectedTab = viewModel.getLastSelectedTab() ?: viewModel.bottomTabList.first()
        // set default selected
        binding.viewPager.setCurrentItem(lastSelectedTab.position, false)
        selectBottomNavMenu(lastSelectedTab.id)
        binding.navView.setOnItemSelectedListener { item ->
            val currentIndex = binding.viewPager.currentItem
            val targetTab = viewModel.bottomTabList.first { it.id == item.itemId }
            val index = targetTab.position

            if (index != currentIndex) {
                val fragment = getFragmentByPosition(currentIndex)
                if (null == fragment || fragment.shouldChangeTab(item.itemId, this)) {
                    binding.setIsFloat(isFloatByMenuItemId(item.itemId))
                    binding.viewPager.setCurrentItem(index, false)
                    binding.viewPager.post {
                        if (ActivePermission.SHOW_NOTIFICATION.isGranted(viewModel.userCache.role)) {
                            viewModel.loadNotificationUnreadCountEvent.postValue(null)
                        }
                        getFragmentByPosition(index)?.onFragmentTabbed()
                    }
                    return@setOnItemSelectedListener true
                }
                return@setOnItemSelectedListener false
            }
            return@setOnItemSelectedListener false
        }

        // init tab background
        binding.setIsFloat(isFloatByMenuItemId(lastSelectedTab.id))
    }

    private fun getFragmentByPosition(position: Int): IMainTabRefresh? {
        return supportFragmentManager.fragments.let { fragments ->
            if (fragments.isEmpty()) {
                null
            } else {
                fragments.stream().filter { it is IMainTabRefresh }.map { it as IMainTabRefresh }
                    .filter {
                        it.position == position
                    }.findFirst().orElse(null)
            }
        }
    }

    override fun onStop() {
        viewModel.bottomTabList.firstOrNull { it.position == binding.viewPager.currentItem }?.let {
            viewModel.saveLastSelectedTab(it)
        }
        super.onStop()
    }

    override fun onStart() {
        super.onStart()
        CommonApplication.mainActivityIsRunning = true
    }

    override fun onDestroy() {
        super.onDestroy()

        if (ActivePermission.SHOW_NOTIFICATION.isGranted(viewModel.userCache.role)) {
            unregisterReceiver(unreadCountStateReceiver)
        }

        unregisterReceiver(signOutReceiver)

        CommonApplication.mainActivityIsRunning = false

        ChatManager.instance?.logout()
        ChatManager.instance = null
    }

    private fun updateBadgeNum(fullUnreadCount: Int) {
        binding.navView.getOrCreateBadge(BottomTabItem.MESSAGES.id).apply {
            maxCharacterCount = UNREAD_BADGE_MAX_CHARACTER_COUNT
            number = fullUnreadCount
            isVisible = fullUnreadCount > 0
            horizontalOffset = 10
            verticalOffset = 0
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        intent ?: return

        if (intent.getBooleanExtra("KEY_SWITCH_REGION", false)) {
            ChatManager.instance?.logout()
            ChatManager.instance = null
            return
        }

        handleNotificationIntent(intent)
    }

    override fun selectBottomNavMenu(itemId: Int) {
        val menuItem = binding.navView.menu.findItem(itemId) ?: return
        if (menuItem.isVisible) {
            menuItem.isChecked = true
            binding.navView.selectedItemId = itemId
        }
    }

    private fun handleNotificationIntent(intent: Intent) {
        val jid = intent.getStringExtra("chat_room_jid") ?: ""
        if (jid.isEmpty()) {
            val pendingChatRoomJid = ChatManager.pendingChatRoomJid
            if (!pendingChatRoomJid.isNullOrEmpty()) {
                if (viewModel.hasChatPermission()) {
                    selectBottomNavMenu(BottomTabItem.MESSAGES.id)
                } else {
                    ActiveAlertDialog.build(
                        this,
                        message = getString(R.string.app_chat_is_not_available),
                        positiveText = getString(R.string.theme_ok),
                    ).show()
                    ChatManager.pendingChatRoomJid = null
                }
            } else {
                if (intent.getBooleanExtra("KEY_VISIT_FACILITIES", false)) {
                    selectBottomNavMenu(BottomTabItem.FACILITY.id)
                }
                if (intent.getBooleanExtra("com.pelvivio.links.notification.DEFAULT", false)) {
                    startActivity(intent)
                }
            }
        } else {
            if (viewModel.hasChatPermission()) {
                ChatManager.pendingChatRoomJid = jid
                selectBottomNavMenu(BottomTabItem.MESSAGES.id)

                val messageFragment = supportFragmentManager.fragments.firstOrNull { it is MessagesFragment }

                val conversationListFragment = messageFragment?.childFragmentManager?.fragments?.firstOrNull {
                    it is ConversationListFragment
                }

                if (conversationListFragment != null) {
                    (conversationListFragment as ConversationListFragment).refreshRoomList()
                }
            } else {
                ActiveAlertDialog.build(
                    this,
                    message = getString(R.string.app_chat_is_not_available).unify(),
                    positiveText = getString(R.string.theme_ok).unify(),
                ).show()
                ChatManager.pendingChatRoomJid = null
            }
        }
    }

    private fun checkVersionUpgrade() {
        if (VersionHelper.isVersionUpgradeChecked()) return
        viewModel.checkVersionResult.observe(this) {
            when (it) {
                is Result.Success -> {
                    val ruleEntity = it.data
                    viewModel.showAlert(this, ruleEntity)
                }

                else -> {}
            }
        }
    }

    private fun initTrackEvent() {
        AppTrack.startTrack(di)
    }

    companion object {
        private const val UNREAD_BADGE_MAX_CHARACTER_COUNT = 3
    }
}


@BindingAdapter("app:floatStyle")
fun MaterialCardView.floatStyle(isFloat: Boolean) {
    if(isFloat) {
        // 28 dp corner radius and 15 dp margins on every side give the floating card look.
        radius = getDpToPx(28).toFloat()
        elevation = 7f
        val dp15 = getDpToPx(15)
        val params = layoutParams as ViewGroup.MarginLayoutParams
        params.setMargins(dp15, dp15, dp15, dp15)
        // Reassigning layoutParams requests a layout so the new margins apply; the else branch
        // changes margins without reassigning.
        layoutParams = params
    } else {
        radius = 0f
        elevation = 0f
        val params = layoutParams as ViewGroup.MarginLayoutParams
        params.setMargins(0, 0, 0, 0)
    }
}

@BindingAdapter(
    value = ["app:bTtRes", "app:bTbRes", "app:useBtT"],
    requireAll = true
)
fun View.bottomToTopOrBottomToBottom(bTtRes: Int, bTbRes: Int, useBtT: Boolean) {
    // A missing layoutParams throws the same error a plain cast would, and a parent other than
    // ConstraintLayout fails the cast.
    val params: ConstraintLayout.LayoutParams =
        if(this.layoutParams != null) this.layoutParams as ConstraintLayout.LayoutParams
        else throw NullPointerException("null cannot be cast to non-null type androidx.constraintlayout.widget.ConstraintLayout.LayoutParams")
    if(useBtT) {
        params.bottomToTop = bTtRes
        // -1 clears the other bottom constraint; leaving both set would pin the bottom edge twice.
        params.bottomToBottom = -1
    } else {
        params.bottomToTop = -1
        params.bottomToBottom = bTbRes
    }
    this.layoutParams = params
}
