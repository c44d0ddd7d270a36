/*
 * Wraps the save-password response data, which stays null until it is assigned.
 */
package com.norbeto.app.lp.model

data class SavePasswordResponse(
    var response: SavePasswordResponseData? = null
)
