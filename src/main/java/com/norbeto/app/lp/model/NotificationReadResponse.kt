/*
 * Wraps just a response status, which, unlike in sibling models, has no default.
 */
package com.norbeto.app.lp.model

data class NotificationReadResponse(
    val response: Response
)
