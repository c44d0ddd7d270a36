/*
 * Starts camera capture or gallery picking from a fragment; results come back to that fragment's
 * onActivityResult. For capture, it first creates an empty temp JPEG in the app's external
 * pictures directory. That file goes to the camera app as a FileProvider Uri, and its path is kept
 * in a static field. getCurrentPhotoPath returns that shared field after running capturePhoto.
 */
package com.norbeto.app.lp.helper;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

public final class ImagePicker {

    public final static ImagePicker instance = new ImagePicker();
    /**
     * Starts as the empty string and is overwritten by each successful createImageFile; it is not
     * cleared when a capture fails or is cancelled.
     */
    private static String currentPhotoPath;

    static {
        currentPhotoPath = "";
    }

    private ImagePicker() {
    }

    /**
     * The name is "JPEG_", then a yyyyMMdd_HHmmss time stamp, then "_". createTempFile adds a
     * unique part before ".jpg", so two calls in the same second still get separate files.
     */
    @SuppressLint("SimpleDateFormat")
    private final File createImageFile(AppCompatActivity activity) throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);

        // getExternalFilesDir returns null when shared storage is unavailable; the exception
        // thrown here is not caught by capturePhoto.
        if (storageDir == null) {
            throw new NullPointerException();
        }
        File image = File.createTempFile(imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        );

        // Save a file: path
        currentPhotoPath = image.getAbsolutePath();

        return image;
    }


    /**
     * Does nothing when no app handles ACTION_IMAGE_CAPTURE or the file cannot be created, and the
     * IOException is swallowed. The result arrives with request code 111.
     */
    public final void capturePhoto(AppCompatActivity activity, Fragment fragment) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        PackageManager pm = activity.getPackageManager();
        if (intent.resolveActivity(pm) != null) {
            File photoFile = null;
            try {
                photoFile = instance.createImageFile(activity);
            } catch (IOException ex) {
                // Error occurred while creating the File
            }
            if (photoFile != null) {
                // The camera app writes the full-size photo to this Uri, which wraps the temp
                // file.
                Uri photoURI = FileProvider.getUriForFile(activity,
                        "com.norbeto.lpappmw",
                        photoFile);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                fragment.startActivityForResult(intent, 111);
            }


        }

    }

    /**
     * With isMultiple, the action becomes GET_CONTENT so the picker can return several images;
     * EXTRA_LOCAL_ONLY asks for items on the device.
     */
    public final void pickImage(Fragment fragment, int requestCode, boolean isMultiple) {

        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        if (isMultiple) {
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
            intent.setAction(Intent.ACTION_GET_CONTENT);
        }
        intent.putExtra(Intent.EXTRA_LOCAL_ONLY, true);
        fragment.startActivityForResult(intent, requestCode);

    }

    /**
     * Returns as soon as the camera is launched, so the path names a file the camera has not yet
     * written; when nothing was launched, it is the previous path or "".
     */
    public final String getCurrentPhotoPath(AppCompatActivity activity, Fragment fragment) {
        capturePhoto(activity, fragment);

        return currentPhotoPath;
    }
}
