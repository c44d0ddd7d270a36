/*
 * Describes one discard request: who asked, when, how many, and why.
 */
package com.norbeto.app.lp.model

data class Discards(
    val id: Long = 0,
    val requestDate: Long = 0,
    val numDiscard: Int = 0,
    val note: String = "",
    val reason: String = "",
    val requestBy: User = User()
)
