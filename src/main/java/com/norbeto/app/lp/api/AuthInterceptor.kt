/*
 * Rewrites every outgoing request so it carries a JSON content type and a bearer Authorization
 * header taken from ApiClient.authToken at that moment.
 */
package com.norbeto.app.lp.api

import okhttp3.Interceptor
import okhttp3.Response

class AuthInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val newRequest = chain.request().newBuilder()
            .header("Content-Type", "application/json")
            .header("Authorization", "Bearer ${ApiClient.authToken}")
            .build()
        return chain.proceed(newRequest)
    }
}
