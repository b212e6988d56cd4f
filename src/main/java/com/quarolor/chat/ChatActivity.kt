package com.quarolor.chat

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.text.format.DateFormat
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelvivio.lib.chat.common.Callback
import com.pelvivio.lib.chat.connections.ConnectionIndicatorStateCollector
import com.pelvivio.lib.chat.connections.IndicatorState
import com.pelvivio.lib.chat.error.ACError
import com.pelvivio.lib.chat.group.GroupDestructionListener
import com.pelvivio.lib.chat.group.GroupMemberStatusListener
import com.pelvivio.lib.chat.mention.Mention
import com.pelvivio.lib.chat.mention.MessageExtension
import com.pelvivio.lib.chat.model.Conversation
import com.pelvivio.lib.chat.transfer.ACGroupHeaderMessage
import com.pelvivio.lib.chat.transfer.ACMessage
import com.pelvivio.lib.chat.transfer.MessageStatus
import com.pelvivio.lib.chat.utils.ACDateFormatter
import com.pelvivio.lib.chat.utils.toJsonString
import com.pelvivio.lib.chatkit.messages.IMessage
import com.pelvivio.lib.chatkit.messages.IncomingTextMessageViewHolder
import com.pelvivio.lib.chatkit.messages.MessageHolders
import com.pelvivio.lib.chatkit.messages.MessagesListAdapter
import com.pelvivio.lib.chatkit.utils.DateFormatter
import com.pelvivio.link.agency.api.IAgencyCache
import com.pelvivio.link.common.common.datasource.sp.ItemSharedPreferences
import com.pelvivio.link.common.common.localization.unify
import com.pelvivio.link.common.common.views.ActiveAlertDialog
import com.pelvivio.link.common.common.views.ActiveToast
import com.pelvivio.link.common.feature.utils.SecurityLoggerUtil
import com.pelvivio.link.user.repo.IUserCache
import com.pelvivio.theme.Theme
import com.quarolor.chat.databinding.ChatActivityChatBinding
import com.quarolor.chat.databinding.ChatLayoutPrivacyPolicyBinding
import com.quarolor.chat.repo.model.ChatRoom
import com.quarolor.chat.repo.model.RoomMember
import com.quarolor.chat.serviceprovider.getChatServiceProvider
import com.quarolor.chat.viewholder.GroupIncipientHeaderViewHolder
import com.quarolor.chat.viewholder.OutgoingMessageViewHolder
import com.quarolor.chat.vm.ChatViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.joanzapata.iconify.IconDrawable
import com.linkedin.android.spyglass.mentions.MentionSpanConfig
import com.linkedin.android.spyglass.mentions.MentionsEditable
import com.linkedin.android.spyglass.suggestions.SuggestionsResult
import com.linkedin.android.spyglass.suggestions.interfaces.SuggestionsResultListener
import com.linkedin.android.spyglass.suggestions.interfaces.SuggestionsVisibilityManager
import com.linkedin.android.spyglass.tokenization.QueryToken
import com.linkedin.android.spyglass.tokenization.impl.WordTokenizer
import com.linkedin.android.spyglass.tokenization.impl.WordTokenizerConfig
import com.linkedin.android.spyglass.tokenization.interfaces.QueryTokenReceiver
import com.pelvivio.lib.chat.utils.RoomBlockedBroadcastReceiver
import org.kodein.di.DIAware
import org.kodein.di.android.closestDI
import org.kodein.di.instance
import kotlin.jvm.internal.Ref
import java.util.Date

