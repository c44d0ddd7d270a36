/*
 * Holds the account screens' profile and password fields as ObservableFields for two-way data
 * binding, and sends the profile and password updates through ApiClient. saveProfile checks the
 * four required fields and copies them into the shared User before sending it. On a 200 reply it
 * writes the values to UserPrefs and hands off to uploadProfileImage, which sends any image part
 * stored earlier through setImagePart and then navigates up. changePassword checks its three
 * fields, sends the request and navigates up only on a 200 code. While a request is in flight one
 * LoadingView is shown, and failures appear in a top-aligned Snackbar.
 */
package com.norbeto.app.lp.ui.account

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import androidx.navigation.Navigation

import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputLayout
import com.norbeto.app.lp.BaseFragment
import com.norbeto.app.lp.api.ApiClient
import com.norbeto.app.lp.ids.ViewIds
import com.norbeto.app.lp.model.ChangepasswordRequest
import com.norbeto.app.lp.model.User
import com.norbeto.app.lp.utils.AesEncrypter
import com.norbeto.app.lp.utils.LoadingView
import com.norbeto.app.lp.utils.UserPrefs
import com.norbeto.lpappmw.R

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import okhttp3.MultipartBody

/**
 * Resolves the NavController of the nav host that contains this view, so every navigation here
 * needs the passed view to sit inside one or the lookup throws.
 */
private fun View.findNavController() = Navigation.findNavController(this)

/**
 * Silences the lint check on the unused results of the RxJava subscribe calls in this class.
 */
@SuppressLint("CheckResult")
class AccountViewModel : ViewModel() {
    // Image chosen for upload, set through setImagePart; it is sent only after a successful
    // profile update and cleared once its upload returns 200.
    private var pendingImagePart: MultipartBody.Part? = null
    // These default texts are replaced from the stored preferences by ShowProfileFragment when its
    // view is created.
    private val firstName = ObservableField("DOE")
    private var container:ViewGroup? =null
    // At most one LoadingView exists at a time: showLoading creates it when null and hideLoading
    // dismisses and clears it.
    private var loadingDialog: LoadingView? = null
    private val lastName = ObservableField("Jane")
    private val gender = ObservableField("Male")
    private val phone = ObservableField("0100000000")
    private val email = ObservableField("jane.doe@mail.example")
    // Reused for every save; saveProfile overwrites its name, email, phone and gender before each
    // send.
    private val user = User()
    // Bound by the change-password form and read by changePassword.
    val currentPassword = ObservableField("")
    val newPassword = ObservableField("")
    val confirmPassword = ObservableField("")
    // Sets the BaseFragment loading flag on every call but builds and shows the dialog only when
    // none exists, so repeated calls do not stack dialogs; the context must be an Activity for the
    // cast to succeed.
    private fun showLoading(alpha: Float?, context: Context) {
        BaseFragment.setLoadingShown(true)
        if (loadingDialog == null) {
            loadingDialog = LoadingView(context)
            loadingDialog!!.show(context as Activity, alpha, container)
        }
    }


