/*
 * Groups a code, status and date with user and driver scans; every field has an empty or zero
 * default.
 */
package com.norbeto.app.lp.model

data class ScanResults(

    val code: String = "",
    val transStatus: String = "",
    val transDate: Long = 0,
    val userScan: ArrayList<UserScan> = arrayListOf(),
    val driverScan: DriverScan = DriverScan(),

    )
