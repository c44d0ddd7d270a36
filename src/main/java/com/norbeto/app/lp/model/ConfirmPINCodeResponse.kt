/*
 * Wraps an optional PIN confirmation payload, which is null until set.
 */
package com.norbeto.app.lp.model

data class ConfirmPINCodeResponse(
    var response: ResponseConfirmData? = null,
)
