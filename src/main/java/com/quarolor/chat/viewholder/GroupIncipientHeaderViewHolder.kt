/*
 * Renders the header row of a group chat: the welcome text, an optional description and a leave
 * button. The button appears only when the viewer is not the owner. Because recycled holders keep
 * old view state, every branch of onBind sets visibility explicitly. Tapping leave calls the
 * callback stored in the payload object this holder was built with.
 */
package com.quarolor.chat.viewholder

import android.view.View
import android.widget.TextView
import com.pelvivio.lib.chat.transfer.ACGroupHeaderMessage
import com.pelvivio.lib.chatkit.messages.IncomingTextMessageViewHolder
import com.pelvivio.lib.chatkit.messages.MessagesListStyle
import com.quarolor.chat.R

class GroupIncipientHeaderViewHolder(itemView: View, payload: Any?, style: MessagesListStyle) :
    IncomingTextMessageViewHolder<ACGroupHeaderMessage>(itemView, payload, style) {
    /**
     * The listener is read when the button is tapped, not when it is bound, so it may be set or
     * replaced after binding.
     */
    class PayloadForLeavingGroup {
        var onLeaveListener: (() -> Unit)? = null
    }

    private val participantsInfoTextView: TextView = itemView.findViewById(R.id.participantsInfo)
    private val groupDescriptionTextView: TextView = itemView.findViewById(R.id.groupDescription)
    private val leave: TextView = itemView.findViewById(R.id.leave)
    override fun onBind(message: ACGroupHeaderMessage?) {
        super.onBind(message)
        // A null message keeps only what the base class bound.
        message?: return
        participantsInfoTextView.text = message.getWelcomingMessage()
        // Null and empty descriptions are treated alike and use GONE, so the row takes no space.
        if(!message.getDescription().isNullOrEmpty()){
            groupDescriptionTextView.text = message.getDescription()
            groupDescriptionTextView.visibility = View.VISIBLE
        }else{
            groupDescriptionTextView.visibility = View.GONE
        }
        if(!message.isOwner){
            leave.visibility = View.VISIBLE
            // The payload must be a PayloadForLeavingGroup whenever a non-owner header is bound,
            // or this cast throws.
            val payloadForLeavingGroup = payload as PayloadForLeavingGroup
            leave.setOnClickListener {
                payloadForLeavingGroup.onLeaveListener?.invoke()
            }
        }else{
            leave.visibility = View.GONE
        }
    }

}
