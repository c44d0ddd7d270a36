/*
 * Holds a response status, a list of notifications and a length count kept apart from the list's
 * size.
 */
package com.norbeto.app.lp.model

data class NotificationRespond(
    val length: Int = 0,
    val response: Response = Response(),
    val results: ArrayList<NotificationModel> = ArrayList<NotificationModel>()
)
