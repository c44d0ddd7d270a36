/*
 * Wraps the PIN request response returned for discard approval.
 */
package com.norbeto.app.lp.model

data class ApprovalDiscardPINResponseResult(
    val response: RequestPINResponse
)
