/*
 * ReserveDone bundles a receipt number, participants, optional fee lines and two totals into one
 * Parcelable. The writer and CREATOR walk the fields in one fixed order, and nested Participant
 * and Fee records are written inline by their own classes. A change to field order must therefore
 * be made on both sides.
 */
package com.pelvivio.link.category.repo.model

import android.os.Parcel
import android.os.Parcelable

data class ReserveDone(
        val receiptNumber :String ,
        val participants : List<Participant>,
        val feeDetails : List<Fee>?,
        val subTotal : Double ,
        val totalCharges : Double
    ) : Parcelable  {

    override fun describeContents()=0


    override fun writeToParcel(dest: Parcel, flags: Int) {

        dest.writeString(receiptNumber)

        val list = participants
        // The participant list is non-null, so only a count comes before its items, with no
        // presence flag as feeDetails has.
        dest.writeInt(list.size)
        list.forEach { next ->

            next.writeToParcel(dest , flags)
        }

        // Two fees, for example, write 1, then 2, then each fee's title and value; a null list
        // writes just 0.
        if (feeDetails == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            val x =feeDetails.size
            dest.writeInt(x)
            feeDetails.forEach { sub_next ->
                sub_next.writeToParcel(dest , flags)
            }
        }

        dest.writeDouble(subTotal)
        dest.writeDouble(totalCharges)


    }

    companion object {

        const val SERIALIZE_KEY     = "KEY_RESERVE_DONE"

        @JvmField
        val CREATOR: Parcelable.Creator<ReserveDone> = object : Parcelable.Creator<ReserveDone> {

            override fun createFromParcel(source: Parcel): ReserveDone {

                val receiptNumber = source.readString()

                // Participants must be read before the fee flag because the Parcel is read
                // strictly in sequence.
                val participant = mutableListOf<Participant>()
                val sizeList_1 = source.readInt()
                for (i in 0 until sizeList_1) {
                    val next = Participant.CREATOR.createFromParcel(source)
                    participant.add(next)
                }

                val feeDetails : List<Fee>? =  if (source.readInt() == 0) null else {
                    val x = source.readInt()
                    val list = mutableListOf<Fee>()
                    for (i in 0 until x) list.add(Fee.CREATOR.createFromParcel(source))
                    list
                }


                // The two totals come last, matching the final two writeDouble calls.
                val subTotal = source.readDouble()
                val totalCharges = source.readDouble()

                return ReserveDone(receiptNumber , participant , feeDetails , subTotal , totalCharges)
            }

            override fun newArray(size: Int): Array<ReserveDone?> {
                return arrayOfNulls(size)
            }
        }
    }
}
