/*
 * Login credentials plus a nullable type that defaults to 0; only the credentials are mutable.
 */
package com.norbeto.app.lp.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class LoginRequest(
    var username : String = "",
    var password : String = "",
    val type : Int? = 0
) : Parcelable
