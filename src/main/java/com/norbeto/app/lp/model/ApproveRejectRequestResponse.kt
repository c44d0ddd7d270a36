/*
 * Wraps one ApproveRejectResponse under the field name response.
 */
package com.norbeto.app.lp.model

data class ApproveRejectRequestResponse(
    val response: ApproveRejectResponse
)
