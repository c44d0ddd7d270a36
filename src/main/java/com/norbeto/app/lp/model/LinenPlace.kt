/*
 * Holds a place's id and name, parcelable, with empty defaults.
 */
package com.norbeto.app.lp.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class LinenPlace(
    val id : Long = 0,
    val name : String = ""
) : Parcelable
