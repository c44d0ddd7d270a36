/*
 * Holds the save-password result code and message; both may be null.
 */
package com.norbeto.app.lp.model

data class SavePasswordResponseData(
    val code: Int?,
    val message: String?
)
