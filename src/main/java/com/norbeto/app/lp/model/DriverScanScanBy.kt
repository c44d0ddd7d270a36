/*
 * Data class for a person's record; every field has a default, and only id can be reassigned.
 */
package com.norbeto.app.lp.model

data class DriverScanScanBy(
    var id: Long = 0,
    val code: String = "",
    val pin: String = "",
    val firstName: String = "",
    val lastName: String = "",
    val gender: String = "",
    val phone: String = "",
    val description: String = "",
    val status: Boolean = false,
    val fullName: String = ""
)
