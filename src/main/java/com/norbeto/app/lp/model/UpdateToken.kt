/*
 * Pairs a nullable user id with a nullable Firebase token string.
 */
package com.norbeto.app.lp.model

data class UpdateToken(
    var userId: Long? = 0,
    var firebaseToken: String? = "",
)
