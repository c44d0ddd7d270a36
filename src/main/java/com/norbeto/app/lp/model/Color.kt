/*
 * Parcelable value object pairing a numeric id with a name, written to and rebuilt from a Parcel
 * field by field.
 */
package com.norbeto.app.lp.model

import android.os.Parcel
import android.os.Parcelable

data class Color(
    val id: Long = 0,
    val name: String = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Color> {
        override fun createFromParcel(parcel: Parcel): Color {
            // Reads the id and then the name, in the same order that writeToParcel writes them.
            return Color(parcel.readLong(), parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<Color?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Exposes CREATOR as a static field, which is where Android's Parcelable mechanism looks
         * for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Color> = Creator()
    }
}
