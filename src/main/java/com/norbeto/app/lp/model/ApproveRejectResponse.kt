/*
 * Pairs a numeric Long code with a message string.
 */
package com.norbeto.app.lp.model

data class ApproveRejectResponse(
    val code: Long,
    val message: String
)
