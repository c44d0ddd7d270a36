/*
 * Envelope pairing a StockResponse with StockResults; both may be null, so callers check each.
 */
package com.norbeto.app.lp.model

data class StockResponseResult(
        val response: StockResponse?,
        val results: StockResults?
)
