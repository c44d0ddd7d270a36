/*
 * Non-null result code and message for a forgotten-password request.
 */
package com.norbeto.app.lp.model

data class ResponseForgotPasswordResult(
    val code: Int,
    val message: String
)
