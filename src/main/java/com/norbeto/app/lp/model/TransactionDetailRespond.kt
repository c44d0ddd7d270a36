/*
 * Bundles a length, a Response and TransactionDetail results, each defaulting to zero or empty.
 */
package com.norbeto.app.lp.model

data class TransactionDetailRespond(
    val length: Int = 0,
    val response: Response = Response(),
    val results: ArrayList<TransactionDetail> = ArrayList()
) {
}
