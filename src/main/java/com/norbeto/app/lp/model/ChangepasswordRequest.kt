/*
 * Holds current, new and confirmation password inputs as mutable nullable strings, each starting
 * empty.
 */
package com.norbeto.app.lp.model

data class ChangepasswordRequest(

    var currentInputPassword: String? = "",

    var newInputPassword: String? = "",

    var confirmPassword: String? = ""
)
