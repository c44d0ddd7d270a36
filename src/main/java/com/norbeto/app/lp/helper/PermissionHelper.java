/*
 * Checks storage-write or camera permission for a fragment and, if it is missing, requests it
 * through that fragment with the caller's request code. Both methods return true when the
 * permission is already held, or on devices below Android M, where permissions are granted at
 * install. False means a request is now pending. Both throw NullPointerException when the fragment
 * has no activity.
 */
package com.norbeto.app.lp.helper;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public final class PermissionHelper {

    public final static PermissionHelper instance = new PermissionHelper();

    private PermissionHelper() {

    }

    public final boolean checkStoragePermission(int requestCode, Fragment fragment) {
        boolean isGranted = true;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            FragmentActivity activity = fragment.getActivity();
            if (activity == null) {
                throw new NullPointerException();
            }
            // A value of 0 means granted. When false is returned, the outcome arrives later in the
            // fragment's onRequestPermissionsResult with requestCode.
            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                fragment.requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, requestCode);
                isGranted = false;
            }
        }
        return isGranted;
    }

    /**
     * Same flow as checkStoragePermission, for the CAMERA permission.
     */
    public final boolean checkCameraPermission(int requestCode, Fragment fragment) {
        boolean isGranted = true;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            FragmentActivity activity = fragment.getActivity();
            if (activity == null) {
                throw new NullPointerException();
            }
            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                fragment.requestPermissions(new String[]{Manifest.permission.CAMERA}, requestCode);
                isGranted = false;
            }
        }
        return isGranted;
    }

}
