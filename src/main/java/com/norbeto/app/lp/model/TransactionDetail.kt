/*
 * Carries one transaction detail record and makes it Parcelable so it can be passed between
 * Android components. writeToParcel flattens the fields in declaration order, and CREATOR rebuilds
 * an instance by reading them back in that same sequence. Every constructor parameter has a
 * default, so TransactionDetail() builds an empty record.
 */
package com.norbeto.app.lp.model

import android.os.Parcel
import android.os.Parcelable

data class TransactionDetail(
    var id: Long = 0,
    val cycleNum: Int = 0,
    val scanType: Int = 0,
    val imageUrl: String = "",
    val linenPlace: LinenPlace = LinenPlace(),
    val linen: Linen = Linen(),
    val linenStatus: LinenStatus = LinenStatus(),
    val status: Boolean = false,
    val image: String = ""
) : Parcelable {

    /**
     * Write order must match createFromParcel's read order exactly; nested objects (@Parcelize)
     * are written and read as Parcelables.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeInt(cycleNum)
        parcel.writeInt(scanType)
        parcel.writeString(imageUrl)
        parcel.writeParcelable(linenPlace, 0)
        parcel.writeParcelable(linen, 0)
        parcel.writeParcelable(linenStatus, 0)
        // The Boolean status is stored as an int, with true as 1 and false as 0; the reader maps
        // any nonzero value back to true.
        parcel.writeInt(if (status) 1 else 0)
        parcel.writeString(image)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TransactionDetail> {
            override fun createFromParcel(parcel: Parcel): TransactionDetail {
                return TransactionDetail(
                    parcel.readLong(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readParcelable(LinenPlace::class.java.classLoader)!!,
                    parcel.readParcelable(Linen::class.java.classLoader)!!,
                    parcel.readParcelable(LinenStatus::class.java.classLoader)!!,
                    parcel.readInt() != 0,
                    parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<TransactionDetail?> {
                return arrayOfNulls(size)
            }
        }
    }
}
