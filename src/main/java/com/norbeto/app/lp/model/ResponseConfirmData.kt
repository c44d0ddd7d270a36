/*
 * Confirmation result whose code and message are nullable, defaulting to 0 and empty.
 */
package com.norbeto.app.lp.model

data class ResponseConfirmData(
    val code: Int? = 0,
    val message: String? = ""
)
