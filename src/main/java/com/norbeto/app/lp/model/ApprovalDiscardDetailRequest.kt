/*
 * Request body naming the discard-approval record by id.
 */
package com.norbeto.app.lp.model

data class ApprovalDiscardDetailRequest(
    val id: Int? = 0
)
