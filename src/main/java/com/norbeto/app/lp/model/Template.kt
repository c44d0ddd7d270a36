/*
 * Parcelable template record; every field has a default, so Template() builds an empty one.
 */
package com.norbeto.app.lp.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Template(
    val id: Long = 0L,
    val name: String = "",
    val templateId: String = "",
) : Parcelable
