/*
 * Result of a PIN request, holding a numeric code and message text.
 */
package com.norbeto.app.lp.model

data class RequestPINResponse(
    val code: Long,
    val message: String
)
