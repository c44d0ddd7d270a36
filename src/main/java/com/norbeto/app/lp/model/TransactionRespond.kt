/*
 * Groups a transaction list with a length and a response object.
 */
package com.norbeto.app.lp.model

data class TransactionRespond(
    val length: Int = 0,
    val response: Response = Response(),
    val results: ArrayList<TransactionModel> = arrayListOf()
)
