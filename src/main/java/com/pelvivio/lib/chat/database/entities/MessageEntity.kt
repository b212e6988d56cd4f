/*
 * Room table row for one chat message keyed by messageId, which can also be passed through a
 * Parcel. writeToParcel writes eight strings, then the sent date as a Serializable, then status
 * and the group flag as ints. createFromParcel reads the same sequence back, so both sides must
 * change together.
 */
package com.pelvivio.lib.chat.database.entities

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import java.util.Date

@Entity(primaryKeys = ["messageId"])
data class MessageEntity(
    var messageId: String,
    var threadId: String,
    var messageBody: String,
    var message: String,
    var bareJidStr: String,
    var streamBareJidStr: String,
    var authorJidStr: String,
    var messageExtensionJsonString: String,
    var sentDate: Date,
    var status: Int,
    var isGroupChat: Boolean,
) : Parcelable {

    /**
     * Builds a blank message: empty strings, status 0, not a group chat, and sentDate set to the
     * moment of construction rather than a fixed value.
     */
    constructor(): this(
        messageId = "", threadId = "", messageBody = "", message = "",
        bareJidStr = "", streamBareJidStr = "", authorJidStr = "",
        sentDate = Date(), status = 0, isGroupChat = false,
        messageExtensionJsonString = "",
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(messageId)
        out.writeString(threadId)
        out.writeString(messageBody)
        out.writeString(message)
        out.writeString(bareJidStr)
        out.writeString(streamBareJidStr)
        out.writeString(authorJidStr)
        out.writeString(messageExtensionJsonString)
        // The Date is written as a Serializable, which Parcel stores as serialized object bytes;
        // the reader casts readSerializable's result back to Date.
        out.writeSerializable(sentDate)
        out.writeInt(status)
        // The flag is stored as int 1 for true and 0 for false; the reader treats any nonzero int
        // as true, so 2 would also read as true.
        out.writeInt(if (isGroupChat) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<MessageEntity> {
        override fun createFromParcel(parcel: Parcel): MessageEntity {
            return MessageEntity(
                messageId = parcel.readString()!!,
                threadId = parcel.readString()!!,
                messageBody = parcel.readString()!!,
                message = parcel.readString()!!,
                bareJidStr = parcel.readString()!!,
                streamBareJidStr = parcel.readString()!!,
                authorJidStr = parcel.readString()!!,
                messageExtensionJsonString = parcel.readString()!!,
                sentDate = parcel.readSerializable() as Date,
                status = parcel.readInt(),
                isGroupChat = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<MessageEntity?> {
            return arrayOfNulls(size)
        }
    }
}
