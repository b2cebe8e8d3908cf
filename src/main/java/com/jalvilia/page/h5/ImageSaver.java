/*
 * A MediaStore image row is created first, the bitmap is then JPEG-encoded into that row's stream,
 * and a row that could not be filled is removed again. One toast reports the outcome.
 */
package com.jalvilia.page.h5;

import android.app.Activity;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import com.jalvilia.util.ToastUtils2;
import com.pointsculture.fundrama.R;

import java.io.OutputStream;

/** Saves a captured page image to the device's picture gallery and tells the user how it went. */
public abstract class ImageSaver {

    public static void saveBitmap(Bitmap bitmap, String name, Activity activity) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, name);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        // Null when the row cannot be created; then nothing is written and saved stays false.
        Uri uri = activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        boolean saved = false;
        if (uri != null) {
            try (OutputStream out = activity.getContentResolver().openOutputStream(uri)) {
                // Quality 90 of 100. A null stream or a false return from compress both count as
                // failure.
                saved = out != null && bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            } catch (Exception e) {
                saved = false;
            }
            if (!saved) {
                // Drops the empty row so no blank image is left in the gallery.
                activity.getContentResolver().delete(uri, null, null);
            }
        }
        ToastUtils2.showLongToastRes(activity, saved ? R.string.saved : R.string.saved_fail);
    }
}
