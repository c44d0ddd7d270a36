/*
 * Groups a ResponseState with its Results into one PIN response.
 */
package com.norbeto.app.lp.model

data class ResponsePIN(
    val response: ResponseState,
    val results: Results
)
