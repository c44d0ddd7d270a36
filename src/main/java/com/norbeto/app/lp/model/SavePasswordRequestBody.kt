/*
 * Carries a new password and its confirmation as a request body.
 */
package com.norbeto.app.lp.model

data class SavePasswordRequestBody(
    val password: String,
    val confirmPassword: String
)
