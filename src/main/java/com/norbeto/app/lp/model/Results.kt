/*
 * Plain record needing only an id and status flag; other fields are nullable, defaulting to empty
 * text, and company accepts any type.
 */
package com.norbeto.app.lp.model

data class Results(
    val id: Long,
    val code: String? = "",
    val pin: String? = "",
    val firstName: String? = "",
    val lastName: String? = "",
    val gender: String? = "",
    val description: String? = "",
    val company: Any? = "",
    val status: Boolean,
    val version: String? = "",
    val createByID: String? = "",
    val updatedByID: String? = ""
)
