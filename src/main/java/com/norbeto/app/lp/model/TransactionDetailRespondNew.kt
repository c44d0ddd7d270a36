/*
 * Pairs a Response, defaulting to Response(), with ScanResults that must always be supplied.
 */
package com.norbeto.app.lp.model

data class TransactionDetailRespondNew(
    val response: Response = Response(),
    val results: ScanResults
)
