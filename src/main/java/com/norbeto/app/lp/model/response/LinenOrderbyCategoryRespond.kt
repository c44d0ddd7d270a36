/*
 * Pairs a status response with the per-category linen counts.
 */
package com.norbeto.app.lp.model.response

data class LinenOrderbyCategoryRespond(

    val response: Response = Response(),
    val results: ArrayList<LinenByCategory> = arrayListOf()
)
