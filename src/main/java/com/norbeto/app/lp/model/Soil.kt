/*
 * Pairs a nullable total with the linen status id it counts.
 */
package com.norbeto.app.lp.model

data class Soil(
    val total: Long?,
    val linenStatusId: Long?
)
