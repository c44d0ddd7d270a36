/*
 * Mutable, non-parcelable record pairing a category id and name with a quantity.
 */
package com.norbeto.app.lp.model

data class LinenCategoryInternal(
    var category_id : Long,
    var qty : Int,
    var category_name : String
)
