package com.norbeto.app.lp.model

/** Represent request response detail: a code and a message. */
data class ResponseState(val code: Long, val message: String)
