/*
 * Carries a discard status, an approver id, a PIN code and an optional reason.
 */
package com.norbeto.app.lp.model

data class ApproveRejectRequestBody(

    val discardStatus: Int,
    val reason: String? = "",
    val approveBy: Int,
    val pinCode:String
)
