/*
 * Holds a nullable access token, its type and an expiry value.
 */
package com.norbeto.app.lp.model

data class LoginTokenData(
    val expireIn: Long? = 0,
    var accessToken: String? = null,
    val tokenType: String? = null,
)
