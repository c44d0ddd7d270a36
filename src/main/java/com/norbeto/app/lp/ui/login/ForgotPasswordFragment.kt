/*
 * Runs the first step of password recovery, where the user enters a backup email to get a PIN. The
 * send click rejects an empty field and calls ForgotPasswordRetrofit with this fragment as the
 * callback. On a 200 code, the email is handed on through the activity intent and
 * ConfirmCodeFragment is shown. Otherwise, the server's message appears as a snackbar.
 */
package com.norbeto.app.lp.ui.login

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import com.google.android.material.button.MaterialButton
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputEditText
import com.norbeto.app.lp.BaseFragment
import com.norbeto.app.lp.model.ForgotPasswordRequestBody
import com.norbeto.app.lp.model.ForgotPasswordResponse
import com.norbeto.app.lp.model.ForgotPasswordRetrofit
import com.norbeto.app.lp.ids.ViewIds
import com.norbeto.lpappmw.R

class ForgotPasswordFragment : BaseFragment(), ForgotPasswordRetrofit.RequestPINCallBack {

    lateinit var root: View

    override fun onDestroyView() {

        super.onDestroyView()
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        root =inflater.inflate(R.layout.fragment_forgot_password, container, false)


        // Pops every back-stack entry, returning to the screen beneath them.
        root.findViewById<TextView>(ViewIds.backToLogin).setOnClickListener {
            (activity as AppCompatActivity).supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }

        root.findViewById<MaterialButton>(ViewIds.send_email_button).setOnClickListener {
            val email=root.findViewById<TextInputEditText>(ViewIds.emailtxt)
            // Only an empty string is rejected; whitespace or any other text is sent as typed.
            if (email.text.toString() == "") {
                showSnackbar("Please Enter your backup email !",Gravity.TOP,root,Snackbar.LENGTH_LONG)
            } else {
                ForgotPasswordRetrofit().RequestPIN(this, ForgotPasswordRequestBody(
                    email = email.text.toString()))
            }
        }
        return root
    }

    override fun requestPINCodeError(error: Throwable) {
        dismissLoading()
     // If the throwable has no message, toString on null makes the snackbar show the text null.
     showSnackbar(error.message.toString(),Gravity.TOP,root,Snackbar.LENGTH_LONG)
    }

    override fun requestPINCodeSuccess(respond: ForgotPasswordResponse) {
        val code=respond.response.code
        dismissLoading()

        if (code==200){

            // Must run before showFragmentWithBackStack, because ConfirmCodeFragment reads "email" from the
            // intent in onCreateView.
            activity?.intent?.putExtra("email", root.findViewById<TextInputEditText>(ViewIds.emailtxt).text.toString())
            (activity as FragmentNavigator).showFragmentWithBackStack(ConfirmCodeFragment(), true)
        }else{
            // Any code other than 200 shows the message text the server returned.
            val message=respond.response.message
            showSnackbar(message , Gravity.TOP,root,Snackbar.LENGTH_LONG)
        }
    }



}
