/*
 * Holds five nullable contact fields, each defaulting to an empty string.
 */
package com.norbeto.app.lp.model

data class UserUppdate(
    var firstName: String? = "",
    var lastName: String? = "",
    var gender: String? = "",
    var email: String? = "",
    var phone: String? = ""
)
