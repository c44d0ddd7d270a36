/*
 * Lets the user view and edit account details, change the profile picture and log out. On view
 * creation the view model's observable fields are filled from BaseFragment.prefsUtil, the stored
 * picture is loaded, and any missing storage, camera and phone permissions are requested in one
 * batch. Tapping the picture opens a bottom sheet that starts either the camera flow (request 111,
 * whose target path is held in imagePath) or the gallery picker (request 112). onActivityResult
 * turns either result into a multipart part and hands it to the view model. The logout menu item
 * starts a five-second countdown that can be undone; when it ends, the logout API is called and
 * the app returns to LoginActivity.
 */
package com.norbeto.app.lp.ui.account

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.CountDownTimer
import android.telephony.PhoneNumberFormattingTextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.card.MaterialCardView
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import com.norbeto.app.lp.BaseFragment
import com.norbeto.app.lp.databinding.AccountSettingBinding
import com.norbeto.app.lp.helper.ImageLoader
import com.norbeto.app.lp.helper.ImagePicker
import com.norbeto.app.lp.helper.PermissionHelper
import com.norbeto.app.lp.helper.FilePathResolver
import com.norbeto.app.lp.ids.ViewIds
import com.norbeto.app.lp.api.ApiClient
import com.norbeto.app.lp.model.UpdateToken
import com.norbeto.app.lp.ui.login.LoginActivity
import com.norbeto.lpappmw.R

import io.reactivex.schedulers.Schedulers

import io.reactivex.android.schedulers.AndroidSchedulers

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

import java.io.File
import java.util.ArrayList

class AccountSettingFragment : BaseFragment() {

    /**
     * The last picked picture, kept both as a file and as the multipart form part. Both are
     * replaced on each successful camera or gallery result, and the part is passed to the view
     * model.
     */
    private var imagePart: MultipartBody.Part? = null
    private var imageFile: File? = null
    private lateinit var binding: AccountSettingBinding
    private lateinit var viewModel: AccountViewModel
    /**
     * Set when the camera flow starts and read back when result code 111 arrives, so it must keep
     * its value until then, through a saved instance state too.
     */
    private var imagePath = ""

    /**
     * The logout bar and its message view. They are kept so onTick can rewrite the text and
     * onDestroyView can dismiss the bar.
     */
    var snackbar: Snackbar? = null
    var snackbarText: TextView? = null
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

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Kept across a recreation while the camera app is open.
        outState.putString("imagePath", imagePath)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Without this, onCreateOptionsMenu is not called and the logout item never appears.
        setHasOptionsMenu(true)
        savedInstanceState?.getString("imagePath")?.let { imagePath = it }
        (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(
            true
        )

        binding = AccountSettingBinding.inflate(layoutInflater)
        // The view model is scoped to this fragment, so the bound handler and the image part it
        // receives live as long as the fragment, not the activity.
        viewModel = ViewModelProvider(this).get(AccountViewModel::class.java)
        binding.setHandler(viewModel)

        // The stored imagePath is appended to the API image base URL.
        ImageLoader.instance.loadImage(
            ApiClient.imageUrl + BaseFragment.prefsUtil.imagePath,
            binding.imageView
        )

        // The fields start from the stored profile values, so each new view shows the last saved
        // profile rather than unsaved edits.
        viewModel.firstName2.set(BaseFragment.prefsUtil.firstName)
        viewModel.lastName2.set(BaseFragment.prefsUtil.lastName)
        viewModel.gender2.set(BaseFragment.prefsUtil.gender)
        viewModel.email2.set(BaseFragment.prefsUtil.email)
        viewModel.phone2.set(BaseFragment.prefsUtil.phoneNumber)

        // Formats the number as it is typed, using the formatting rules of the device's locale.
        binding.phoneInput.addTextChangedListener(PhoneNumberFormattingTextWatcher())

        binding.imageView.setOnClickListener {

            // A new sheet is built on every tap, and each option closes it before starting its
            // action.
            val sheetDialog = BottomSheetDialog(context!!)
            sheetDialog.setContentView(R.layout.bottomsheet_content)

            val cameraLayout = sheetDialog.findViewById<MaterialCardView>(ViewIds.accCamera)
            cameraLayout!!.setOnClickListener {

                sheetDialog.dismiss()

                // The capture starts and its path is stored only when the check returns true; when
                // it returns false, nothing is started here.
                if (PermissionHelper.instance.checkCameraPermission(111, this)) {
                   imagePath = ImagePicker.instance
                        .getCurrentPhotoPath(activity as AppCompatActivity, this)
                }
            }

            val galleryLayout = sheetDialog.findViewById<MaterialCardView>(ViewIds.accGallery)
            galleryLayout!!.setOnClickListener {
                sheetDialog.dismiss()

                // As with the camera, the picker opens only when the storage check returns true,
                // and its result comes back under the same code 112.
                if (PermissionHelper.instance.checkStoragePermission(112, this))
                    ImagePicker.instance.pickImage(this, 112, false)

            }

            sheetDialog.show()

        }

        // Runs on every view creation and asks once for all missing permissions together.
        checkPermissions()

        return binding.root
    }

