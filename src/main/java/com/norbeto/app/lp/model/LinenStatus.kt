/*
 * Linen status with an id, a name and a flag that defaults to false.
 */
package com.norbeto.app.lp.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class LinenStatus (
    val id : Long = 0,
    val name : String = "",
    val status : Boolean = false
) : Parcelable
