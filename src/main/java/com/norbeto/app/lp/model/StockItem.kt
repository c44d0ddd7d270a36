/*
 * Mutable stock row whose nullable fields default to an empty string and 0.
 */
package com.norbeto.app.lp.model

data class StockItem(
    var status: String? = "",
    var total : Long? =0,
    var statusId : Long? =0
)
