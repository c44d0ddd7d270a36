/*
 * Pairs a status response and a length with linen items.
 */
package com.norbeto.app.lp.model.response

import com.norbeto.app.lp.model.Linen

data class LinenResponse(

    val length: Int = 0,
    val response: Response = Response(),
    val results: ArrayList<Linen> = arrayListOf()
)
