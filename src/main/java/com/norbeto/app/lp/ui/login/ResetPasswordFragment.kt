/*
 * Handles the set-new-password screen. The confirm button checks that the two trimmed entries
 * match, encrypts each with the same fixed key and IV as LoginFragment, and sends both to a new
 * SavePasswordViewModel, along with the email from the hosting activity's intent and this fragment
 * as the callback. A 200 response pops the whole back stack, as the back-to-login link does; other
 * codes and errors dismiss loading and show a snackbar at the top.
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
import com.norbeto.app.lp.ids.ViewIds
import com.norbeto.app.lp.model.SavePasswordRequestBody
import com.norbeto.app.lp.model.SavePasswordResponse
import com.norbeto.app.lp.utils.AesEncrypter
import com.norbeto.lpappmw.R

class ResetPasswordFragment : BaseFragment(),SavePasswordViewModel.SavePasswordCallback {
    lateinit var rootView: View

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_save_password, container, false)
        // Popping with a null name and POP_BACK_STACK_INCLUSIVE removes every back-stack entry,
        // which returns to the screen shown before any fragment was pushed.
        rootView.findViewById<TextView>(ViewIds.backToLogin).setOnClickListener {
            (activity as AppCompatActivity).supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }
        rootView.findViewById<MaterialButton>(ViewIds.confirm_code_button).setOnClickListener {
            val password: String = rootView.findViewById<TextInputEditText>(ViewIds.password).text.toString().trim()
            val confirmPassword: String = rootView.findViewById<TextInputEditText>(ViewIds.confirm_password).text.toString().trim()
            // The comparison uses the trimmed plain text before encryption, and a mismatch stops
            // here without sending a request.
            if (password != confirmPassword) {
                showSnackbar("Password Not Match!", Gravity.TOP, rootView, Snackbar.LENGTH_LONG)
                return@setOnClickListener
            }
            val encryptPassword = password.let {
                AesEncrypter.encrypt(
                    "aesEncryptionKey",
                    "encryptionIntVec",
                    it
                )
            }
            val reEncryptPassword = confirmPassword.let {
                AesEncrypter.encrypt(
                    "aesEncryptionKey",
                    "encryptionIntVec",
                    it
                )
            }
            val requestBody = SavePasswordRequestBody(encryptPassword,reEncryptPassword)
            // The email must come from the activity's launching intent under the "email" extra; if
            // it is missing, email!! throws when the button is tapped.
            val email=activity?.intent?.getStringExtra("email")
             val viewModel = SavePasswordViewModel()
            viewModel.savePassword(this,email!!,requestBody)
        }
        return rootView
    }

    override fun onSavePasswordSuccess(respond: SavePasswordResponse) {
        dismissLoading()
        // response must be non-null, or the !! operator throws. Only code 200 counts as saved;
        // every other code shows the mismatch message, whatever message the server sent.
        when(respond.response!!.code){
            200 -> {
                (activity as AppCompatActivity).supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            }else->{
                showSnackbar("Your Password not Match !", Gravity.TOP, rootView, Snackbar.LENGTH_LONG)
            }
        }
    }

    override fun onSavePasswordError(throwable: Throwable) {
        dismissLoading()
        showSnackbar(throwable.message.toString(), Gravity.TOP, rootView, Snackbar.LENGTH_LONG)
    }

}