@SuppressLint("Registered")
internal class ChatActivity :
    ActiveChatBaseActivity(),
    GroupDestructionListener,
    GroupMemberStatusListener, SuggestionsResultListener, QueryTokenReceiver,
    SuggestionsVisibilityManager, DIAware {
    companion object {
        const val TAG = "ActiveChat :ChatActivity"
        const val BUCKET = "RoomMember"
        const val INCIPIENT_GROUP_CHAT_HEADER: Byte = 1
    }

    override val di by closestDI()
    internal lateinit var binding: ChatActivityChatBinding
    var groupHeader: ACGroupHeaderMessage? = null
    internal var messageListAdapter: MessagesListAdapter<IMessage>? = null
    private var operationIndicatorView: OperationProgress? = null
    private val chatBlockReceiver: RoomBlockedBroadcastReceiver by lazy {
        RoomBlockedBroadcastReceiver(onReceive = chatBlockHandler(this))
    }
    /**
     * Mention queries start only with an explicit "@". A comma or a space ends a word, at most 2
     * keywords make up a query, and the threshold is 100.
     */
    private val tokenizerConfig = WordTokenizerConfig.Builder()
        .setExplicitChars("@")
        .setMaxNumKeywords(2)
        .setWordBreakChars(", ")
        .setThreshold(100)
        .build()

    /**
     * This is recomputed on every read, so it follows the latest member list. The mention-all
     * entry is appended only when this user may mention everyone in the room.
     */
    private val chatMentionOptions
        get() =
            ChatRoom.sortMembers(viewModel.chatRoom.members, viewModel.userJabberId).let {
                if (viewModel.chatRoom.canMentionAllInThisRoomByUserJid(viewModel.userJabberId)) it + RoomMember.getMentionAllItem(this) else it
            }

    internal val viewModel by viewModels<ChatViewModel> {
        val agencyCache: IAgencyCache by di.instance()
        val sharedPreferences: SharedPreferences by di.instance()
        val userCache: IUserCache by di.instance()
        ChatViewModel.ChatViewModelFactory(
            agencyCache,
            ItemSharedPreferences(sharedPreferences, userCache.customerId().toString() + "_" + agencyCache.getRealAgencyCode())
        )
    }

    internal fun showBlockedAlert() {
        // This is posted to the root view's queue, so the flag and the toast always run on the
        // main thread, whatever thread the block handler fires on.
        binding.root.post {
            binding.isBlocked = true
            ActiveToast.showInfo(this, unify(getString(R.string.chat_you_ve_been_blocked_from_this_chat_please_contact_an_instructor_to_unblock)))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.lightMode(window)
        // Without the conversation extra, or when its group carries no room JSON, the activity
        // returns before any view is inflated. No observers are attached and no receiver is
        // registered.
        val conversation = intent.getParcelableExtra<Conversation>("EXTRA_CONVERSATION") ?: return
        viewModel.chatRoom = conversation.group?.group?.bizJsonObjString?.let {
            Gson().fromJson<ChatRoom>(it, object : TypeToken<ChatRoom>() {}.type)
        } ?: return
        binding = ChatActivityChatBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.lifecycleOwner = this
        binding.isMute = viewModel.chatRoom.mute
        viewModel.conversation = conversation
        binding.unreadCountLayout.visibility = View.GONE
        viewModel.getRecentMessageResult.observe(this) { recentMessage ->
            val unreadCount = Ref.IntRef()
            unreadCount.element = recentMessage?.unreadMessageCount ?: 0
            binding.messagesList.addOnScrollListener(UnreadCountScrollListener(unreadCount, this))
            binding.setOnUnreadCountClicked {
                // The newest message is at adapter position 0, so the oldest unread one is at
                // position count - 1. For example, 5 unread with 20 loaded scrolls to position 4.
                if (unreadCount.element < (messageListAdapter?.messagesCount ?: 0)) {
                    binding.messagesList.smoothScrollToPosition(unreadCount.element - 1)
                } else {
                    val layoutManager = (binding.messagesList.layoutManager as LinearLayoutManager)
                    // The unread messages reach past what is loaded, so more history is requested.
                    // It starts at the current message count, and the second argument is the
                    // unread count minus the last fully visible position.
                    val lastVisibleItemPosition = unreadCount.element - layoutManager.findLastCompletelyVisibleItemPosition()
                    viewModel.loadHistoryMessage(messageListAdapter?.messagesCount ?: 0, lastVisibleItemPosition, true)
                }
            }
            viewModel.loadMessages.observe(this) {
                loadMessagesHandler(this, unreadCount, it)
            }
        }
        viewModel.getRecentMessageEvent.postValue(viewModel.chatRoom.openfireRoomJid)
        viewModel.incomingMessage.observe(this) {
            val layoutManager = (binding.messagesList.layoutManager as LinearLayoutManager)
            val firstCompletelyVisibleItemPosition = layoutManager.findFirstCompletelyVisibleItemPosition()
            // The list only follows a new incoming message when the newest item (position 0) is
            // already fully visible. Otherwise the user's scroll position is kept.
            messageListAdapter?.addToStart(it, firstCompletelyVisibleItemPosition == 0)
        }

        viewModel.sentMessage.observe(this) {
            messageListAdapter?.addToStart(it, true)
        }
        viewModel.changedMessageStatus.observe(this) { message ->
            message?.let {
                if (it.status == MessageStatus.SENT) {
                    // Only one outgoing message at a time is remembered as the last sent one. The
                    // previous holder is re-bound so its row is drawn again now that it is no
                    // longer the latest.
                    val lastSentMessage = OutgoingMessageViewHolder.lastSentMessage
                    OutgoingMessageViewHolder.lastSentMessage = it

                    lastSentMessage?.let {
                        messageListAdapter?.update(lastSentMessage)
                    }
                    val topMessage = messageListAdapter?.getItemMessage(0)
                    // A message that is sent but not at the top is moved to the start, so the
                    // newest sent message sits at position 0.
                    if (topMessage != null && topMessage.id != it.id) {
                        messageListAdapter?.deleteById(it.id)
                        messageListAdapter?.addToStart(it, true)
                    } else {
                        messageListAdapter?.update(it)
                    }
                } else {
                    messageListAdapter?.update(it)
                }
            }
        }
        ConnectionIndicatorStateCollector
            .sharedInstance
            .connectionStatusResult
            .observe(this) { indicatorState ->
                Log.d(TAG, "ChatActivity Chat indicator state is: ${indicatorState}")
                when (indicatorState) {
                    IndicatorState.NONE -> {
                        binding.actionBarTitle.text = viewModel.conversation.titleName
                    }
                    IndicatorState.CONNECTING -> {
                        binding.actionBarTitle.text = unify(getString(R.string.chat_connecting))
                    }
                    IndicatorState.RECONNECTING -> {
                        binding.actionBarTitle.text = unify(getString(R.string.chat_reconnecting))
                    }
                    else -> { }
                }
            }

        viewModel.messageNeedToRemove.observe(this) {
            messageListAdapter?.deleteById(it)
        }

        // Returning false stops the send. The message is held back until the privacy policy has
        // been logged as accepted.
        binding.input.actionBeforeSend = {
            if (viewModel.isPrivacyPolicyLogged) {
                true
            } else {
                hideKeyboard(this)
                showPrivacyPolicyDialog()
                false
            }
        }

        configLoadMessagesWhenActivityResumed()
        configureChatTitle()
        configureMessageList()
        configureInputBar()

        viewModel.privacyPolicy.observe(this) {
            privacyPolicyHandler(it)
        }

        if (!viewModel.isPrivacyPolicyLogged) {
            viewModel.requestPrivacyPolicy()
        }

        viewModel.privacyPolicyAcceptAnceLogs.observe(this) {
            privacyPolicyAcceptHandler(it)
        }

        viewModel.updateChatRoomResult.observe(this) {
            viewModel.chatRoom = it
            binding.isMute = viewModel.chatRoom.mute
        }
        viewModel.clearUnreadMessageResult.observe(this) {
            clearUnreadHandler(it)
        }
        // The unread count for this conversation is cleared once, when the screen is created.
        viewModel.clearUnreadMessageEvent.postValue(conversation.barJidStr)

        viewModel.reloadChatRoomMemberListResult.observe(this) {
            viewModel.reloadGroupConversation()
        }
        chatBlockReceiver.register(this)
    }

    override fun onResume() {
        super.onResume()
        loadMessagesWhenActivityResumed()
        viewModel.bindTransferManager()
        // The dismissal and member listeners are attached only for group chats. They are detached
        // in onDestroy.
        if (viewModel.isGroupChat) {
            viewModel.setGroupDismissListener(this)
            viewModel.setGroupMemberStatusListener(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.setGroupChatHasBeenVisited(this)
        viewModel.setGroupDismissListener(null)
        viewModel.setGroupMemberStatusListener(null)
        chatBlockReceiver.unregister(this)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.chat_menu_chat_activity, menu)
        menu?.findItem(R.id.chat_profile)?.icon = IconDrawable(this, ActiveFontIcons.ic_more_vert)
            .colorRes(android.R.color.white)
            .actionBarSize()
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finish()
                return true
            }
            R.id.chat_profile -> {
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    private fun configureChatTitle() {
        viewModel.conversationUpdatedResult.observe(this) { updateParticipantsCount() }
        binding.actionBarTitle.text = viewModel.conversation.titleName
        binding.actionBarBack.setTextColor(getChatServiceProvider().getChatWindowActionBarBackButtonColor())
        binding.setOnBackClicked { finish() }
        binding.actionBarMenu.setTextColor(getChatServiceProvider().getChatWindowActionBarBackButtonColor())
        binding.setOnMenuClicked {
            GroupSettingsFragment().show(supportFragmentManager, "GroupSettingsFragment")
        }
        updateParticipantsCount()
    }

    private fun updateParticipantsCount() {
        if (viewModel.isGroupChat) {
            viewModel.chatRoom.members.filter {
                !it.isAdmin()
            }.size.let {
                // Admins are not counted. Exactly 1 takes the singular label, and 0 or more than 1
                // take the plural.
                val member = if (it == 1) getString(R.string.chat_participant) else getString(R.string.chat_participants)
                binding.actionBarSubtitle.text = "$it ${unify(member)}"
            }
        }
    }
    private fun configureMessageList() {
        val payload = OutgoingMessageViewHolder.Payload()
        payload.resendListener = {
            viewModel.send(it!!)
        }
        val messageHolder = MessageHolders()
            .setOutcomingTextConfig(
                OutgoingMessageViewHolder::class.java,
                R.layout.chat_outgoing_message_item,
                payload
            )

        viewModel.isGroupChat
        viewModel.isGroupChat
        val messageHandler = messageHolder.setIncomingTextConfig(
            IncomingTextMessageViewHolder::class.java,
            R.layout.item_incoming_text_message
        )

        registerGroupHeaderViewHolder(messageHandler)

        messageListAdapter = MessagesListAdapter(viewModel.userJabberId, messageHandler) { imageView, url, _ ->
            if (url.isNullOrEmpty()) {
                imageView.setImageDrawable(getDrawable(R.drawable.chat_ic_user_unknow))
            } else {
                imageView.setImageDrawable(AvatarPlaceholder(imageView.context, url))
            }
        }
        messageListAdapter?.setDateHeadersFormatter { date ->
            val pattern: String = if (DateFormat.is24HourFormat(applicationContext)) "HH:mm" else "h:mm aa"
            when {
                DateFormatter.isToday(date) -> DateFormatter.format(date, pattern)
                DateFormatter.isYesterday(date) -> DateFormatter.format(date, "'Yesterday' $pattern")
                ACDateFormatter.todayIsInSameWeekWith(date) -> DateFormatter.format(date, "EEEE $pattern")
                else -> DateFormatter.format(date, "M/d/yyyy $pattern")
            }
        }
        messageListAdapter?.setLoadMoreListener { page, _ ->
            viewModel.loadHistoryMessage(page)
        }
        messageListAdapter?.also { adapter ->
            binding.messagesList.adapter = adapter
            (binding.messagesList.layoutManager as LinearLayoutManager).stackFromEnd = true
        }
        messageListAdapter?.setOnMessageLongClickListener { message ->
            val dialog = OptionsDialog()
            dialog.optionsTitleId = R.string.message_options_title
            dialog.addAction(R.string.copy, R.color.defaultBlue) {
                copyMessageAction(this, message)
            }
            dialog.show(supportFragmentManager, "Message options")
        }
        binding.messagesList.addOnScrollListener(messageListScrollListener())
        binding.messagesList.addOnLayoutChangeListener { _, _, top, _, bottom, _, _, _, oldBottom ->
            if (bottom < oldBottom) {
                binding.messagesList.postDelayed({
                    binding.messagesList.scrollToPosition(top)
                }, 100L)
            }
        }
    }

    private fun configureInputBar() {
        val icon = IconDrawable(this, ActiveFontIcons.ic_send)
            .colorRes(R.color.defaultBlue)
            .sizeDp(24)
        binding.input.button.setImageDrawable(icon)
        binding.input.inputEditText.hint = unify(getString(R.string.chat_type_message_here_dots))
        binding.input.inputEditText.setHighlightColor(getChatServiceProvider().getChatInputHighlightColor())
        val mentionColor: Int = Theme.colorTheme.colorPrimary
        val mentionSpanConfig = MentionSpanConfig.Builder()
            .setMentionTextColor(mentionColor)
            .setSelectedMentionTextColor(mentionColor).build()
        binding.input.inputEditText.setMentionSpanConfig(mentionSpanConfig)
        binding.input.setInputListener {
            val text = it.toString()
            viewModel.send(text, parseMessageExtensionJsonString(it))
            true
        }
        binding.chatMentionMemberList.initWith(this) {
            binding.input.inputEditText.insertMention(it)
            binding.input.inputEditText.text.append(" ")
        }
        binding.input.inputEditText.setTokenizer(WordTokenizer(tokenizerConfig))
        binding.input.inputEditText.setQueryTokenReceiver(this)
        binding.input.inputEditText.setSuggestionsVisibilityManager(this)
        binding.isBlocked = viewModel.chatRoom.block
    }

    /**
     * The result is "" when the text carries no mention spans. A mention whose id matches no
     * option is still sent, but with an empty jid.
     */
    private fun parseMessageExtensionJsonString(charSequence: CharSequence): String {
        val editable = charSequence as? MentionsEditable
        return editable?.mentionSpans?.map { mentionSpan ->
            val mentionStart = editable.getSpanStart(mentionSpan)
            val mentionEnd = editable.getSpanEnd(mentionSpan)
            val mention = editable.subSequence(mentionStart, mentionEnd).toString()
            val mentionableId = mentionSpan.mention.suggestibleId

            // Mentions are matched by user id against the current options, and that member's jid
            // is what gets stored.
            val localUserJid = chatMentionOptions.firstOrNull {
                it.getSuggestibleId() == mentionableId
            }?.userJid

            Mention(
                localUserJid ?: "",
                mentionStart,
                mentionEnd,
                mention,
            )
        }?.takeIf { it.isNotEmpty() }?.let {
            val messageExtension = MessageExtension(it)
            messageExtension.toJsonString()
        } ?: ""
    }

    override fun onReceiveSuggestionsResult(
        result: SuggestionsResult,
        bucket: String,
    ) {
        result.suggestions?.let {
            binding.chatMentionMemberList.updateList(it.filterIsInstance<RoomMember>())
            displaySuggestions(it.isNotEmpty())
        }
    }

    override fun onQueryReceived(queryToken: QueryToken): List<String> {
        // Members are matched case-insensitively by a substring of the name, and the current user
        // is never offered. Results are delivered synchronously under the single BUCKET name,
        // which is also returned as the only bucket.
        val keyword = queryToken.keywords.lowercase()
        val matchingSuggestions =
            chatMentionOptions
                .filter { it.userJid != viewModel.userJabberId }
                .filter {
                    it
                        .name()
                        .lowercase()
                        .contains(keyword.lowercase())
                }
        this.onReceiveSuggestionsResult(SuggestionsResult(queryToken, matchingSuggestions), BUCKET)
        return mutableListOf(BUCKET)
    }

    override fun displaySuggestions(display: Boolean) {
        binding.chatMentionMemberList.show(display)
    }

    override fun isDisplayingSuggestions(): Boolean = binding.chatMentionMemberList.isShow()

    fun hideKeyboard(activity: Activity) {
        activity
            .getSystemService(Context.INPUT_METHOD_SERVICE)
            .let { it as InputMethodManager }
            .hideSoftInputFromWindow(
                (activity.currentFocus ?: View(activity)).windowToken,
                InputMethodManager.HIDE_NOT_ALWAYS,
            )
    }

    internal fun quitGroup() {
        showProgressIndicator(true)

        viewModel.leaveGroup(object : Callback {
            override fun <T> completion(result: T?, error: ACError?) {
                showProgressIndicator(false)
                if (error != null) {
                    ActiveToast.showError(this@ChatActivity, error.message ?: "")
                } else {
                    // The group is removed from the local database only after the server reports
                    // no error. On failure the screen stays open and shows the error message, or
                    // an empty string when there is none.
                    viewModel.cleanGroupInDB()
                    finish()
                }
            }
        })
    }

    private fun registerGroupHeaderViewHolder(messageHolder: MessageHolders) {
        val payloadForLeavingGroup = GroupIncipientHeaderViewHolder.PayloadForLeavingGroup()
        payloadForLeavingGroup.let {
            it.onLeaveListener = {
                val title = unify(getString(R.string.leave_group_confirm_title))
                val message = unify(getString(R.string.leave_group_confirm_message))
                val cancelButton = getString(R.string.theme_cancel)
                val leaveButton = getString(R.string.leave)

                ActiveAlertDialog.show(
                    this,
                    title,
                    message,
                    null,
                    false,
                    leaveButton,
                    leaveGroupConfirmedAction(this),
                    cancelButton,
                    LeaveGroupCancelledAction
                )
            }
        }

        // The checker accepts every ACGroupHeaderMessage of this type, and both directions use the
        // same holder, payload and layout. The header therefore renders the same whether or not
        // the current user sent it.
        messageHolder.registerContentType(
            INCIPIENT_GROUP_CHAT_HEADER,
            GroupIncipientHeaderViewHolder::class.java,
            payloadForLeavingGroup,
            R.layout.chat_group_chat_incipient_header_item,
            GroupIncipientHeaderViewHolder::class.java,
            payloadForLeavingGroup,
            R.layout.chat_group_chat_incipient_header_item,
            MessageHolders.ContentChecker<ACGroupHeaderMessage> { _, _ -> true }
        )
    }

    private fun loadMessagesWhenActivityResumed() {
        // When the list is empty, the first page is loaded. Otherwise the server is asked whether
        // anything arrived after the newest message's createdAt. A true answer, handled in
        // configLoadMessagesWhenActivityResumed, clears the list and reloads from page 0.
        if (messageListAdapter != null && messageListAdapter!!.messagesCount == 0) {
            viewModel.loadHistoryMessage(0)
        } else {
            messageListAdapter?.let { adapter ->
                adapter.getItemMessage(0)?.let {
                    if (it is ACMessage) {
                        val date: Date = it.createdAt
                        viewModel.hasNewArrivedMessagesSinceEvent.postValue(date)
                    }
                }
            }
        }
    }

    private fun configLoadMessagesWhenActivityResumed() {
        viewModel.hasNewArrivedMessagesSinceResult.observe(
            this
        ) { result: Boolean ->
            if (result) {
                // The list is cleared before reloading so that the reloaded page does not add to
                // the rows already on screen.
                messageListAdapter?.clear()
                viewModel.loadHistoryMessage(0)
            }
        }
    }

    private fun showProgressIndicator(isShow: Boolean) {
        if (isShow) {
            // Each show creates a new progress view. A hide with nothing showing does nothing.
            operationIndicatorView = OperationProgress(this)
            operationIndicatorView!!.show()
        } else if (operationIndicatorView != null) {
            operationIndicatorView!!.dismiss()
            operationIndicatorView = null
        }
    }
    override fun groupDismissed(roomJidStr: String) {
        val builder = AlertDialog.Builder(this)
        builder.setMessage(unify(getString(R.string.chat_no_permission_to_chat_room)))
            .setCancelable(false)
            .setNegativeButton(getString(R.string.dismissed_group_button)) { _, _ -> finish() }
        val alertDialog = builder.create()
        alertDialog.show()
    }

    override fun memberRemoved(reason: String?) {
        viewModel.reloadGroupConversation()
        // The title is configured again so the participant count reflects the reloaded member
        // list.
        configureChatTitle()
    }

    private fun showPrivacyPolicyDialog() {
        val layoutBinding = ChatLayoutPrivacyPolicyBinding.inflate(layoutInflater)
        layoutBinding.lifecycleOwner = this
        layoutBinding.viewModel = viewModel
        // The alpha byte is masked off so exactly six hex digits remain. For example, 0xFF3366CC
        // becomes "#3366CC".
        layoutBinding.primaryColor = "#%06X".format(Theme.colorTheme.colorPrimary and 0xFFFFFF)

        ActiveAlertDialog.show(
            this, null, null, layoutBinding.root,
            false,
            unify(getString(R.string.theme_cancel)),
            cancelPrivacyPolicyAction,
            unify(getString(R.string.theme_ok)),
        ) {
            // The agreement is logged locally before the acceptance is sent to the server.
            SecurityLoggerUtil.Agreement.CHAT_AGREEMENT.log(granted = true)
            viewModel.requestPrivacyPolicyAcceptAnceLogs()
        }
    }
}
