/*
 * Shrinks bitmaps before sharing: one method lowers JPEG quality until the output fits a byte
 * limit, the other scales the pixels down to fit a box.
 */
package com.zalvatra.lsdsj.utils;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

/**
 * Bitmap helpers for the WeChat share, which limits the size of images and thumbnails.
 */
public class BitmapAndBase64 {

    /**
     * JPEG bytes of the bitmap, the quality lowered step by step until they fit in maxKB (or the
     * lowest quality is reached).
     */
    public static byte[] bmpToByteArray(Bitmap bitmap, int maxKB) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        // Quality steps 100, 90 and so on down to 10, so the bitmap is encoded at most ten times.
        // With maxKB 32, the loop stops at the first quality whose output is 32768 bytes or less,
        // or at 10 even if the output is still larger.
        while (out.size() > maxKB * 1024 && quality > 10) {
            out.reset();
            quality -= 10;
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        return out.toByteArray();
    }

    /**
     * A copy of the bitmap scaled to fit in width x height, keeping its proportions.
     */
    public static Bitmap thumbBmp(Bitmap bitmap, int width, int height) {
        // The smaller ratio decides, so both sides fit. A 400x200 bitmap in a 100x100 box gives
        // scale 0.25 and a 100x50 result. max(1, ...) keeps a side from rounding to 0.
        float scale = Math.min((float) width / bitmap.getWidth(), (float) height / bitmap.getHeight());
        return Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
    }
}
