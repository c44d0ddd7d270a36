/*
 * Records who made a driver scan, its type and title, and the totals for each category.
 */
package com.norbeto.app.lp.model

data class DriverScan(
    val scanBy: DriverScanScanBy = DriverScanScanBy(),
    val type: Int = 0,
    val totalSoil: Long = 0,
    val totalStain: Long = 0,
    val totalDiscard: Long = 0,
    val totalTorn: Long = 0,
    val totalClean: Long = 0,
    val title: String = ""
)
