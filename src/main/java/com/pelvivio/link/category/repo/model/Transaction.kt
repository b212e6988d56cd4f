/*
 * Transaction carries three optional text fields, an optional price, two counts and two flags
 * through a Parcel. Participant writes each Transaction inline and reads it back through CREATOR,
 * so this byte order is also part of Participant's parcel layout.
 */
package com.pelvivio.link.category.repo.model

import android.os.Parcel
import android.os.Parcelable

data class Transaction(
        val description :String? ,
        val entityType :String? ,
        val resourceName : String? ,
        val price : Double?,
        val resourceCount : Int  ,
        val bookingCount : Int ,
        val has_paymentPlan : Boolean ,
        val donation  : Boolean

) :Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(description)
        parcel.writeString(entityType)
        parcel.writeString(resourceName)
        // An int flag comes before the nullable price: 0 means no double follows, and 1 means one
        // does.
        if (price == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(price)
        }
        parcel.writeInt(resourceCount)
        parcel.writeInt(bookingCount)
        // The booleans are stored as 1 or 0, and the reader treats any nonzero int as true.
        parcel.writeInt(if (has_paymentPlan) 1 else 0)
        parcel.writeInt(if (donation) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Transaction> = object : Parcelable.Creator<Transaction> {

            override fun createFromParcel(source: Parcel): Transaction {
                return Transaction(
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        if (source.readInt() == 0) null else  source.readDouble(),
                        source.readInt(),
                        source.readInt(),
                        source.readInt() != 0,
                        source.readInt() != 0) }
            override fun newArray(size: Int): Array<Transaction?> {
                return arrayOfNulls(size)
            }
        }
    }
}
