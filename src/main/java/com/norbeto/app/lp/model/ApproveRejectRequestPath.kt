/*
 * Wraps a single Long id as this type's only value.
 */
package com.norbeto.app.lp.model

data class ApproveRejectRequestPath(

    val id: Long
)
