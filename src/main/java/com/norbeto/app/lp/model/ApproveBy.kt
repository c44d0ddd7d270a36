/*
 * Holds a person's profile fields (names, contact details, an admin flag, type values and image
 * fields) and makes them Parcelable so the object can travel through an Android Parcel.
 * writeToParcel writes every field in declaration order, and createFromParcel reads them back in
 * exactly that order, so adding or moving a field means changing both methods together.
 */
package com.norbeto.app.lp.model

import android.os.Parcel
import android.os.Parcelable

data class ApproveBy(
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

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(gender)
        parcel.writeString(username)
        parcel.writeString(phone)
        parcel.writeString(email)
        // Parcel has no Boolean write here, so true is stored as 1 and false as 0; reading treats
        // any nonzero value as true.
        parcel.writeInt(if (isAdmin) 1 else 0)
        parcel.writeInt(type)
        parcel.writeString(types)
        parcel.writeString(image)
        parcel.writeString(imagePath)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ApproveBy> {
        override fun createFromParcel(parcel: Parcel): ApproveBy {
            // Each readString result is forced non-null with !!, which holds because writeToParcel
            // only writes non-null String fields; a mismatched read order would still throw or mix
            // up values.
            return ApproveBy(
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
            )
        }

        override fun newArray(size: Int): Array<ApproveBy?> {
            return arrayOfNulls(size)
        }
    }


}
