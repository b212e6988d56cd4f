/*
 * Models a chat room member that can be sent through a Parcel and offered as a mention suggestion.
 * The role checks compare roomMemberRole with the companion constants and drive roleTagConfig.
 * additionalInfo combines that tag with a family-relationship label built from subMembers.
 * writeToParcel and createFromParcel must keep the same field order, and both recurse into
 * subMembers. Equality and hashing use only userJid and userId, so changing nickName,
 * roomMemberType or block does not affect set or map lookups.
 */
package com.quarolor.chat.repo.model

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.pelvivio.lib.chat.utils.nameInitial
import com.pelvivio.lib.chatkit.commons.models.AdditionalInfo
import com.pelvivio.lib.chatkit.commons.models.FamilyRelationship
import com.pelvivio.lib.chatkit.commons.models.RoleTagConfig
import com.quarolor.chat.R
import com.linkedin.android.spyglass.mentions.Mentionable

class RoomMember(
    val userJid: String?,
    val userId: Long,
    val roomMemberRole: Int?,
    val firstName: String?,
    val lastName: String?,
    var nickName: String?,
    var roomMemberType: RoomMemberType,
    var block: Boolean,
    val subMembers: List<RoomMember>? = null
) : Parcelable, Mentionable {

    /**
     * Joins the two names with one space: "Ann" and "Lee" give "Ann Lee", and the mention texts
     * below prefix this with "@".
     */
    fun name() = "$firstName $lastName"

    fun isInstructor() = roomMemberRole == ACCOUNT_TYPE_INSTRUCTOR

    fun isAdmin() = roomMemberRole == ACCOUNT_TYPE_ADMIN

    /**
     * Role 0 counts as a customer only when userJid is non-empty, so a member converted from
     * InactiveRoomMember, whose userJid is "", is not a customer.
     */
    fun isCustomer() = roomMemberRole == ACCOUNT_TYPE_CUSTOMER && !userJid.isNullOrEmpty()

    val nameInitial: String get() = name().nameInitial()

    override fun getSuggestiblePrimaryText(): String {
        return "@${name()}"
    }

    /**
     * Narrows the Long id to Int, which keeps only its low 32 bits.
     */
    override fun getSuggestibleId(): Int {
        return userId.toInt()
    }

    override fun getTextForDisplayMode(mode: Mentionable.MentionDisplayMode): String {
        return "@${name()}"
    }

    override fun getDeleteStyle(): Mentionable.MentionDeleteStyle {
        return Mentionable.MentionDeleteStyle.FULL_DELETE
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as RoomMember

        // Only userJid and userId decide equality, so the names, role and mutable fields are
        // ignored.
        if (userJid != other.userJid) return false
        if (userId != other.userId) return false

        return true
    }

    override fun hashCode(): Int {
        // Kotlin's hashCode on a null userJid returns 0, and it hashes the same two fields that
        // equals compares, which keeps the two consistent.
        var result = userJid.hashCode()
        result = 31 * result + userId.hashCode()
        return result
    }

    private fun familyRelationship(context: Context, needShowFamilyRelationship: Boolean): FamilyRelationship? {
        if (!needShowFamilyRelationship) {
            return null
        }
        // Shown only when the member has sub members
        return subMembers?.takeIf { it.isNotEmpty() }?.let {
            // Sub-member names are joined with ", ", giving for example "Ann Lee, Bo Lee". An
            // empty list is treated like null and produces no label.
            FamilyRelationship(
                name = it.joinToString(separator = ", ") { it.name() },
                textColor = context.getColor(R.color.chat_member_name_color),
                bgColor = context.getColor(R.color.chat_member_bg_color),
            )
        }
    }

    fun roleTagConfig(context: Context): RoleTagConfig? {
        // Instructor is checked before admin, and the two roles are distinct values, so at most
        // one branch applies. Customers and a null role get no tag.
        return when {
            isInstructor() -> {
                context.let {
                    RoleTagConfig(
                        name = it.getString(R.string.chat_instructor),
                        textColor = it.getColor(R.color.black_04),
                        bgColor = it.getColor(R.color.orange_18),
                    )
                }
            }

            isAdmin() -> {
                context.let {
                    RoleTagConfig(
                        name = it.getString(R.string.chat_admin),
                        textColor = it.getColor(R.color.white),
                        bgColor = it.getColor(R.color.purple_e2),
                    )
                }
            }

            else -> null
        }
    }

    fun additionalInfo(context: Context, needShowFamilyRelationship: Boolean): AdditionalInfo? {
        val roleTagConfig = roleTagConfig(context)
        val familyRelationship = familyRelationship(context, needShowFamilyRelationship)
        // Returns null only when neither part exists. An admin without sub members still gets an
        // AdditionalInfo that holds just the role tag.
        return if (roleTagConfig == null && familyRelationship == null) {
            null
        } else {
            AdditionalInfo(
                role = roleTagConfig,
                familyRelationship = familyRelationship,
            )
        }
    }

    val hasChildren: Boolean
        get() = subMembers?.isNotEmpty() ?: false

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each nullable non-string value is preceded by a 0/1 presence flag, so that createFromParcel
     * can tell an absent value from a present one.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(userJid)
        parcel.writeLong(userId)
        if (roomMemberRole == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(roomMemberRole)
        }
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(nickName)
        // The enum is stored by name and read back with valueOf, which throws if that name is no
        // longer a constant.
        parcel.writeString(roomMemberType.name)
        parcel.writeInt(if (block) 1 else 0)
        if (subMembers == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(subMembers.size)
            // Sub members are written depth-first after their count, and each one nests its own
            // sub members the same way.
            subMembers.forEach {
                it.writeToParcel(parcel, flags)
            }
        }

    }

    companion object CREATOR : Parcelable.Creator<RoomMember> {

        /**
         * Values compared against roomMemberRole by isCustomer, isInstructor and isAdmin.
         */
        const val ACCOUNT_TYPE_CUSTOMER = 0

        const val ACCOUNT_TYPE_INSTRUCTOR = 1

        const val ACCOUNT_TYPE_ADMIN = 2

        override fun createFromParcel(parcel: Parcel): RoomMember {
            return RoomMember(
                parcel.readString(),
                parcel.readLong(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                RoomMemberType.valueOf(parcel.readString()!!),
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) {
                    null
                } else {
                    mutableListOf<RoomMember>().apply {
                        // Reads the count, then rebuilds each sub member recursively in the order
                        // it was written.
                        repeat(parcel.readInt()) {
                            add(createFromParcel(parcel))
                        }
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<RoomMember?> {
            return arrayOfNulls(size)
        }

        /**
         * Builds the pseudo-member used for mentioning everyone. Its userJid "*" makes isCustomer
         * true, and because lastName is empty, name() is the localized label followed by a
         * trailing space.
         */
        fun getMentionAllItem(context: Context) = RoomMember(userJid = "*", userId = 0, roomMemberRole = 0, firstName = context.getString(R.string.chat_all), lastName = "", nickName = "", roomMemberType = RoomMemberType.ACTIVE, block = false)
    }
}
