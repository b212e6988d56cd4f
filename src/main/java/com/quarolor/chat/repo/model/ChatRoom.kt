/*
 * Models a chat room that is passed between Android components as a Parcelable and queried for
 * member permissions and access. Parceling writes the scalar fields, then each list as a count
 * followed by its items, then the mutable state, and the Parcel constructor reads everything back
 * in that order. addNewMembers assigns a new members list, and the permission and access checks
 * read whichever list is current. The companion also orders member lists for display.
 */
package com.quarolor.chat.repo.model

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

class ChatRoom(
    val id: Long,
    val openfireRoomJid: String,
    val type: Int,
    val subject: String?,
    val prodId: Long,
    val prodName: String,
    val locations: List<ChatLocation>,
    val categories: List<ChatCategory>,
    var members: List<RoomMember>,
    val createdTime: Long,
    var recentMessageDate: Date?,
    var recentMessage: String?,
    var unreadCount: Int = 0,
    var mute: Boolean = false,
    var block: Boolean = false
) : Parcelable {
    /**
     * Arguments are evaluated in writeToParcel's field order, and each list is read as a count
     * followed by that many items.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString(),
        parcel.readLong(),
        parcel.readString()!!,
        arrayListOf<ChatLocation>().apply {
            // A count of 0 gives the empty range 1..0, so no items are read; a count of 2 reads
            // two locations.
            for (x in 1..parcel.readInt()) {
                add(ChatLocation.CREATOR.createFromParcel(parcel))
            }
        },
        arrayListOf<ChatCategory>().apply {
            for (x in 1..parcel.readInt()) {
                add(ChatCategory.CREATOR.createFromParcel(parcel))
            }
        },
        arrayListOf<RoomMember>().apply {
            for (x in 1..parcel.readInt()) {
                add(RoomMember.CREATOR.createFromParcel(parcel))
            }
        },
        parcel.readLong(),
        parcel.readSerializable() as Date?,
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readInt() != 0
    ) {
    }

    fun title(): String {
        // A null or empty subject falls back to prodName; subject "" with prodName "Yoga" gives
        // "Yoga".
        return if (subject.isNullOrEmpty()) prodName else subject
    }

    fun locationName(): String? {
        // Only the first location is used, and an empty list yields null.
        return if (locations.isEmpty()) null else locations[0].name
    }

    // Only the first member with the given JID is checked.
    fun canMentionAllInThisRoomByUserJid(userJID: String): Boolean {
        val member = members.firstOrNull { it.userJid == userJID } ?: return false
        return member.isInstructor() || member.isAdmin()
    }

    /**
     * This check and the next one both delegate to canMentionAllInThisRoomByUserJid, so changing
     * that rule changes all three.
     */
    fun canSyncMemberInThisRoomByUserJid(userJID: String): Boolean {
        return canMentionAllInThisRoomByUserJid(userJID)
    }

    fun canViewMemberFamilyRelationship(userJID: String): Boolean {
        return canMentionAllInThisRoomByUserJid(userJID)
    }

    fun addNewMembers(newMembers: List<RoomMember>) {
        if (newMembers.isEmpty()) return

        // A copy is built and then assigned, so the previous list object is left unchanged.
        val list = mutableListOf<RoomMember>()
        list.addAll(members)

        newMembers.forEach {
            // contains relies on RoomMember equality, and because list grows during the loop,
            // repeats within newMembers are skipped as well as members already present.
            if (list.contains(it)) {
                return@forEach
            } else {
                list.add(it)
            }
        }

        members = list


    }

    fun isAccessibleForUser(userJID: String): Boolean {
        // Direct members are checked first, then one level of subMembers; deeper levels are not
        // searched, and null subMembers lists are skipped.
        members.find { it.userJid == userJID }?.let { return true }

        members.forEach {
            // The return inside the lambda is non-local, so it exits isAccessibleForUser with
            // true.
            it.subMembers?.find { it.userJid == userJID }?.let { return true }
        }

        return false
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(openfireRoomJid)
        parcel.writeInt(type)
        parcel.writeString(subject)
        parcel.writeLong(prodId)
        parcel.writeString(prodName)
        parcel.writeInt(locations.size)
        for (location in locations) {
            location.writeToParcel(parcel, flags)
        }
        parcel.writeInt(categories.size)
        for (category in categories) {
            category.writeToParcel(parcel, flags)
        }
        parcel.writeInt(members.size)
        for (member in members) {
            member.writeToParcel(parcel, flags)
        }
        parcel.writeLong(createdTime)
        parcel.writeSerializable(recentMessageDate)
        parcel.writeString(recentMessage)
        parcel.writeInt(unreadCount)
        parcel.writeInt(if (mute) 1 else 0)
        parcel.writeInt(if (block) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChatRoom> = object : Parcelable.Creator<ChatRoom> {
            override fun createFromParcel(parcel: Parcel): ChatRoom {
                return ChatRoom(parcel)
            }

            override fun newArray(size: Int): Array<ChatRoom?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Admins and non-admins are sorted separately with the same comparator, then non-admins
         * come first and admins last.
         */
        fun sortMembers(
            members: List<RoomMember>,
            currentUserJId: String
        ): List<RoomMember> {
            val admins = members.filter { it.isAdmin() }
            val sortedAdmins = sortMembersInner(admins, currentUserJId)
            val others = members.filter { !it.isAdmin() }
            val sortedOthers = sortMembersInner(others, currentUserJId)
            return sortedOthers + sortedAdmins
        }

        private fun sortMembersInner(
            members: List<RoomMember>,
            currentUserJId: String
        ): List<RoomMember> {
            // Precedence is instructors before others, then the current user, then a
            // case-insensitive name comparison; for two non-instructors "bob" and "Alice" who are
            // not the current user, the order is Alice, bob.
            return members.sortedWith { a, b ->
                when {
                    a.isInstructor() && !b.isInstructor() -> {
                        -1
                    }
                    !a.isInstructor() && b.isInstructor() -> {
                        1
                    }
                    a.userJid == currentUserJId && b.userJid != currentUserJId -> {
                        -1
                    }
                    b.userJid == currentUserJId && a.userJid != currentUserJId -> {
                        1
                    }
                    else -> {
                        a.name().compareTo(b.name(), ignoreCase = true)
                    }
                }
            }
        }
    }
}
