/*
 * Describes a manufacturer by id, code and name, and makes it Parcelable by writing those three
 * fields in a fixed order.
 */
package com.norbeto.app.lp.model

import android.os.Parcel
import android.os.Parcelable

data class Manufacture(
    val id: Long = 0,
    val code: String = "",
    val name: String = ""
) : Parcelable {
    /**
     * Reads the fields in the order writeToParcel writes them; the non-null assertions throw if
     * either string comes back null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(code)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Manufacture> {
        override fun createFromParcel(parcel: Parcel): Manufacture {
            return Manufacture(parcel)
        }

        override fun newArray(size: Int): Array<Manufacture?> {
            return arrayOfNulls(size)
        }
    }
}
