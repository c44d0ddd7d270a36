/*
 * Pairs the scanning User, a type code and a title with six Long counters, all defaulting to zero.
 */
package com.norbeto.app.lp.model

data class UserScan(
    val scanBy: User = User(),
    val type: Int = 0,
    val totalSoil: Long = 0,
    val totalStain: Long = 0,
    val totalClean: Long = 0,
    val totalTreatment: Long = 0,
    val totalDiscard: Long = 0,
    val totalTorn: Long = 0,
    val title: String = ""
)
