/*
 * Describes a category by id, code, name and description plus a nested Color and Room, all
 * defaulted so Category() builds an empty instance. As a Parcelable it writes its scalar fields
 * and then the nested objects' fields, and createFromParcel reads them back in that same order,
 * handing the nested parts to Color.CREATOR and Room.CREATOR.
 */
package com.norbeto.app.lp.model

import android.os.Parcel
import android.os.Parcelable

data class Category(
    val id: Long = 0,
    val code: String = "",
    val name: String = "",
    val description: String = "",
    val color: Color = Color(),
    val room: Room = Room()
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(code)
        parcel.writeString(name)
        parcel.writeString(description)
        // Nested objects are written inline, without their class name
        color.writeToParcel(parcel, 0)
        room.writeToParcel(parcel, 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Category> {
        /**
         * Reads must mirror writeToParcel exactly; any mismatch shifts every later read.
         */
        override fun createFromParcel(parcel: Parcel): Category {
            return Category(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                Color.CREATOR.createFromParcel(parcel),
                Room.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<Category?> {
            return arrayOfNulls(size)
        }
    }
}
