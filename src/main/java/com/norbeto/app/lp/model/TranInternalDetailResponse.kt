/*
 * Pairs a Response with one TranInternalDetailModel result; neither field has a default, so both
 * must be supplied.
 */
package com.norbeto.app.lp.model

data class TranInternalDetailResponse(
    var response: Response,
    var results: TranInternalDetailModel
) {
}
