/*
 * Discard-approval detail reply: status block, count, and result rows.
 */
package com.norbeto.app.lp.model

import java.util.ArrayList

data class ApprovalDiscardDetailModelResponse(
    val response: ResponseClassDiscardApprovalDetail,
    val length: Long,
    val results: ArrayList<ResultDiscardApprovalDetail>
)
