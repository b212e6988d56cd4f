/*
 * Hosts a toggleable list of room members for picking a mention. The outer binding holds the list
 * and its visibility flag, and each cell binds one RoomMember. initWith must run before
 * updateList, because it creates the adapter. Tapping a cell reports the member through onSelect
 * and then hides the list.
 */
package com.quarolor.chat.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import com.pelvivio.link.common.common.views.list.BasicViewBindingAdapter
import com.quarolor.chat.AvatarPlaceholder
import com.quarolor.chat.R
import com.quarolor.chat.databinding.ChatListCellMentionMemberBinding
import com.quarolor.chat.databinding.ChatViewMentionMemberListBinding
import com.quarolor.chat.repo.model.RoomMember

class ChatMentionMemberListView(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs) {

    /**
     * Inflating with attachToParent true puts the layout inside this ConstraintLayout, so no
     * separate addView call is needed.
     */
    private val binding: ChatViewMentionMemberListBinding =
        ChatViewMentionMemberListBinding.inflate(
            LayoutInflater.from(context), this, true
        )

    /**
     * lateinit, so updateList before initWith throws UninitializedPropertyAccessException.
     */
    private lateinit var adapter: BasicViewBindingAdapter<RoomMember, ChatListCellMentionMemberBinding>

    fun initWith(lifecycleOwner: LifecycleOwner, onSelect: (RoomMember) -> Unit) {
        // The adapter starts empty. Inside the bind lambda, this is the cell binding, while the
        // plain name binding still means the outer list binding.
        adapter = BasicViewBindingAdapter<RoomMember, ChatListCellMentionMemberBinding>(
            lifecycleOwner,
            emptyList(),
            R.layout.chat_list_cell_mention_member,
        ) { _, item, _ ->
            val nickName = item.name()
            this.member = item
            this.nickName = nickName
            // onSelect runs first, then the outer list is hidden, so the caller sees the choice
            // before the list disappears.
            this.onClicked = View.OnClickListener {
                onSelect.invoke(item)
                binding.showList = false
            }
            // A member with an empty name gets the generic unknown-user icon. Any other name gets
            // a placeholder drawn from that name.
            if (nickName.isEmpty()) {
                this.avatar.setImageDrawable(
                    binding.root.context.getDrawable(R.drawable.chat_ic_user_unknow)
                )
            } else {
                this.avatar.setImageDrawable(
                    AvatarPlaceholder(binding.root.context, nickName)
                )
            }
        }
        binding.listView.adapter = adapter
    }

    fun updateList(list: List<RoomMember>) {
        adapter.setItems(list)
    }

    fun show(show: Boolean) {
        binding.showList = show
    }

    fun isShow(): Boolean {
        // showList can be null before it is set, and the comparison treats null as hidden.
        return binding.showList == true
    }
}
