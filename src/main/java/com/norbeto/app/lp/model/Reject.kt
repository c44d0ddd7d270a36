/*
 * Plain value pair of a Long total and a linen status id.
 */
package com.norbeto.app.lp.model

data class Reject(
    val total: Long,
    val linenStatusId: Long
)
