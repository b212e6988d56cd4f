/*
 * Shows the delivery state beside an outgoing text message. init looks up the status views and
 * tints them from chatServiceProvider, so the host must install that provider before the first
 * holder is created, or the lateinit access throws. onBind chooses among three states: in progress
 * (dimmed, with a spinner), failed (red icon that resends on tap) and sent. A sent message shows
 * the tick only when it equals the companion's lastSentMessage, which is shared by every holder.
 */
package com.quarolor.chat.viewholder

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import com.pelvivio.lib.chat.transfer.ActiveMessage
import com.pelvivio.lib.chat.transfer.MessageStatus
import com.pelvivio.lib.chatkit.messages.MessagesListStyle
import com.pelvivio.lib.chatkit.messages.OutcomingTextMessageViewHolder
import com.pelvivio.theme.overrideColor
import com.quarolor.chat.ActiveFontIcons
import com.quarolor.chat.R
import com.quarolor.chat.serviceprovider.chatServiceProvider
import com.joanzapata.iconify.IconDrawable
import com.joanzapata.iconify.widget.IconTextView

class OutgoingMessageViewHolder(itemView: View, payload: Any?, style: MessagesListStyle) : OutcomingTextMessageViewHolder<ActiveMessage>(itemView, payload, style) {
    /**
     * When the failed icon is tapped, resendListener receives the bound message; the payload must
     * be this type whenever a FAILED message is bound.
     */
    class Payload {
        var resendListener:  ((ActiveMessage)->Unit)? = null
    }

    private lateinit var failedIcon: IconTextView
    private lateinit var sendingProgress:ProgressBar
    private lateinit var successIcon: IconTextView
    private lateinit var outgoingMessageView: ViewGroup
    private lateinit var messageSendFailedPrompt: ViewGroup

    /**
     * The status views are assigned here because onBind reads them as lateinit fields.
     */
    override fun init(itemView: View, style: MessagesListStyle?) {
        super.init(itemView, style)
        failedIcon = itemView.findViewById(R.id.failed_button)
        successIcon = itemView.findViewById(R.id.success_icon)
        sendingProgress = itemView.findViewById(R.id.sending_progress)
        outgoingMessageView = itemView.findViewById(R.id.outgoing_message_view)
        messageSendFailedPrompt = itemView.findViewById(R.id.message_send_failed_prompt_view)
        // A 9 dp alert glyph in text_red marks the failed-send prompt row.
        val iconDrawable = IconDrawable(itemView.context,
            ActiveFontIcons.ic_alert
        )
            .colorRes(R.color.text_red).sizeDp(9)
        itemView.findViewById<ImageView>(R.id.message_send_failed_prompt_alert).setImageDrawable(iconDrawable)
        successIcon.setTextColor(chatServiceProvider.getChatWindowSendSuccessColor())
        failedIcon.setTextColor(chatServiceProvider.getChatWindowSendFailColor())
        // The spinner reuses the success colour rather than having its own.
        sendingProgress.overrideColor(chatServiceProvider.getChatWindowSendSuccessColor())

    }
    override fun onBind(message: ActiveMessage?) {
        super.onBind(message)
        message?: return
        // Resetting alpha matters because a recycled holder may still be dimmed to 0.5 from an
        // earlier sending message.
        outgoingMessageView.alpha = 1F
        if(message.status==MessageStatus.UNSEND||message.status== MessageStatus.SENDING){
            sendingProgress.visibility = View.VISIBLE
            failedIcon.visibility = View.GONE
            successIcon.visibility = View.GONE
            messageSendFailedPrompt.visibility = View.GONE
            outgoingMessageView.alpha = 0.5F
        }else if(message.status == MessageStatus.FAILED){
            sendingProgress.visibility = View.GONE
            failedIcon.visibility = View.VISIBLE
            successIcon.visibility = View.GONE
            // Each message's showFailedPrompt flag decides whether the extra failure row appears
            // under the failed icon.
            if(message.showFailedPrompt){
                messageSendFailedPrompt.visibility = View.VISIBLE
            }else{
                messageSendFailedPrompt.visibility = View.GONE
            }
            val payloadForResending = payload as Payload
            // The click closure captures this bound message; rebinding replaces the listener with
            // one for the new message.
            failedIcon.setOnClickListener {
                payloadForResending.resendListener?.invoke(message)
            }
        }else{
            sendingProgress.visibility = View.GONE
            failedIcon.visibility = View.GONE
            messageSendFailedPrompt.visibility = View.GONE

            //只显示最后一条消息的发送成功状态
            successIcon.visibility = if(lastSentMessage != message){
                View.GONE
            }else{
                View.VISIBLE
            }
            // This records whichever holder most recently bound a sent message, whether or not its
            // tick is visible.
            lastSentMessageUi = this
        }
    }

    /**
     * These are static values shared by every holder instance; nothing in this class sets
     * lastSentMessage, so it stays null until other code assigns it.
     */
    companion object{
        var lastSentMessage: ActiveMessage? = null
        var lastSentMessageUi: OutgoingMessageViewHolder? = null
    }
}
