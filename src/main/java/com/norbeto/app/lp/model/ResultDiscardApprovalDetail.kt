/*
 * Parcelable discard-approval record; the Parcelize plugin generates its parcel code from the
 * constructor properties, and only reason is mutable.
 */
package com.norbeto.app.lp.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ResultDiscardApprovalDetail(
    val id: Long,
    val linen: Linen = Linen(),
    val cycleNum: Long,
    val requestBy: String? = "",
    var reason: String? = "",
    val note:String?="",
    val imagePath:String?=""
) : Parcelable
