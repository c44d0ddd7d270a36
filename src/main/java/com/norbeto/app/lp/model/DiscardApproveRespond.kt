/*
 * Bundles a length, a Response and a list of discard approval models.
 */
package com.norbeto.app.lp.model

data class DiscardApproveRespond(
    val length: Int = 0,
    val response: Response = Response(),
    val results: ArrayList<DiscardApproveModel> = arrayListOf()
) {

}
