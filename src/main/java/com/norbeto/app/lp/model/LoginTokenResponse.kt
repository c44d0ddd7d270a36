/*
 * Pairs token data, which has no default, with a response status.
 */
package com.norbeto.app.lp.model

data class LoginTokenResponse(
    var data: LoginTokenData,
    val response: Response = Response()
)
