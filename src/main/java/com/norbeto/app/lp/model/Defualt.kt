/*
 * Holds only a Response, which defaults to a new empty Response.
 */
package com.norbeto.app.lp.model

data class Defualt(
    val response: Response = Response()
) {

}
