/*
 * Describes one linen item, nesting its status, color, category, manufacture and register history
 * as objects.
 */
package com.norbeto.app.lp.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Every field has a default, so Linen() builds an empty item that can be passed as a Parcelable.
 */
@Parcelize
data class Linen(
    val id: Long = 0,
    val tagId: String = "",
    val description: String = "",
    val size: String = "",
    val name: String = "",
    val price: Float = 0f,
    val place: Int = 0,
    val linenStatus: LinenStatus = LinenStatus(),
    val cycleNum: Int = 0,
    val color: Color = Color(),
    val category: Category = Category(),
    val manufacture: Manufacture = Manufacture(),
    val registerHistory: RegisterHistory = RegisterHistory()
) : Parcelable
