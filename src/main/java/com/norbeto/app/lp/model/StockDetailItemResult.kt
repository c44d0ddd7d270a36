/*
 * Length and stockDetail default to 0 and empty; nothing here keeps them consistent.
 */
package com.norbeto.app.lp.model

data class StockDetailItemResult(
    val length: Int = 0,
    val stockDetail: ArrayList<StockLinenItem> = arrayListOf()
)
