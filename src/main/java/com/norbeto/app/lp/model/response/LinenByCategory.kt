/*
 * Carries one linen category row (id, name, quantity and a mutable num) and implements Parcelable
 * by hand. writeToParcel and Creator.createFromParcel must keep the same field order.
 */
package com.norbeto.app.lp.model.response

import android.os.Parcel
import android.os.Parcelable

data class LinenByCategory(

    val category_id: Long = 0,
    val category_name: String="",
    val qty: Long =0,
    var num:Int= 0

) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(category_id)
        parcel.writeString(category_name)
        parcel.writeLong(qty)
        parcel.writeInt(num)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LinenByCategory> = Creator()
    }

    class Creator : Parcelable.Creator<LinenByCategory> {
        override fun createFromParcel(parcel: Parcel): LinenByCategory {
            // Reads fields back in the order writeToParcel wrote them. A null name throws here,
            // because readString's result is forced non-null.
            return LinenByCategory(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<LinenByCategory?> {
            return arrayOfNulls(size)
        }
    }
}
