/*
 * Runs the PIN step of password recovery: a two-minute countdown, PIN confirmation and a resend
 * action. onCreateView builds and starts the timer, reads the email that the previous screen put
 * into the activity intent, and inflates the layout. It then wires three clicks: back to login,
 * confirm through ConfirmPinViewModel, and resend through ForgotPasswordRetrofit. Results come
 * back to this fragment through the two callback interfaces and are shown as snackbars, or lead to
 * the reset-password screen. The resend click restarts the shared timer, and onDestroyView cancels
 * it.
 */
package com.norbeto.app.lp.ui.login

import android.os.Bundle
import android.os.CountDownTimer
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.google.android.material.button.MaterialButton
import com.google.android.material.snackbar.Snackbar
import com.norbeto.app.lp.BaseFragment
import com.norbeto.app.lp.helper.OtpEditText
import com.norbeto.app.lp.model.ConfirmPINCodeResponse
import com.norbeto.app.lp.model.ForgotPasswordRequestBody
import com.norbeto.app.lp.model.ForgotPasswordResponse
import com.norbeto.app.lp.model.ForgotPasswordRetrofit
import com.norbeto.app.lp.ids.ViewIds
import com.norbeto.lpappmw.R

class ConfirmCodeFragment : BaseFragment(),ConfirmPinViewModel.ConfirmPinCallback , ForgotPasswordRetrofit.RequestPINCallBack {

    lateinit var root: View
    /**
     * Created in onCreateView, so onDestroyView can cancel it only after a view has been created.
     */
    private lateinit var timer: CountDownTimer

    override fun onDestroyView() {
        timer.cancel()
        super.onDestroyView()
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Counts down 120 s in 1 s ticks. A resend starts it again from the full 120 s.
        timer = object: CountDownTimer(120000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Example: with 95 000 ms left, seconds is 35 and the minute part below is 1. Each
                // part goes through R.string.timer before being joined as "( m:sec )".
                val seconds = (millisUntilFinished / 1000) % 60
                val sec= activity?.resources?.getString(R.string.timer,((seconds * 1000) / 1000).toString())
                val m= activity?.resources?.getString(R.string.timer,(millisUntilFinished/60000).toString())

                val finalTimer="( $m:$sec )"

                // Uses view? so that a tick arriving once the view is gone changes nothing.
                view?.findViewById<TextView>(ViewIds.countdownPIN)?.text=finalTimer
            }

            override fun onFinish() {
                root.findViewById<TextView>(ViewIds.countdownPIN).text=getString(R.string.timer,"PIN Expired ! ")

            }
        }
        timer.start()

        // Read once, when the view is created. If the extra is absent, the confirm click throws at
        // email!!.
        val email=activity?.intent?.getStringExtra("email")


        root=inflater.inflate(R.layout.fragment_confirm_code, container, false)

        root.findViewById<TextView>(ViewIds.backToLogin)
            .setOnClickListener {
                 // A null name with POP_BACK_STACK_INCLUSIVE pops every back-stack entry,
                 // returning to the screen beneath them.
                 fragmentManager?.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)            }

        root.findViewById<MaterialButton>(ViewIds.confirm_code_button)
            .setOnClickListener {
                val code=root.findViewById<OtpEditText>(ViewIds.et_otp)
                // An empty PIN stops here with a snackbar and sends no request.
                if (code.text!!.toString() == "") {
                    showSnackbar("Please Enter your PIN code !",Gravity.TOP,root,Snackbar.LENGTH_LONG)
                } else {
                    ConfirmPinViewModel().confirmPin(this,email!!,code.text.toString())
                }

            }

        root.findViewById<TextView>(ViewIds.resend_PIN)
            .setOnClickListener {


                showLoading()
                ForgotPasswordRetrofit().RequestPIN(this, ForgotPasswordRequestBody(
                    email = email))
                // Cancel followed by start restarts the countdown from two minutes as soon as the
                // request is sent, before the server answers.
                timer.cancel()
                timer.start()
            }


        return root
    }

    override fun onSuccess(respond: ConfirmPINCodeResponse) {
        dismissLoading()
        // Only a 200 response code moves on to the reset-password screen; any other code is
        // treated as a wrong PIN.
        if (respond.response!!.code!! == 200) {
            val fragment = ResetPasswordFragment()
            (activity as FragmentNavigator)
                    .showFragmentWithBackStack(fragment, true)

        } else {
            showSnackbar("Sorry you're Entering wrong PIN !",Gravity.TOP,root,Snackbar.LENGTH_LONG)
        }

    }

    override fun onError(throwable: Throwable) {
        showSnackbar(throwable.message.toString(),Gravity.TOP,root,Snackbar.LENGTH_LONG)
    }

    override fun requestPINCodeError(error: Throwable) {
        dismissLoading()
        showSnackbar(error.message.toString(),Gravity.TOP,root,Snackbar.LENGTH_LONG)
    }

    override fun requestPINCodeSuccess(respond: ForgotPasswordResponse) {
        dismissLoading()
      // The response code alone picks the message; the server's own message text is not shown
      // here.
      val message :String= if (respond.response.code==200){
          "New PIN Code has been Sent !"
      }else{
          "Sending Error Please Try Again!"
      }
        showSnackbar(message,Gravity.TOP,root,Snackbar.LENGTH_LONG)

    }
}
