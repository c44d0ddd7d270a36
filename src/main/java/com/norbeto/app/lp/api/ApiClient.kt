/*
 * Builds the Retrofit Api the app calls. A singleton holds the server base URL and the bearer
 * token. It first makes an OkHttpClient that checks certificates against the platform trust store,
 * then adds the auth header, timeouts, and Gson and RxJava2 adapters. createApi reads baseUrl each
 * time it runs, so callers can point it at another server before building.
 */
package com.norbeto.app.lp.api

import com.norbeto.app.lp.MainActivity
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.security.KeyStore
import java.security.SecureRandom
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

object ApiClient {
    var baseUrl = MainActivity.BASEURL
    /**
     * Computed once when the object initializes, so a later change to baseUrl does not change this
     * value.
     */
    val imageUrl= "$baseUrl"+"laundry/users/images/"
    /**
     * AuthInterceptor reads this on every request, so assigning a new token affects all later
     * calls.
     */
    var authToken =  MainActivity.getAccessToken()

    private fun createHttpClient(): OkHttpClient {
        try {
            // Trust only the certificates of the platform's default trust store
            val trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
            trustManagerFactory.init(null as KeyStore?)
            val trustManagers: Array<TrustManager> = trustManagerFactory.trustManagers
            val sslContext = SSLContext.getInstance("SSL")
            sslContext.init(null, trustManagers, SecureRandom())
            val sslSocketFactory = sslContext.socketFactory

            val builder = OkHttpClient.Builder()
            // Assumes the first trust manager returned is the X509 one.
            builder.sslSocketFactory(sslSocketFactory, trustManagers[0] as X509TrustManager)

            return builder.build()
        } catch (e: Exception) {
            // Wraps checked setup errors, so createApi fails at once instead of returning a
            // client.
            throw RuntimeException(e)
        }
    }
    fun createApi(): Api {
        // newBuilder copies the base client's SSL settings, and the built client shares its
        // connection pool.
        val httpClient = createHttpClient().newBuilder()

        val loggingInterceptor = HttpLoggingInterceptor()
        loggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
        httpClient.addInterceptor(AuthInterceptor())

        httpClient.connectTimeout(20, TimeUnit.SECONDS)
        httpClient.readTimeout(20, TimeUnit.SECONDS)

        val client = httpClient.build()

        // Retrofit rejects a base URL that does not end in "/".
        val retrofit = Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(client)
            .build()

        return retrofit.create(Api::class.java)
    }

}
