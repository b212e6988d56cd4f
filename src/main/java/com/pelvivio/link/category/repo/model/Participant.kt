/*
 * Participant holds two optional name parts and an optional list of transactions and flattens them
 * into a Parcel. Each Transaction is written and read inline by its own writeToParcel and CREATOR,
 * so its layout is part of this one.
 */
package com.pelvivio.link.category.repo.model

import android.os.Parcel
import android.os.Parcelable

data class Participant(val firstName:String? , val lastName :String? , val transactions: List<Transaction>?):Parcelable {

    fun name() : String{
        // A null name part appears as the text "null", so firstName "A" with lastName null gives
        // "A null".
        return "$firstName $lastName" }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(firstName)
        dest.writeString(lastName)
        // A leading 0 or 1 flag tells the reader whether a count and items follow, so a null list
        // and an empty list come back distinct.
        if (transactions == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            val x =transactions.size
            dest.writeInt(x)
            transactions.forEach { sub_next ->
                sub_next.writeToParcel(dest , flags)
            }
        }
    }
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Participant> = object : Parcelable.Creator<Participant> {
            override fun createFromParcel(source: Parcel): Participant {
                val firstName = source.readString()
                val lastName = source.readString()
                // Flag 0 gives null; otherwise the count says how many Transaction records to read
                // in order.
                val transactions : List<Transaction>? =  if (source.readInt() == 0) null else {
                    val x = source.readInt()
                    val list = mutableListOf<Transaction>()
                    for (i in 0 until x) {
                        list.add(Transaction.CREATOR.createFromParcel(source))
                    }
                    list

                }
                return Participant(firstName, lastName , transactions)
            }

            override fun newArray(size: Int): Array<Participant?> {
                return arrayOfNulls(size)
            }
        }
    }
}
