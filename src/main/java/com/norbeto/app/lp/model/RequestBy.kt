/*
 * Carries a user's profile fields (names, contact details, admin flag, type values and image data)
 * and makes them Parcelable. The Parcel constructor must read the twelve values in the same order
 * writeToParcel writes them. Changing the order on one side alone shifts every later field.
 */
package com.norbeto.app.lp.model

import android.os.Parcel
import android.os.Parcelable

data class RequestBy(
    val id: Long,
    val firstName: String,
    val lastName: String,
    val gender: String,
    val username: String,
    val phone: String,
    val email: String,
    val isAdmin: Boolean,
    val type: Int,
    val types: String,
    val image: String,
    val imagePath: String
) : Parcelable {
    /**
     * Each readString()!! throws if it reads back null, so every String field must be non-null
     * when it is parcelled.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(gender)
        parcel.writeString(username)
        parcel.writeString(phone)
        parcel.writeString(email)
        // isAdmin is stored as an Int, 1 or 0, and the constructor treats any nonzero value as
        // true.
        parcel.writeInt(if (isAdmin) 1 else 0)
        parcel.writeInt(type)
        parcel.writeString(types)
        parcel.writeString(image)
        parcel.writeString(imagePath)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RequestBy> {
        override fun createFromParcel(parcel: Parcel): RequestBy {
            return RequestBy(parcel)
        }

        override fun newArray(size: Int): Array<RequestBy?> {
            return arrayOfNulls(size)
        }
    }
}
