/*
 * Holds a record whose fields are all nullable and makes it Parcelable, so instances can be
 * written to and read back from an Android Parcel. writeToParcel and the Parcel constructor must
 * keep the same field order. Each nullable number or Boolean goes out as a presence int (1 or 0),
 * followed by its value only when present, while strings are written directly. CREATOR rebuilds
 * instances through the Parcel constructor.
 */
package com.norbeto.app.lp.model

import android.os.Parcel
import android.os.Parcelable

data class Hotel(
    val id: Long? = 0,
    val code: String? = "",
    var name: String? = "",
    val contactName: String? = "",
    val contactNumber: String? = "",
    val contactEmail: String? = "",
    val address: String? = "",
    val lat: Long? = 0,
    val lng: Long? = 0,
    val status: Boolean? = false,
    val version: Long? = 0,
    val createByID: Long? = 0,
    val updatedByID: Long? = 0
) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them; for example, a null lat is read
     * as a 0 flag with no long after it, so the next read lands on lng's flag.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) parcel.readLong() else null,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readLong() else null,
        if (parcel.readInt() != 0) parcel.readLong() else null,
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
        if (parcel.readInt() != 0) parcel.readLong() else null,
        if (parcel.readInt() != 0) parcel.readLong() else null,
        if (parcel.readInt() != 0) parcel.readLong() else null
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A 0 flag alone marks null, so the reader must check it before reading any long.
        id?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: run {
            parcel.writeInt(0)
        }
        parcel.writeString(code)
        parcel.writeString(name)
        parcel.writeString(contactName)
        parcel.writeString(contactNumber)
        parcel.writeString(contactEmail)
        parcel.writeString(address)
        lat?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: run {
            parcel.writeInt(0)
        }
        lng?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: run {
            parcel.writeInt(0)
        }
        // A Boolean travels as two ints, the presence flag and then 1 or 0; true is written as 1,
        // 1.
        status?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: run {
            parcel.writeInt(0)
        }
        version?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: run {
            parcel.writeInt(0)
        }
        createByID?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: run {
            parcel.writeInt(0)
        }
        updatedByID?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: run {
            parcel.writeInt(0)
        }
    }

    /**
     * 0 declares that the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Hotel> {
            override fun createFromParcel(parcel: Parcel): Hotel {
                return Hotel(parcel)
            }

            override fun newArray(size: Int): Array<Hotel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
