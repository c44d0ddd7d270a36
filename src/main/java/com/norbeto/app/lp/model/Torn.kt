/*
 * Nullable total for one linen status id, the same shape as Soil and Stain.
 */
package com.norbeto.app.lp.model

data class Torn(
    val total: Long?,
    val linenStatusId: Long?
)
