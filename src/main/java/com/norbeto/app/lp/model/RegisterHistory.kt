/*
 * Holds one register record (id, a Long date, a linen count and a template) and lets Android pass
 * it through a Parcel. writeToParcel and the Parcel constructor must handle the fields in the same
 * order, and CREATOR rebuilds instances from that order.
 */
package com.norbeto.app.lp.model

import android.os.Parcel
import android.os.Parcelable

data class RegisterHistory(
    val id: Long = 0,
    val registerDate: Long = 0,
    val numLinen: Int = 0,
    val template: Template = Template()
) : Parcelable {
    /**
     * Reads the fields in exactly the order writeToParcel writes them. The !! throws if the parcel
     * yields a null template.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readLong(),
        parcel.readInt(),
        parcel.readParcelable(Template::class.java.classLoader)!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeLong(registerDate)
        parcel.writeInt(numLinen)
        // Template is @Parcelize (its CREATOR is not visible to Kotlin), so it goes as a Parcelable.
        parcel.writeParcelable(template, 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RegisterHistory> {
        override fun createFromParcel(parcel: Parcel): RegisterHistory {
            return RegisterHistory(parcel)
        }

        override fun newArray(size: Int): Array<RegisterHistory?> {
            return arrayOfNulls(size)
        }
    }
}
