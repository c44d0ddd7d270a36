/*
 * Receives push messages and new registration tokens from Firebase. Data messages marked for
 * Android are turned into a system notification through FirebaseNotifier. A new token is posted to
 * the server for the stored user, with a toast showing success or failure.
 */
package com.norbeto.app.lp.firebase

import android.annotation.SuppressLint
import android.app.NotificationManager
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.norbeto.app.lp.api.ApiClient
import com.norbeto.app.lp.model.UpdateToken
import com.norbeto.app.lp.utils.UserPrefs
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class MyFirebaseMessagingService : FirebaseMessagingService() {

    override fun onNewToken(token: String) {
        sendTokenToServer(token)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {

        // Uses only the data payload. A missing key turns into the text "null" through toString,
        // so the values passed on are never null.
        if (remoteMessage!!.data["osType"] == "Android") {
            val message = remoteMessage.data["body"].toString()
            val title =  remoteMessage.data["title"].toString()
            val tranCode =  remoteMessage.data["tranCode"].toString()
            val type =  remoteMessage.data["type"].toString()

            showNotification(message,title,tranCode,type)

        }

    }


    private fun showNotification(message: String?, title: String?, tranCode: String, type: String) {
        val notificationManager = ContextCompat.getSystemService(
            applicationContext,
            NotificationManager::class.java
        ) as NotificationManager

        // title cannot be null here, since every value above comes from toString.
        FirebaseNotifier.sendNotification(notificationManager, message, applicationContext,title!!,tranCode, type)

    }


    @SuppressLint("CheckResult")
    private fun sendTokenToServer(token : String) {
        // Must run before createApi, which reads baseUrl when it builds.
        ApiClient.baseUrl = UserPrefs(applicationContext).baseUrl
        // Throws if no user id is stored or if it is not numeric.
        val updateToken = UpdateToken(
            userId =UserPrefs(applicationContext).userId!!.toLong(),
            firebaseToken =token)

        // Runs the request on the IO pool and shows the toasts on the main thread. The
        // subscription is not kept.
        ApiClient.createApi().updateToken(updateToken!!)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { it ->
                    Toast.makeText(applicationContext, "Token Updated", Toast.LENGTH_LONG).show()
                },
                { e ->
                    Toast.makeText(applicationContext, e.message.toString(), Toast.LENGTH_LONG).show()
                }

            )
    }
}
