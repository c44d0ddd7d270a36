/*
 * Shows the signed-in user's stored profile and offers a delayed logout. On view creation it
 * copies the saved name, gender, phone and email from prefsUtil into an AccountViewModel bound to
 * the layout. It also loads the profile image from ApiClient.imageUrl plus the stored path. The
 * logout menu item opens a top Snackbar that counts down five seconds with an undo action; when
 * the count ends, the logout request runs and, on success, the logged-in flag is cleared and
 * LoginActivity replaces the current activity. Twelve quick taps on the version text open an
 * OtpVerificationFragment dialog.
 */
package com.norbeto.app.lp.ui.account

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.snackbar.Snackbar
import com.norbeto.app.lp.BaseFragment
import com.norbeto.app.lp.api.ApiClient
import com.norbeto.app.lp.databinding.FragmentShowProfileBinding
import com.norbeto.app.lp.helper.ImageLoader
import com.norbeto.app.lp.model.UpdateToken
import com.norbeto.app.lp.ui.login.LoginActivity
import com.norbeto.app.lp.ui.login.OtpVerificationFragment
import com.norbeto.lpappmw.R

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ShowProfileFragment : BaseFragment() {


    private lateinit var mBinding: FragmentShowProfileBinding
    private lateinit var mviewModel: AccountViewModel
    /**
     * The latest logout bar and its message view, kept so the timer ticks and the undo action
     * reach the bar being shown.
     */
    private var snackbar: Snackbar? = null
    private var snackbarText: TextView? = null
    /**
     * The running logout countdown, cancelled with the view (and its bar dismissed) so no logout
     * runs after the screen is left.
     */
    private var logoutTimer: CountDownTimer? = null

    override fun onDestroyView() {
        super.onDestroyView()
        logoutTimer?.cancel()
        snackbar?.dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Declares an options menu so that onCreateOptionsMenu is called to add the logout item.
        setHasOptionsMenu(true)
        mBinding = FragmentShowProfileBinding.inflate(layoutInflater)
        // ViewModelProvider(this) scopes the AccountViewModel to this fragment, so it survives
        // configuration changes and is cleared with the fragment.
        mviewModel = ViewModelProvider(this).get(AccountViewModel::class.java)
        mBinding.setViewModel(mviewModel)
        // Overwrites the ViewModel fields with the stored profile every time the view is created,
        // so edits kept only in the ViewModel are replaced.
        mviewModel.firstName2.set(prefsUtil.firstName)
        mviewModel.lastName2.set(prefsUtil.lastName)
        mviewModel.gender2.set(prefsUtil.gender)
        mviewModel.phone2.set(prefsUtil.phoneNumber)
        mviewModel.email2.set(prefsUtil.email)
        // The URL joins the base from ApiClient with the path that uploadProfileImage stores after
        // an upload.
        ImageLoader.instance.loadImage(
            ApiClient.imageUrl+prefsUtil.imagePath,
            mBinding.profileImage
        )
        return mBinding.root
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.account_menu, menu)
        val logoutItem = menu.findItem(R.id.logout)
        // Returning false leaves the click unconsumed, so normal menu handling still runs after
        // the bar is shown.
        logoutItem.setOnMenuItemClickListener {
            showLogoutSnackbar("",mBinding.root)
            false
        }
    }



    @SuppressLint("CheckResult")
    private fun showLogoutSnackbar(message: String, view:View) {
        // An indefinite duration keeps the bar up until it is dismissed; its empty message is
        // filled in on each tick.
        snackbar = Snackbar.make(view, message, Snackbar.LENGTH_INDEFINITE)

        val snackbarView = snackbar?.view

        // Count down on the snackbar, then log out when the time is up
        val timer = object : CountDownTimer(5000, 1000) {
            // Fires about once a second; integer division turns, for example, 3999 ms left into 3
            // seconds for the logoutIn string.
            override fun onTick(millisUntilFinished: Long) {
                val seconds = millisUntilFinished / 1000
                val text = activity?.resources?.getString(R.string.logoutIn,seconds)
                getSnackbarText()?.text = text

            }

            // Shows the BaseFragment loading view and sends the stored user id and token to the
            // logout endpoint.
            override fun onFinish() {
                showLoading()

                val body = UpdateToken(prefsUtil.userId.toLong(), prefsUtil.token)
                ApiClient.createApi().logout(body)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        // On success the topic subscription is dropped and isLoggedIn cleared
                        // before LoginActivity starts, and finishing the activity keeps back from
                        // returning here; a detached fragment makes the activity lookup throw
                        // NullPointerException.
                        unsubscribeFromTopic("LAUNDRPLANT")
                        val intent = Intent(
                            activity ?: throw NullPointerException(),
                            LoginActivity::class.java
                        )
                        prefsUtil.isLoggedIn = false
                        // hide loading
                        dismissLoading()
                        // navigate to login screen
                        startActivity(intent)
                        activity?.finish()
                    }, {
                        // handle error
                        dismissLoading()
                        // On failure the stored session is left as it was and the error text is
                        // shown as a toast.
                        Toast.makeText(
                            activity,
                            it.message.toString(),
                            Toast.LENGTH_LONG
                        ).show()
                    })
            }
        }

        // Undo stops the countdown before onFinish can run and dismisses the stored bar.
        snackbar?.setAction(R.string.undo) {
            // Handle the undo action here
            timer.cancel()
            getSnackbar()?.dismiss()
        }
        logoutTimer = timer
        // As in AccountViewModel, the cast requires a CoordinatorLayout parent; the message
        // TextView is found by the Material id snackbar_text so each tick can rewrite it.
        val layoutParams = snackbarView?.layoutParams as CoordinatorLayout.LayoutParams
        snackbarText = snackbarView!!.findViewById(R.id.snackbar_text)
        layoutParams.gravity = Gravity.TOP
        snackbarView.layoutParams = layoutParams
        snackbar?.show()
        // The timer starts after show, so the first tick writes into a visible bar.
        timer.start()
    }




    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Counts quick taps on the version text; returning true consumes every event, so no other
        // click handling on that view runs.
        mBinding.versionText.setOnTouchListener(object : View.OnTouchListener {
            private var tapCount = 0
            private var lastTapTime: Long = 0
            private var downTime: Long = 0
            private val handler = Handler()

            override fun onTouch(v: View, event: MotionEvent): Boolean {
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        // Capture the time of the DOWN event
                        downTime = System.currentTimeMillis()
                    }
                    MotionEvent.ACTION_UP -> {
                        // Clears anything queued on this handler before the new tap is counted.
                        handler.removeCallbacksAndMessages(null)

                        // A press longer than the tap timeout resets the tap count
                        if (System.currentTimeMillis() - downTime > ViewConfiguration.getTapTimeout()) {
                            // A long press restarts counting; with tapCount at 0, the branch below
                            // then sets it to 1.
                            tapCount = 0
                            lastTapTime = 0
                        }

                        // An up within the double-tap timeout of the previous up extends the run;
                        // otherwise this tap starts a new run at 1.
                        if (tapCount > 0 && System.currentTimeMillis() - lastTapTime < ViewConfiguration.getDoubleTapTimeout()) {
                            tapCount++
                        } else {
                            tapCount = 1
                        }

                        lastTapTime = System.currentTimeMillis()

                        // Taps 9 to 13 of a run show the count; for example, twelve quick taps
                        // show 9, 10, 11 and 12, and the twelfth also opens the dialog.
                        if (tapCount in 9..13) {
                            Toast.makeText(activity, "${tapCount}", Toast.LENGTH_SHORT).show()
                        }

                        // Twelve quick taps open the confirmation dialog
                        if (tapCount == 12) {
                            // Only the exact count of 12 opens it, so further taps in the same run
                            // do not open another; a missing activity throws.
                            OtpVerificationFragment().show(activity?.supportFragmentManager ?: throw NullPointerException(), "confirm")
                        }
                    }
                }
                return true
            }
        })
    }

    /**
     * Read by the countdown timer and the undo action to reach the current bar and its message
     * view.
     */
    fun getSnackbar(): Snackbar? {
        return snackbar
    }

    fun getSnackbarText(): TextView? {
        return snackbarText
    }

}
