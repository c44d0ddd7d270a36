/*
 * Holds the numeric code and message of a discard approval detail response.
 */
package com.norbeto.app.lp.model

data class ResponseClassDiscardApprovalDetail(
    val code: Long,
    val message: String
)
