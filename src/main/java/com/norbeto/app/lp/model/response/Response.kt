/*
 * Status code and message, embedded in both linen list responses.
 */
package com.norbeto.app.lp.model.response

data class Response(

    val code: Int = 0,
    val message: String = ""
)
