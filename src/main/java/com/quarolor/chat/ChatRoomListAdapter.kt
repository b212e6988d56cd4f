/*
 * Binds a list of ChatRoom items to cells inflated from ChatListCellRoomBinding, handing each room
 * and the click callback to ChatRoomViewHolder.
 */
package com.quarolor.chat

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quarolor.chat.databinding.ChatListCellRoomBinding
import com.quarolor.chat.repo.model.ChatRoom

internal class ChatRoomListAdapter(
    private val layoutInflater: LayoutInflater,
    private val onClicked: (ChatRoom) -> Unit
) : RecyclerView.Adapter<ChatRoomViewHolder>() {

    /**
     * Each assignment redraws every row through notifyDataSetChanged rather than working out which
     * rows changed.
     */
    var dataList: List<ChatRoom> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ChatRoomViewHolder {
        return ChatRoomViewHolder(
            ChatListCellRoomBinding.inflate(
                layoutInflater,
                parent,
                false
            )
        )
    }

    /**
     * Each bind passes the holder the room at this position, so a click reports the room that was
     * bound to that row.
     */
    override fun onBindViewHolder(holder: ChatRoomViewHolder, position: Int) {
        holder.bindData(dataList[position], onClicked)

    }

    override fun getItemCount(): Int = dataList.size

}
