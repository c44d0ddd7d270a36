/*
 * Pairs a nullable total with a nullable linen status id.
 */
package com.norbeto.app.lp.model

data class Clean(

    val total: Long?,

    val linenStatusId: Long?
)
