/*
 * Request body carrying the phone number for an approval PIN.
 */
package com.norbeto.app.lp.model

data class ApprovalPINRequestBody(
    val phoneNumber: String? = ""
)
