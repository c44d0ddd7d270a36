/*
 * Turns an image Uri into a file-system path, or null when none is found. Document Uris from the
 * external storage, downloads and media providers are first decoded from their document id. Some
 * map straight to a path; the others become a content Uri, with an optional _id selection. A
 * content Uri left at the end is queried for the DATA column, and a file Uri returns its own path.
 */
package com.norbeto.app.lp.helper;

import android.annotation.SuppressLint;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * class to resolve File path for images
 */
public class FilePathResolver {

    /**
     * uri, path and selectionArgs are reassigned by the document branches and used by the query
     * below, with path holding the selection clause. The result is null for other schemes, a
     * non-numeric downloads id, a query with no row, or any query exception.
     */
    @SuppressLint("NewApi")
    @Nullable
    public static String getFilePath(Uri uri, final @NonNull Context context) {
        boolean isKitKatAndAbove = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
        String path = null;
        String[] selectionArgs = null;
        if (isKitKatAndAbove && DocumentsContract.isDocumentUri(context, uri)) {
            // ExternalStorageProvider
            if (isExternalStorageDocument(uri)) {
                String docId = DocumentsContract.getDocumentId(uri);
                // Document ids are expected to look like "type:rest". Without a colon, split[1]
                // throws. The type is "primary" or the id of another volume, mounted under /storage.
                String[] split = docId.split(":");

                // Example: "primary:DCIM/a.jpg" gives the external storage directory plus
                // "/DCIM/a.jpg", while "SDCARD1:DCIM/a.jpg" gives "/storage/SDCARD1/DCIM/a.jpg".
                if (!"primary".equalsIgnoreCase(split[0])) {
                    return "/storage/" + split[0] + "/" + split[1];
                }
                return Environment.getExternalStorageDirectory() + "/" + split[1];

            }
            // DownloadsProvider
            else if (isDownloadsDocument(uri)) {
                String id = DocumentsContract.getDocumentId(uri);


                // Example: "raw:/storage/emulated/0/Download/a.jpg" returns
                // "/storage/emulated/0/Download/a.jpg" without any query.
                if (id.startsWith("raw:")) {
                    return id.replaceFirst("raw:", "");
                }
                // Any other id must be numeric to be looked up; one that is not gives null.
                Uri contentUri;
                try {
                    contentUri = ContentUris.withAppendedId(
                            Uri.parse("content://downloads/public_downloads"), Long.valueOf(id));
                } catch (NumberFormatException e) {
                    return null;
                }
                uri = contentUri;
                path = null;
            }
            // MediaProvider
            else if (isMediaDocument(uri)) {
                String docId = DocumentsContract.getDocumentId(uri);
                // A media id such as "image:42" picks the Images table and selects _id = 42. A
                // type other than image, video or audio keeps the document Uri but still adds the
                // _id selection, and an id without a colon makes split[1] throw.
                String[] split = docId.split(":");
                String type = split[0];

                Uri contentUri = uri;
                switch (type) {
                    case "image":
                        contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                        break;
                    case "video":
                        contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                        break;
                    case "audio":
                        contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                        break;
                }


                path = MediaStore.MediaColumns._ID + "=?";
                selectionArgs = new String[]{
                        split[1]
                };

                uri = contentUri;
            }
        }
        // Document Uris from any other provider reach here unchanged and are queried the same way.
        if ("content".equalsIgnoreCase(uri.getScheme())) {
            final String column = MediaStore.Images.Media.DATA;
            final String[] projection = {
                    column
            };
            try {
                // try-with-resources closes the cursor. Only the first row is read, and a missing
                // DATA column throws, which the catch logs before null is returned.
                try (Cursor cursor = context.getContentResolver()
                        .query(uri, projection, path, selectionArgs, null)) {
                    if (cursor != null && cursor.moveToFirst()) {
                        int column_index = cursor.getColumnIndexOrThrow(column);
                        return cursor.getString(column_index);
                    }
                }
            } catch (Exception e) {
                Log.e("on getPath", "Exception", e);
            }
        } else if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        return null;
    }


    /**
     * Each of the three checks compares only the Uri authority with a platform provider name.
     */
    private static boolean isExternalStorageDocument(@NonNull Uri uri) {
        return "com.android.externalstorage.documents".equals(uri.getAuthority());
    }

    private static boolean isDownloadsDocument(@NonNull Uri uri) {
        return "com.android.providers.downloads.documents".equals(uri.getAuthority());
    }

    private static boolean isMediaDocument(@NonNull Uri uri) {
        return "com.android.providers.media.documents".equals(uri.getAuthority());
    }
}
