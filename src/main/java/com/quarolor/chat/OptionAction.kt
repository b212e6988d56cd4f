/*
 * Holds a string resource id, a color resource id and an optional callback for one options-sheet
 * row. It is Parcelable, writing the two ints and then the callback as a Serializable.
 */
package com.quarolor.chat

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class OptionAction(
    val titleId: Int,
    val titleColorId: Int,
    val action: (() -> Unit)?
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeInt(titleId)
            writeInt(titleColorId)
            writeSerializable(action as Serializable?)
        }
    }

    /**
     * createFromParcel must read in the order writeToParcel writes: titleId, then titleColorId,
     * then the callback.
     */
    class Creator : Parcelable.Creator<OptionAction> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): OptionAction = OptionAction(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readSerializable() as (() -> Unit)?
        )

        override fun newArray(size: Int): Array<OptionAction?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OptionAction> = Creator()
    }
}
