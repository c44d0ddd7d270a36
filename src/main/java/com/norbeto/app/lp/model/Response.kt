/*
 * Generic code and message result that can pass through a Parcel. Both fields are nullable, with
 * defaults of 0 and an empty string.
 */
package com.norbeto.app.lp.model

import android.os.Parcel
import android.os.Parcelable

data class Response(
    val code: Int? = 0,
    val message: String? = ""
):Parcelable{
    /**
     * Reads the presence flag first and takes the next Int as code only when the flag is nonzero.
     * For example, flag 0 gives a null code.
     */
    constructor(parcel: Parcel) : this(if (parcel.readInt() != 0) parcel.readInt() else null, parcel.readString()){

    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A flag marks whether the nullable code follows
        if (code != null) {
            parcel.writeInt(1)
            parcel.writeInt(code)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(message)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Response> {
        override fun createFromParcel(parcel: Parcel): Response {
            return Response(parcel)
        }

        override fun newArray(size: Int): Array<Response?> {
            return arrayOfNulls(size)
        }
    }
}
