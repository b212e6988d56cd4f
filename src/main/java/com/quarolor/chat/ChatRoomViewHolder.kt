/*
 * Fills one room cell. It sets the room on the data binding, tints the location icon and name with
 * the theme's primary lightness-80 colour, and wires a click that hands the bound room back.
 */
package com.quarolor.chat

import android.view.View
import android.util.Log
import androidx.recyclerview.widget.RecyclerView
import com.pelvivio.theme.Theme
import com.pelvivio.theme.colorStateList
import com.quarolor.chat.databinding.ChatListCellRoomBinding
import com.quarolor.chat.repo.model.ChatRoom

internal class ChatRoomViewHolder(private val binding: ChatListCellRoomBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bindData(
        data: ChatRoom,
        onClicked: (ChatRoom) -> Unit,
    ) {

        Log.d("MUTE_TAG", "bindData data.mute = " + data.mute)

        binding.data = data

        binding.icLocation.imageTintList =
            Theme.colorTheme.colorPrimaryLightness80.colorStateList()
        binding.locationName.setTextColor(Theme.colorTheme.colorPrimaryLightness80)
        binding.onClicked = View.OnClickListener {
            onClicked(data)
        }

        // Flushing the bindings here makes the cell show the new room right away, not on a later
        // frame.
        binding.executePendingBindings()
    }

}