    /**
     * Returns true when write storage, read storage, camera and phone call permissions are all
     * granted. Otherwise it requests only the missing ones under code 11111 and returns false; for
     * example, if only CAMERA is denied, the array holds just that permission.
     */
    private fun checkPermissions(): Boolean {

        val writePermission = ContextCompat.checkSelfPermission(
            context!!,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        val readPermission = ContextCompat.checkSelfPermission(
            context!!,
            Manifest.permission.READ_EXTERNAL_STORAGE
        )
        val cameraPermission =
            ContextCompat.checkSelfPermission(context!!, Manifest.permission.CAMERA)
        val phonePermission =
            ContextCompat.checkSelfPermission(context!!, Manifest.permission.CALL_PHONE)
        val listPermissionsNeeded = ArrayList<String>()
        if (writePermission != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
        if (cameraPermission != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.CAMERA)
        }
        if (phonePermission != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.CALL_PHONE)
        }
        if (readPermission != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.READ_EXTERNAL_STORAGE)
        }

        if (listPermissionsNeeded.isNotEmpty()) {
            requestPermissions(listPermissionsNeeded.toTypedArray(), 11111)
            return false
        }

        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Cancelled results leave the current picture, file and part unchanged.
        if (resultCode == Activity.RESULT_OK) {

            when (requestCode) {
                112 -> {

                    // The gallery result is a content URI. It is resolved to a file path so the
                    // file can be sent as a multipart body.
                    // A pick that resolves to no path changes nothing.
                    imageFile = File(FilePathResolver.getFilePath(data?.data!!, activity!!) ?: return)

                    // The body is declared as any image type, and OkHttp reads the file when the
                    // request is written, not here.
                    val requestBody = imageFile!!.asRequestBody("image/*".toMediaTypeOrNull())

                    // The form field is named imageFile, and the file's own name is sent as the
                    // filename.
                    imagePart = MultipartBody.Part.createFormData("imageFile", imageFile!!.name, requestBody)

                    viewModel.setImagePart(imagePart)

                    ImageLoader.instance
                        .loadImage(imageFile!!, binding.imageView)
                }
                111 -> {

                    // The camera writes to the path stored when capture started, so this depends
                    // on imagePath surviving any recreation in between.
                    imageFile = File(imagePath)

                    val requestBody = imageFile!!.asRequestBody("image/*".toMediaTypeOrNull())

                    imagePart = MultipartBody.Part.createFormData("imageFile", imageFile!!.name, requestBody)

                    viewModel.setImagePart(imagePart)

                    ImageLoader.instance
                        .loadImage(imageFile!!, binding.imageView)
                }
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.account_menu, menu)

        val item = menu.findItem(R.id.logout)
        // Returning false leaves the click unconsumed, so normal menu handling still runs after
        // the countdown starts.
        item.setOnMenuItemClickListener {
            showLogoutSnackbar("", binding.root)
            false
        }
    }

    // Shows a countdown at the top of the screen and logs out when it ends, unless undone.
    @SuppressLint("CheckResult")
    private fun showLogoutSnackbar(message: String, view: View) {

        // The bar is indefinite, so it stays up until undo, view destruction or the activity
        // finishing.
        snackbar = Snackbar.make(view, message, BaseTransientBottomBar.LENGTH_INDEFINITE)
        val snackbarLayout = snackbar?.view

        // Five seconds with one-second ticks. onTick shows millisUntilFinished/1000 with integer
        // division, so 3400 ms shows 3, and onFinish starts the logout.
        val timer = object : CountDownTimer(5000, 1000) {

            override fun onFinish() {

                // The stored user id string must be numeric; otherwise toLong throws
                // NumberFormatException.
                val body = UpdateToken(BaseFragment.prefsUtil.userId.toLong(), BaseFragment.prefsUtil.token)

                // The request runs on the io scheduler, and the callbacks run on the main thread
                // so they can touch the UI and start activities.
                ApiClient.createApi().logout(body)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({

                        unsubscribeFromTopic("LAUNDRPLANT")

                        val intent = Intent(activity!!, LoginActivity::class.java)
                        // The logged-in flag is cleared before LoginActivity starts. The current
                        // activity is then finished, so back does not return to this screen.
                        BaseFragment.prefsUtil.isLoggedIn = false
                        startActivity(intent)
                        activity?.finish()

                    }, {
                        // On failure the user stays logged in and only sees the error message.
                        Toast.makeText(
                            activity,
                            it.message.toString(),
                            Toast.LENGTH_LONG
                        ).show()

                    })
            }

            override fun onTick(millisUntilFinished: Long) {
                val text = activity?.resources?.getString(R.string.logoutIn, millisUntilFinished/1000)
                snackbarText?.text = text
            }

        }

        // Undo cancels the timer before it finishes, so onFinish and the logout call never run.
        snackbar?.setAction(R.string.undo) {
            timer.cancel()
            snackbar?.dismiss()
        }
        logoutTimer = timer
        // The bar's layout params are CoordinatorLayout params here; setting gravity to TOP moves
        // the bar to the top of the screen.
        val params =
            snackbarLayout?.layoutParams as CoordinatorLayout.LayoutParams
        // The message view is kept so onTick can rewrite it each second.
        snackbarText = snackbarLayout.findViewById(R.id.snackbar_text)
        params.gravity = Gravity.TOP
        snackbarLayout.layoutParams = params
        snackbar?.show()

        timer.start()
    }

}
