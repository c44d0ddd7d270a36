/*
 * Holds a single nullable email field that defaults to an empty string.
 */
package com.norbeto.app.lp.model

data class ForgotPasswordRequestBody(
    var email: String? = "",
)
