/*
 * Drives the login screen. The forgot-password link pushes ForgotPasswordFragment, the phone field
 * is formatted as the user types, and the login button encrypts the trimmed password and passes it
 * with the username to a new LoginViewModel, with this fragment as the callback. LoginViewModel
 * then reports back through onLoginSuccess or onLoginError. A 200 login code stores the access
 * token and starts a user-info request; a 200 result from that request fills the preferences and
 * replaces this activity with MainActivity, while every other outcome ends in dismissLoading and a
 * snackbar at the top.
 */
package com.norbeto.app.lp.ui.login

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.telephony.PhoneNumberFormattingTextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import com.google.android.material.button.MaterialButton
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputEditText
import com.norbeto.app.lp.BaseFragment
import com.norbeto.app.lp.MainActivity
import com.norbeto.app.lp.ids.ViewIds
import com.norbeto.app.lp.api.ApiClient
import com.norbeto.app.lp.model.LoginTokenResponse
import com.norbeto.app.lp.utils.AesEncrypter
import com.norbeto.lpappmw.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

@Suppress("DEPRECATION")
class LoginFragment : BaseFragment(), LoginViewModel.LoginCallback {

    /**
     * Assigned in onCreateView; the login callbacks use it to anchor their snackbars, so they rely
     * on onCreateView having run first.
     */
    private lateinit var rootView: View


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_login, container, false)

       // The hosting activity must implement FragmentNavigator, or this cast throws
       // ClassCastException when the link is tapped.
       rootView.findViewById<TextView>(ViewIds.txtforgotpassword).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                (activity as FragmentNavigator).showFragmentWithBackStack(ForgotPasswordFragment(),true)
            }

        })
       // Digits typed in the username field get phone-number formatting, and the login button
       // reads the formatted text with its separators; trim() removes only leading and trailing
       // whitespace.
       rootView.findViewById<TextInputEditText>(ViewIds.usernametxt).addTextChangedListener(PhoneNumberFormattingTextWatcher())

        rootView.findViewById<MaterialButton>(ViewIds.btn_login).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                hideKeyboard()
                // A new view model is created on each tap, so no login state carries over between
                // attempts.
                val loginViewModel = LoginViewModel()
                val username = rootView.findViewById<TextInputEditText>(ViewIds.usernametxt)!!.text.toString().trim()
                val password = rootView.findViewById<TextInputEditText>(ViewIds.password_edit_text)!!.text.toString().trim()
                // Only the password is encrypted, with the same fixed key and IV strings that
                // ResetPasswordFragment uses; the username is sent as typed.
                val encryptpass = AesEncrypter.encrypt("aesEncryptionKey","encryptionIntVec",password)
                loginViewModel.login(this@LoginFragment,username,encryptpass)
               }

        })

        return rootView
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Hidden gesture: repeated quick taps on the version text open the confirm dialog
        rootView.findViewById<TextView>(ViewIds.txtverion).setOnTouchListener(object :
            View.OnTouchListener {
            // These fields live in the listener object, so the tap run survives from one touch to
            // the next for as long as this listener stays attached.
            private var lastTapTime = 0L
            private var downTime = 0L
            private var tapCount = 0
            private val handler = Handler()

            @SuppressLint("ClickableViewAccessibility")
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        downTime = System.currentTimeMillis()
                    }
                    MotionEvent.ACTION_UP -> {
                        handler.removeCallbacksAndMessages(null)
                        // A press held longer than the tap timeout clears the run. tapCount is
                        // then 0, so the next check sets it to 1 and the long press counts as a
                        // new first tap.
                        if (System.currentTimeMillis() - downTime > ViewConfiguration.getTapTimeout()) {
                            // Press held too long, reset tap count
                            tapCount = 0
                            lastTapTime = 0L
                        }
                        // Example: if each tap is released within the double-tap timeout of the
                        // one before, the count goes 1, 2, 3 and so on. The ninth tap shows a
                        // toast reading "9", the twelfth opens the dialog, the thirteenth shows
                        // "13", and later taps show nothing. A longer pause starts the count again
                        // at 1.
                        if (tapCount > 0 && System.currentTimeMillis() - lastTapTime < ViewConfiguration.getDoubleTapTimeout()) {
                            // Quick follow-up tap, increment tap count
                            tapCount++
                        } else {
                            // First tap, reset tap count
                            tapCount = 1
                        }
                        lastTapTime = System.currentTimeMillis()
                        if (tapCount in 9..13) {
                            // Show the tap count for taps 9 to 13
                            Toast.makeText(activity, tapCount.toString(), Toast.LENGTH_SHORT).show()
                        }
                        if (tapCount == 12) {
                            // Show the confirm dialog
                            val confirmDialog = OtpVerificationFragment()
                            // The dialog opens only once per run, because the count keeps rising
                            // past 12. activity!! throws if the fragment is no longer attached.
                            confirmDialog.show(activity!!.supportFragmentManager, "confirm")
                        }
                    }
                }
                // Returning true consumes every touch event, so the label gets no normal click
                // handling.
                return true
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
    // function on Login Success

    @SuppressLint("CheckResult")
    override fun onLoginSuccess(respond: LoginTokenResponse) {
        // Only code 200 goes on to the user-info request; any other code ends the flow here and
        // shows the server's message.
        when(respond.response.code){
            200 -> {
               subscribeToTopic("LAUNDRPLANT")
                // expireIn falls back to 0 when absent. The token is also set on ApiClient before
                // createApi() builds the user-info call.
                BaseFragment.prefsUtil.setToken(respond.data.accessToken.toString())
                BaseFragment.prefsUtil.expireIn = respond.data.expireIn ?: 0L
                ApiClient.authToken = respond.data.accessToken.toString()
                val call = ApiClient.createApi().getUserInfo()
                // The request runs on the IO scheduler and its result arrives on the main thread,
                // which the snackbar, preference and activity work below needs.
                call.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { t ->
                            dismissLoading()
                            when(t.response.code){
                                200 ->{
                                    setUser(t.user)
                                    BaseFragment.prefsUtil.setLoggedIn(true)
                                    // isAdmin and email must be non-null, or the !! operator
                                    // throws. The image value is saved both as the profile and as
                                    // the image path.
                                    BaseFragment.prefsUtil.setAdmin(t.user.isAdmin!!)
                                    BaseFragment.prefsUtil.setUserId(t.user.id)
                                    BaseFragment.prefsUtil.setEmail(t.user.email!!)
                                    BaseFragment.prefsUtil.setFirstName(t.user.firstName)
                                    BaseFragment.prefsUtil.setLastName(t.user.lastName)
                                    BaseFragment.prefsUtil.setGender(t.user.gender)
                                    BaseFragment.prefsUtil.setProfile(t.user.image)
                                    BaseFragment.prefsUtil.setPhoneNumber(t.user.phone)
                                    BaseFragment.prefsUtil.setImagePath(t.user.image)
                                    val intent = Intent(activity, MainActivity::class.java)
                                    startActivity(intent)
                                    // Finishing this activity after starting MainActivity stops
                                    // the back button from returning to the login screen.
                                    activity?.finish()
                                }else->{
                                    showSnackbar(t.response.message.toString(), Gravity.TOP, rootView, Snackbar.LENGTH_LONG)
                                }
                            }

                        }
                    ) { error ->
                        dismissLoading()
                     showSnackbar(error.message.toString(), Gravity.TOP, rootView, Snackbar.LENGTH_LONG)
                    }
            }else->{
            dismissLoading()
            showSnackbar(respond.response.message.toString(), Gravity.TOP, rootView, Snackbar.LENGTH_LONG)
            }
        }
    }

    /**
     * Mirrors the non-200 branches: it ends the loading state and shows the error message at the
     * top.
     */
    override fun onLoginError(throwable: Throwable) {
        dismissLoading()
        showSnackbar(throwable.message.toString(), Gravity.TOP, rootView, Snackbar.LENGTH_LONG)
    }
}
