/*
 * Wraps a required StockDetailItemResult payload; response falls back to Response() when omitted.
 */
package com.norbeto.app.lp.model

data class StockDetailItemRespond(
    val response: Response = Response(),
    val results: StockDetailItemResult
)
