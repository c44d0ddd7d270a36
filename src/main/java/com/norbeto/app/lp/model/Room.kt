/*
 * Holds a room's id, name and description and writes them to a Parcel by hand so it can pass
 * between Android components.
 */
package com.norbeto.app.lp.model

import android.os.Parcel
import android.os.Parcelable

/** Represents the Room detail. */
data class Room(
    val id: Long = 0,
    val name: String = "",
    val description: String = ""
) : Parcelable {

    /**
     * Writes the fields in a fixed order, which createFromParcel must read back in exactly the
     * same sequence.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeString(description)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Room> {
        /**
         * Reads in write order; a null string becomes empty text, so name and description stay
         * non-null.
         */
        override fun createFromParcel(parcel: Parcel): Room {
            return Room(
                parcel.readLong(),
                parcel.readString() ?: "",
                parcel.readString() ?: ""
            )
        }

        override fun newArray(size: Int): Array<Room?> {
            return arrayOfNulls(size)
        }
    }
}
