/*
 * Holds a user record that Android can pass between components as a Parcelable. writeToParcel
 * writes the constructor fields in declaration order. The nested Creator rebuilds a User by
 * reading that same sequence back, so the two form one format that must stay in step. The
 * framework finds the Creator through the companion CREATOR field.
 */
package com.norbeto.app.lp.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Every property has a default, so User() builds an empty record whose hotel is a fresh Hotel
 * rather than null.
 */
data class User(
    val id: Int = 0,
    var firstName: String? = "",
    var lastName: String? = "",
    var gender: String? = "",
    val username: String? = "",
    var email: String? = "",
    val image: String? = "",
    val imagePath: String? = "",
    val password: String? = "",
    var isAdmin: Boolean? = false,
    val type: Int? = 0,
    val status: Boolean? = false,
    val createById: Int? = 0,
    val updatedById: Int? = 0,
    var phone: String? = "",
    val hotel: Hotel? = Hotel()
    ) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        // Strings need no presence flag because writeString and readString carry null themselves.
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(gender)
        parcel.writeString(username)
        parcel.writeString(email)
        parcel.writeString(image)
        parcel.writeString(imagePath)
        parcel.writeString(password)
        // Nullable primitives use a presence flag. isAdmin = true writes 1 then 1, false writes 1
        // then 0, and null writes only 0, which the reader turns into null without reading a
        // value.
        isAdmin?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
        type?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        status?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
        createById?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        updatedById?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(phone)
        // The hotel follows the same scheme: flag 1 is followed by the hotel's own fields, which
        // Hotel.CREATOR reads back.
        hotel?.let {
            parcel.writeInt(1)
            hotel.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<User> {
        /**
         * Reads by position, so adding or reordering a field in writeToParcel without matching it
         * here shifts every later read.
         */
        override fun createFromParcel(parcel: Parcel): User {
            // Nullable values are preceded by a presence flag written in writeToParcel
            return User(
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readString(),
                if (parcel.readInt() != 0) Hotel.CREATOR.createFromParcel(parcel) else null
                )
        }

        /**
         * Returns an all-null array of the requested length.
         */
        override fun newArray(size: Int): Array<User?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<User> = Creator()
    }
}
