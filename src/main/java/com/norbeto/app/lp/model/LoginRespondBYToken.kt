/*
 * Bundles a response status with a user and makes the pair Parcelable by writing each part into
 * the same parcel in turn.
 */
package com.norbeto.app.lp.model

import android.os.Parcel
import android.os.Parcelable

data class LoginRespondBYToken(
    val response: Response = Response(),
    val user: User = User()
) : Parcelable {
    /**
     * Reads the response and then the user, the same order writeToParcel writes them; changing one
     * order without the other misreads the parcel.
     */
    constructor(parcel: Parcel) : this(
        Response.CREATOR.createFromParcel(parcel),
        User.CREATOR.createFromParcel(parcel)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        response.writeToParcel(parcel, 0)
        user.writeToParcel(parcel, 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LoginRespondBYToken> {
        override fun createFromParcel(parcel: Parcel): LoginRespondBYToken {
            return LoginRespondBYToken(parcel)
        }

        override fun newArray(size: Int): Array<LoginRespondBYToken?> {
            return arrayOfNulls(size)
        }
    }
}
