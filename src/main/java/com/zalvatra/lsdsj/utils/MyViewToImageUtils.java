/*
 * Draws a view into a bitmap, then either writes it to the media store as a JPEG or passes it to
 * WxShareUtils for sharing. Both public methods go through viewToBitmap, so the view must already
 * be laid out with a non-zero size. Callers share one lazily created instance.
 */
package com.zalvatra.lsdsj.utils;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import java.io.OutputStream;

/**
 * Turns a view into an image: saved in the phone's pictures, or shared to WeChat.
 */
public class MyViewToImageUtils {
    private static final String WX_APP_ID = "WX_ID";
    private static MyViewToImageUtils instance;

    public static MyViewToImageUtils getInstance() {
        if (instance == null) {
            instance = new MyViewToImageUtils();
        }
        return instance;
    }

    private Bitmap viewToBitmap(View view) {
        // Uses the view's current size. Bitmap.createBitmap throws IllegalArgumentException when
        // the width or height is 0, as it is before the first layout.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * Saves the view as a JPEG in the pictures of the phone's media store.
     */
    public void viewToLocal(Context context, View view) {
        Bitmap bitmap = viewToBitmap(view);
        ContentValues values = new ContentValues();
        // The millisecond timestamp keeps the names of separate saves apart, giving invite_
        // followed by the time and .jpg.
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "invite_" + System.currentTimeMillis() + ".jpg");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        // RELATIVE_PATH exists only from Android 10 (Q). Older versions leave it out and let the
        // media store choose the folder.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
        }
        ContentResolver resolver = context.getContentResolver();
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        // try-with-resources closes the stream even if compress throws. Any exception only prints
        // a stack trace, and the method returns normally either way.
        try (OutputStream out = resolver.openOutputStream(uri)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the view as an image to WeChat: scene 0 a friend, 1 the moments.
     */
    public void viewToImage(Activity activity, View view, int scene) {
        WxShareUtils.sharePic(activity, WX_APP_ID, viewToBitmap(view), scene);
    }
}
