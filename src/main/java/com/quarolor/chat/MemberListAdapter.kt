/*
 * Shows a chat room's member list as a list adapter whose rows are either RoomMember cells or an
 * inactive-section header for any other item. handleSyncResult rebuilds dataList from the current
 * non-inactive members, the sync's new users and its inactive users. handleBlockUserResultJid
 * flips one member's block flag. Both methods replace dataList, whose setter redraws every row.
 * getItemCount, getItemViewType and onBindViewHolderBinding all index the same dataList, so they
 * stay consistent only while it is swapped as a whole.
 */
package com.quarolor.chat

import android.view.View
import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import com.pelvivio.link.common.common.views.list.BasicViewBindingAdapter
import com.pelvivio.link.common.common.views.list.MultipleViewBindingAdapter
import com.pelvivio.theme.Theme
import com.pelvivio.theme.colorStateList
import com.quarolor.chat.databinding.ChatListCellInactiveSectionHeaderBinding
import com.quarolor.chat.databinding.ChatListCellMemberBinding
import com.quarolor.chat.databinding.ChatListCellMemberChildBinding
import com.quarolor.chat.repo.model.ChatRoom
import com.quarolor.chat.repo.model.RoomMember
import com.quarolor.chat.repo.model.RoomMemberType
import com.quarolor.chat.repo.model.SyncRoomResp

/**
 * userJid decides which cell gets isMe set. canViewMemberFamilyRelationship gates both the option
 * button and the family child list.
 */
