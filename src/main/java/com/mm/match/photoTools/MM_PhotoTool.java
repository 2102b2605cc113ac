package com.mm.match.photoTools;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * Opens the camera (result 5001) and the album (result 5002) for the photo screens.
 */
public class MM_PhotoTool {

    /**
     * Where the last camera shot is written; screens read it when 5001 comes back OK.
     */
    public static Uri imageUriFromCamera;

    /**
     * The shot goes to a new MediaStore image entry, which the camera app may write through its
     * content Uri.
     */
    public static void openCamera(Activity activity) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        // With EXTRA_OUTPUT the camera result usually carries no data, so screens read this Uri
        // instead. insert can return null.
        imageUriFromCamera = activity.getContentResolver()
                .insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUriFromCamera);
        // 5001 and 5002 must match the request codes that the screens check in onActivityResult.
        activity.startActivityForResult(intent, 5001);
    }

    /**
     * A document picker, so the screens may keep the chosen image with
     * takePersistableUriPermission.
     */
    public static void openAlbum(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        // Limits the choice to items that can be opened as a stream.
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION
                | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
        activity.startActivityForResult(intent, 5002);
    }
}
