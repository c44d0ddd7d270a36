/*
 * Describes one notification: its text, image, read and status flags, creator and updater ids, a
 * creation date value, a linked transaction and optional discards.
 */
package com.norbeto.app.lp.model

data class NotificationModel(
    val id: Long = 0,
    val title: String = "",
    val message: String = "",
    val isRead: Boolean = false,
    val image: String = "",
    val view: Int = 0,
    val type: Int = 0,
    val status: Boolean = true,
    val createById: Long = 0,
    val createdDate: Long = 0,
    val updatedById: Long = 0,
    val transactions: TransactionModel = TransactionModel(),
    val discards: Discards? = null
)
