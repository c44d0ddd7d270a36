/*
 * Pairs a login Response with the resulting User, both defaulting to empty objects.
 */
package com.norbeto.app.lp.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class LoginRespond(
    val response : Response = Response(),
    val results: User = User()
) : Parcelable
