/*
 * Wraps a single required token string, with no default value.
 */
package com.norbeto.app.lp.model

data class RefreshToken(
    val token: String
)
