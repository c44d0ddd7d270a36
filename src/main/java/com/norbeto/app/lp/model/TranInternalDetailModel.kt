/*
 * Holds one internal transaction's header fields, nullable type and ids, and its list of linen
 * categories; every field is mutable.
 */
package com.norbeto.app.lp.model

data class TranInternalDetailModel(var id: Long,
                    var trans_date: Long,
                    var code: String,
                    var driver: String,
                    var type: Int?,
                    var delivery_status: Int,
                    var lc_id: Long?,
                    var lp_id: Long?,
                    var linen_categoty: ArrayList<LinenCategoryInternal>)
