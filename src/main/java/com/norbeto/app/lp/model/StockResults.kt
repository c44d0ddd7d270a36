/*
 * Groups five nullable per-status entries: torn, soil, reject, clean and stain.
 */
package com.norbeto.app.lp.model

data class StockResults(
        val torn: Torn?,
        val soil: Soil?,
        val reject: Reject?,
        val clean: Clean?,
        val stain: Stain?
)
