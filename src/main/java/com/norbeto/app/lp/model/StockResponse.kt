/*
 * Nullable code and message, used as the response part of StockResponseResult.
 */
package com.norbeto.app.lp.model

data class StockResponse(
    val code: Long?,
    val message: String?
)