class MemberListAdapter<T>(
    private val lifecycleOwner: LifecycleOwner,
    private val canViewMemberFamilyRelationship: Boolean,
    private val userJid: String,
    private val layoutInflater: LayoutInflater,
    private val onEditClicked: (Int, Any) -> Unit,
    private val onOptionClicked: (Any) -> Unit
) : MultipleViewBindingAdapter<T>() {

  /**
   * Holds RoomMember items plus the non-member header marker. Replacing it is the only way the
   * shown code refreshes the rows.
   */
  var dataList: List<Any> = emptyList()
    @SuppressLint("NotifyDataSetChanged")
    set(value) {
      field = value
      notifyDataSetChanged()
    }

  /**
   * Output order is the kept members (sorted), then new non-admin users not already listed, then
   * the marker 0 and the sorted inactive non-admin users. For example, [A active, B inactive, 0]
   * with newUsers [C] and inactiveUsers [D] gives A and C, then 0, then D.
   */
  fun handleSyncResult(data: SyncRoomResp, userJId: String) {
    val result = mutableListOf<Any>()
    // filterIsInstance drops the old header marker. Dropping INACTIVE members lets the inactive
    // section be rebuilt from data.inactiveUsers alone.
    val memberList = dataList
        .filterIsInstance<RoomMember>()
        .filter { member ->
          member.roomMemberType != RoomMemberType.INACTIVE
        }
    // Members that were NEW after the last sync now show as ACTIVE. This changes the RoomMember
    // objects in place, so the old list sees it too.
    memberList.forEach { member ->
      member.roomMemberType = RoomMemberType.ACTIVE
    }
    val members = ChatRoom.sortMembers(memberList, userJId)
    result.addAll(members)
    // apply marks each filtered user NEW and returns that same filtered list.
    val newMemberList = data.newUsers
        .filter { member -> !member.isAdmin() }
        .apply {
          forEach { member ->
            member.roomMemberType = RoomMemberType.NEW
          }
        }
    val newMembers = ChatRoom.sortMembers(newMemberList, userJId)
    if (newMembers.isNotEmpty()) {
      // A new user already present, by RoomMember equality, is skipped, so it keeps its ACTIVE row
      // and is not listed twice.
      newMembers.forEach { newMember ->
        when (result.contains(newMember)) {
          false -> result.add(newMember)
          true -> { /* Ignore */ }
        }
      }
    }
    val inactiveMembers = data.inactiveUsers.map { member ->
      member.toRoomMember()
    }
    val inactiveMemberList = ChatRoom.sortMembers(inactiveMembers.filter { member -> !member.isAdmin() }, userJId)
    // The marker is added only when at least one inactive non-admin exists, so no empty header row
    // appears.
    if (inactiveMemberList.isNotEmpty()) {
      // Marker item for the inactive section header
      result.add(0)
      result.addAll(inactiveMemberList)
    }
    dataList = result
  }

  fun handleBlockUserResultJid(memberJid: String) {
    // Works on a copy, then assigns it so the setter redraws all rows.
    val resultList = ArrayList(dataList)
    val objMember = resultList.find { data ->
      if (data is RoomMember) data.userJid == memberJid
      else false
    } as RoomMember?
    if (objMember != null) {
      val index = resultList.indexOf(objMember)
      // Toggles rather than sets, so two calls with the same memberJid restore the earlier value.
      // The object is shared with the previous list.
      objMember.block = !objMember.block
      if (index >= 0 && index < resultList.size) {
        resultList[index] = objMember
      }
      dataList = resultList
    }
  }

  override fun onBindViewHolderBinding(binding: ViewDataBinding, position: Int) {
    if (binding is ChatListCellMemberBinding) {
      val member = dataList[position] as RoomMember
      binding.member = member
      binding.isMe = userJid == member.userJid
      binding.editable = false
      binding.nickName = member.name()
      binding.onEditNickNameClicked = View.OnClickListener {
        // position is captured when the row is bound and passed unchanged when the click happens
        // later.
        onEditClicked(position, member)
      }
      binding.onOptionClicked = View.OnClickListener {
        this@MemberListAdapter.onOptionClicked(member)
      }
      // NEW and INACTIVE each set exactly one flag. Every other type clears both, so a reused cell
      // does not keep an earlier member's flags.
      when(member.roomMemberType) {
        RoomMemberType.NEW -> {
          binding.isNew = true
          binding.isInActive = false
        }
        RoomMemberType.INACTIVE -> {
          binding.isNew = false
          binding.isInActive = true
        }
        else -> {
          binding.isNew = false
          binding.isInActive = false
        }
      }
      binding.tagMe.setCardBackgroundColor(Theme.colorTheme.colorPrimaryLightness80)
      binding.icEdit.imageTintList = Theme.colorTheme.colorPrimary.colorStateList()
      binding.icOption.imageTintList = Theme.colorTheme.colorPrimary.colorStateList()
      binding.showOption = canViewMemberFamilyRelationship && member.isCustomer()
      if (canViewMemberFamilyRelationship) {
        // With an empty or null subMembers the family section is hidden and the child list cleared,
        // so a recycled cell does not keep values from an earlier member.
        if (!member.subMembers.isNullOrEmpty()) {
          binding.showMemberFamilyRelationship = true
          // A new child adapter is built on each bind. Each child row's option button forwards
          // that child to the same onOptionClicked callback.
          binding.childrenList.adapter = BasicViewBindingAdapter<RoomMember, ChatListCellMemberChildBinding>(
            lifecycleOwner,
            member.subMembers,
            R.layout.chat_list_cell_member_child
          ) { _, data, _ ->
            this.member = data
            this.showOption = data.isCustomer()
            this.onOptionClicked = View.OnClickListener {
              this@MemberListAdapter.onOptionClicked(data)
            }
          }
        } else {
          binding.showMemberFamilyRelationship = false
          binding.childrenList.adapter = null
        }
      }
      binding.executePendingBindings()
    } else {
      // Header cells get no variables here; only pending bindings are flushed.
      binding.executePendingBindings()
    }
  }

  override fun getCellLayoutBinding(parent: ViewGroup, viewType: Int): ViewDataBinding {
    // Any viewType other than VIEW_TYPE_MEMBER inflates the inactive-section header.
    return if (viewType == VIEW_TYPE_MEMBER) {
      ChatListCellMemberBinding.inflate(layoutInflater, parent, false)
    } else {
      ChatListCellInactiveSectionHeaderBinding.inflate(layoutInflater, parent, false)
    }
  }

  override fun getItemViewType(position: Int): Int {
    val data = dataList[position]

    // Any non-RoomMember item, such as the Int 0 added in handleSyncResult, maps to
    // VIEW_TYPE_NOT_MEMBER.
    return if (data is RoomMember) {
      VIEW_TYPE_MEMBER
    } else {
      VIEW_TYPE_NOT_MEMBER
    }
  }

  override fun getItemCount(): Int {
    return dataList.size
  }

  companion object {
    const val VIEW_TYPE_MEMBER = 0
    const val VIEW_TYPE_NOT_MEMBER = 1
  }
}