    // Runs only after the profile update succeeded. With no pending image it navigates straight
    // back; otherwise it posts the part for userId and, on a 200 reply, stores the returned image
    // path in UserPrefs for the profile screen, navigates back and clears the pending part. Other
    // reply codes leave the screen as it is, and a transport error shows its message.
    private fun uploadProfileImage(userId:Long?,imagePart: MultipartBody.Part?,view: View) {
        // making api call
        if (imagePart != null) {
            ApiClient.createApi().updateProfile(userId,imagePart)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ t ->
                    if(t.response.code==200){

                        val prefs = UserPrefs(view.context)
                        prefs.imagePath=t.results.image
                        view.findNavController().navigateUp()
                        setImagePart(null)
                    }
                }
                ) { t ->
                    showSnackbar(t.message.toString(), view)
                }

        }else{
            view.findNavController().navigateUp()
        }

    }

    // The layout params cast requires the Snackbar's parent to be a CoordinatorLayout; under any
    // other parent it throws ClassCastException.
    private fun showSnackbar(message: String, view: View) {
        val snackbar = Snackbar.make(view, message, Snackbar.LENGTH_LONG)
        val snackbarView = snackbar.view
        val layoutParams = snackbarView.layoutParams as CoordinatorLayout.LayoutParams
        layoutParams.gravity = Gravity.TOP
        snackbarView.layoutParams = layoutParams
        snackbar.animationMode = Snackbar.ANIMATION_MODE_SLIDE
        snackbar.show()
    }

                // Clears the BaseFragment loading flag and dismisses the dialog if one exists;
                // resetting it to null lets the next showLoading build a fresh one.
                private fun hideLoading() {
        BaseFragment.setLoadingShown(false)
        if (loadingDialog != null) {
            loadingDialog!!.dismiss()
            loadingDialog = null
        }
    }

    // Stores the image part that the next successful saveProfile uploads; passing null drops it.
    fun setImagePart(imagePart: MultipartBody.Part?) {
        pendingImagePart = imagePart
    }
    // Opens the change-password destination through its nav action.
    fun navigateToChangePassword(view: View) {
        view.findNavController().navigate(R.id.action_change_password)
    }
    // Each required field gets its error set or cleared, so every missing field is marked in one
    // pass rather than stopping at the first.
    fun saveProfile(v: View) {
        var phoneMissing = false
        if (firstName.get().toString() == "") {
            (v.findViewById<View>(ViewIds.fistnametxt_input) as TextInputLayout).error = v.context.resources.getString(
                R.string.require_error,
                "First Name"
            )
        } else (v.findViewById<View>(ViewIds.fistnametxt_input) as TextInputLayout).error = null


        if (lastName.get().toString() == "") {
            (v.findViewById<View>(ViewIds.lastnametxt_input) as TextInputLayout).error = v.context.resources.getString(
                R.string.require_error,
                "Last Name"
            )
        } else (v.findViewById<View>(ViewIds.lastnametxt_input) as TextInputLayout).error = null

        if (email.get().toString() == "") {
            (v.findViewById<View>(ViewIds.email_layouttxt) as TextInputLayout).error = v.context.resources.getString(
                R.string.require_error,
                "Email"
            )
        } else (v.findViewById<View>(ViewIds.email_layouttxt) as TextInputLayout).error = null
        if (phone.get().toString() == "") {
            (v.findViewById<View>(ViewIds.phone_layouttxt) as TextInputLayout).error = v.context.resources.getString(
                R.string.require_error,
                "Phone Number"
            )
            phoneMissing = true
        } else (v.findViewById<View>(ViewIds.phone_layouttxt) as TextInputLayout).error = null



        // Only a missing phone returns here; a missing name or email still reaches the combined
        // check below, which then skips the request.
        if (phoneMissing) {
            return
        }


        val prefs = UserPrefs(v.context)
        // The form values go into the shared User first, so the success handler can copy them into
        // UserPrefs from there.
        user.firstName = firstName.get().toString()
        user.lastName = lastName.get().toString()
        user.email = email.get().toString()
        user.phone = phone.get().toString()
        user.gender = gender.get()
        if(firstName.get().toString() != "" && lastName.get().toString() != "" && email.get().toString() != "" && phone.get().toString() != ""){

            // The dialog stays up until either subscribe branch calls hideLoading.
            showLoading(.3f,v.context)

            // making api call
            ApiClient.createApi().updateProfile(prefs.userId.toLong(),user)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ t ->
                    // hide loading dialog
                    hideLoading()
                    // Preferences are written only after the server accepts the update and before
                    // the image upload, so the text changes persist even if that upload then
                    // fails.
                    if(t.response.code==200){
                        prefs.phoneNumber = user.phone
                        prefs.gender = user.gender
                        prefs.firstName = user.firstName
                        prefs.lastName = user.lastName
                        prefs.email = user.email!!
                        uploadProfileImage(prefs.userId.toLong(),imagePart,v)
                    } else {
                        // A non-200 reply keeps the user on the form and shows the server's
                        // message.
                        showSnackbar(t.response.message.toString(), v)
                    }
                }
            ) { t ->
                // hide loading dialog

                showSnackbar(t.message.toString(), v)
                hideLoading()
            }

        }
    }
    // Read-only view of the pending image part, passed to uploadProfileImage after a successful
    // save.
    val imagePart: MultipartBody.Part?
        get() = pendingImagePart
    // init data for two way binding
    val firstName2: ObservableField<String> get() = firstName
    // Each getter returns the same ObservableField instance as its private field, so values set by
    // the fragment reach both the binding and saveProfile.
    val lastName2: ObservableField<String> get() = lastName
    val gender2: ObservableField<String> get() = gender
    val phone2: ObservableField<String> get() = phone
    val email2: ObservableField<String> get() = email

    // Checks all three fields before returning, so every empty one is marked at once. The current
    // password is passed through AesEncrypter and sent in a ChangepasswordRequest with the new and
    // confirmation values; every server reply shows its message, and only code 200 leaves the
    // screen.
    fun changePassword(v: View){
        var error = false
        if (currentPassword.get().toString() == "") {
            (v.findViewById<View>(ViewIds.currentpassword_layouttxt) as TextInputLayout).error = v.context.resources.getString(
                R.string.require_error, "Current Password"
            )
            error = true
        } else (v.findViewById<View>(ViewIds.currentpassword_layouttxt) as TextInputLayout).error = null
        if (newPassword.get().toString() == "") {
            (v.findViewById<View>(ViewIds.newpassword_layouttxt) as TextInputLayout).error = v.context.resources.getString(
                R.string.require_error, "New Password"
            )
            error = true
        } else (v.findViewById<View>(ViewIds.newpassword_layouttxt) as TextInputLayout).error = null
        if (confirmPassword.get().toString() == "") {
            (v.findViewById<View>(ViewIds.confirmpw_layouttxt) as TextInputLayout).error = v.context.resources.getString(
                R.string.require_error, "Confirm Password"
            )
            error = true
        } else (v.findViewById<View>(ViewIds.confirmpw_layouttxt) as TextInputLayout).error = null

        if (error) {
            return
        }


        showLoading(.2f,v.context)
        val current_user_password_encrypted = AesEncrypter.encrypt("AES_KEY_HERE_16B", "encryptionIntVec", currentPassword.get().toString())

        val changepasswordRequest = ChangepasswordRequest(
            current_user_password_encrypted,
            newPassword.get().toString(),
            confirmPassword.get().toString()
        )
            ApiClient.createApi().changePassword(UserPrefs(v.context).userId.toLong(),changepasswordRequest)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ t ->
                // hide loading dialog
                hideLoading()
                // get message
                val message = t.response.message!!
                // The server message is shown for every reply code, so a rejected change shows its
                // reason while the form stays open; the !! above throws when the reply has no
                // message.
                showSnackbar(message, v)

                val code=t.response.code
                if(code==200){
                    v.findNavController().navigateUp()
                }


            }
        ) { t ->
            // hide loading
            showSnackbar(t.message.toString(), v)
            // On a transport error the form stays open with the error text and the dialog is
            // dismissed.
            hideLoading()
        }

    }


    // Moves to account settings through its nav action; the view must sit inside a nav host.
    fun navigateToAccountSettings(view: View) {
        view.findNavController().navigate(R.id.action_account_setting)
    }
}
