/*
 * Wraps a single required PIN code string, with no default value.
 */
package com.norbeto.app.lp.model

data class PINRequestBody(
    val pinCode: String
)
