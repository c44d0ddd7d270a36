/*
 * A base fragment that other screens extend for a shared connectivity banner, a loading overlay,
 * keyboard hiding and Firebase topic subscriptions. Between onStart and onStop it registers a
 * connectivity broadcast receiver and listens to it. A lost connection shows an indefinite
 * Snackbar at the top, and a restored connection dismisses it. The loading flag and prefsUtil live
 * in the companion object, so every instance shares them.
 */
package com.norbeto.app.lp

import android.content.Context
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Vibrator
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.messaging.FirebaseMessaging
import com.norbeto.app.lp.model.User
import com.norbeto.app.lp.utils.LoadingView
import com.norbeto.app.lp.utils.NetworkStateReceiver
import com.norbeto.app.lp.utils.UserPrefs

open class BaseFragment : Fragment(), NetworkStateReceiver.NetworkStateListener {
    private var snackbar: Snackbar? = null
    private var loadingDialog: LoadingView? = null

    private var container: ViewGroup? = null

    private var user = User()

    // Replaces the current user
    fun setUser(newUser: User) {
        user = newUser
    }

    private val networkReceiver = NetworkStateReceiver()


    override fun onDestroyView() {
        super.onDestroyView()
    }


    /**
     * The Snackbar is kept in a field so that onStop and onNetworkAvailable can dismiss it later.
     * Gravity is written into the view's layout params, whose type depends on the parent layout. A
     * null duration throws at the !! unwrap.
     */
    fun showSnackbar(message: String, gravity: Int, v: View, duration: Int?) {
        // Create a Snackbar
        snackbar = Snackbar.make(v, message, duration!!)

        // Apply the gravity to the Snackbar's layout params
        val snackbarView = snackbar?.view
        if (snackbarView?.layoutParams is CoordinatorLayout.LayoutParams) {
            val params = snackbarView.layoutParams as CoordinatorLayout.LayoutParams
            params.gravity = gravity
            snackbarView.layoutParams = params
        } else {
            val params = snackbarView?.layoutParams as FrameLayout.LayoutParams
            params.gravity = gravity
            snackbarView?.layoutParams = params
        }
        // Show the Snackbar
        snackbar?.show()
    }

    @JvmOverloads
    open fun showLoading(opacity: Float? = 0.3f) {
        if (loadingDialog == null) {
            loadingDialog = LoadingView(activity as AppCompatActivity)
            loadingDialog!!.show(activity as AppCompatActivity, opacity, container)
        }
        isLoadingShown = true
    }

    /**
     * Nulling the field lets the next showLoading build a fresh LoadingView.
     */
    open fun dismissLoading() {
        isLoadingShown = false
        loadingDialog?.dismiss()
        loadingDialog = null
    }

    fun hideKeyboard() {
        val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        imm?.hideSoftInputFromWindow(view?.windowToken, 0)
    }

    /**
     * Unregistering here must pair with the registration in onStart, because Android throws
     * IllegalArgumentException for a receiver that is not registered.
     */
    override fun onStop() {
        super.onStop()
        snackbar?.dismiss()

        // Unregister the network receiver when the fragment stops
        networkReceiver.removeListener(this@BaseFragment)
        context!!.unregisterReceiver(networkReceiver)
    }

    fun subscribeToTopic(topic: String){
        println("On subscribe .............................................")
        FirebaseMessaging.getInstance().subscribeToTopic(topic)
            .addOnCompleteListener(SubscribeListener)
    }

    override fun onStart() {
        super.onStart()

        networkReceiver.addListener(this@BaseFragment)
        val filter = IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
        context!!.registerReceiver(networkReceiver, filter)

    }

    /**
     * prefsUtil lives in the companion object, so each onCreate overwrites it for every instance.
     * Reading it before any fragment has been created throws UninitializedPropertyAccessException.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        prefsUtil = UserPrefs(activity as AppCompatActivity)
        val vibrator = context?.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator


        super.onCreate(savedInstanceState)
    }

    fun unsubscribeFromTopic(topic: String){
        println("On subscribe .............................................")
        FirebaseMessaging.getInstance().unsubscribeFromTopic(topic)
            .addOnCompleteListener(UnsubscribeListener)
    }

    /**
     * The banner stays until onNetworkAvailable or onStop dismisses it. This call needs the
     * fragment's view to exist, or view!! throws.
     */
    override fun onNetworkUnavailable() {
        showSnackbar("No Internet Connection", Gravity.TOP, view!!, Snackbar.LENGTH_INDEFINITE)
    }

    override fun onNetworkAvailable() {
        snackbar?.dismiss()
    }

    companion object {
        /**
         * One flag is shared by all fragments, so a dismissLoading in any fragment clears it for
         * the others too.
         */
        private var isLoadingShown = false

        fun setLoadingShown(value: Boolean) {
            isLoadingShown = value
        }

        fun isLoadingShown(): Boolean {
            return isLoadingShown
        }

        lateinit var prefsUtil: UserPrefs

    }

}
