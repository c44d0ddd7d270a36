/*
 * Same shape as Soil: a nullable total tagged by its linenStatusId.
 */
package com.norbeto.app.lp.model

data class Stain(
    val total: Long?,
    val linenStatusId: Long?
)
