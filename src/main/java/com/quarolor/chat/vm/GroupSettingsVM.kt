/*
 * Backs a group settings screen with four request pipelines: nickname change, mute toggle, member
 * sync and member block. Each pairs a trigger LiveData with a switchMap into a coroutine liveData
 * block that calls IChatRepo and emits the Result, so nothing runs until the result is observed.
 * Successful nickname, mute and sync outcomes are also written to the GroupRepo held by
 * ChatManager and copied onto the passed-in model objects.
 */
package com.quarolor.chat.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap

import com.pelvivio.lib.chat.ChatManager
import com.pelvivio.lib.chat.group.GroupRepo
import com.pelvivio.link.common.common.viewmodel.ContentPageViewModel
import com.pelvivio.networkmodule.network.data.Result
import com.quarolor.chat.repo.ChatRepo
import com.quarolor.chat.repo.IChatRepo
import com.quarolor.chat.repo.model.BlockMemberReq
import com.quarolor.chat.repo.model.ChatRoom
import com.quarolor.chat.repo.model.RoomMember
import com.quarolor.chat.repo.model.SyncRoomResp
import com.quarolor.chat.repo.model.roomMemberToGroupMember
import com.quarolor.chat.repo.model.roomToGroup

class GroupSettingsVM: ContentPageViewModel() {

    private val chatRepo: IChatRepo = ChatRepo()

    override fun initializeRequest() {
        // No initial fetch is needed, because every request here starts from a posted event.
        hideLoading()
    }

    private val _changeNickName = MutableLiveData<ChangeNickNameParam>()
    val changeNickName: LiveData<Pair<ChangeNickNameParam, Result<Boolean>>> =
        _changeNickName.switchMap {
            // This runs on the main thread as each trigger value arrives; the matching false is
            // posted after either branch finishes.
            postForegroundLoading(true)
            liveData {
                val result = chatRepo.requestChangeNickName(it.nickName, it.roomJId, getUserJId())
                when (result) {
                    is Result.Error -> {
                        emit(it to result)
                    }
                    is Result.Success -> {
                        // The caller's RoomMember is changed in place, so anything holding that
                        // object sees the new name; position travels in the emitted pair for the
                        // observer.
                        it.member.nickName = it.nickName
                        getGroupRepo().updateGroupMemberNickNameByJId(getUserJId(), it.roomJId, it.nickName)
                        emit(it to result)
                    }
                }
                postForegroundLoading(false)
            }
        }

    fun changeNickName(position: Int, member: RoomMember, nickName: String, roomJId: String) {
        _changeNickName.postValue(ChangeNickNameParam(position, member, nickName, roomJId))
    }

    val muteEvent = MutableLiveData<ChatRoom>()
    val muteResult = muteEvent.switchMap {
        liveData {
            // map turns the Boolean into Result<Unit>, and mute flips only on success: with mute
            // false, muteRoom is called with true, and a true reply sets mute to true.
            emit(chatRepo.muteRoom(it.openfireRoomJid, !it.mute).map { success ->
                if (success) {
                    it.mute = !it.mute
                }
            })
            // This runs after every emit, whatever the outcome, and is skipped if
            // ChatManager.instance or groupRepo is null.
            ChatManager.instance?.groupRepo?.updateGroup(roomToGroup(it))
        }
    }

    val syncMemberEvent = MutableLiveData<ChatRoom>()

    val syncMemberResult: LiveData<Result<SyncRoomResp>> =
        syncMemberEvent.switchMap { chatRoom ->
            liveData {
                showContentLoading()
                val roomJId = chatRoom.openfireRoomJid
                val result = chatRepo.syncRoom(roomJId)
                hideLoading()
                if (result is Result.Success) {
                    val members = result.data.newUsers
                    // Only the newly returned users are stored and appended, and an empty list
                    // skips both writes.
                    if (members.isNotEmpty()) {
                        getGroupRepo().insertGroupMembers(members.map {
                            roomMemberToGroupMember(chatRoom.id, chatRoom.openfireRoomJid, it)
                        })
                        chatRoom.addNewMembers(members)
                    }
                }
                emit(result)
            }
        }

    val blockMemberEvent = MutableLiveData<BlockMemberReq>()

    val blockMemberResult =
        blockMemberEvent.switchMap {
            liveData {
                emit(
                    chatRepo.blockRoomMember(
                        it.roomJid, it.member.userJid ?: "",
                        it.block
                    )
                )
            }
        }

    data class ChangeNickNameParam(
        val position: Int,
        val member: RoomMember,
        val nickName: String,
        val roomJId: String
    )

    /**
     * Throws NullPointerException when ChatManager.instance is null, as getGroupRepo does too.
     */
    fun getUserJId(): String =
        ChatManager.instance!!.loginManager.getJabberId()

    class GroupSettingsVMFactory : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // The class is built through its public no-argument constructor, and creation fails
            // for classes without one.
            return modelClass.newInstance()
        }
    }

    private fun getGroupRepo(): GroupRepo =
        ChatManager.instance!!.groupRepo
}
